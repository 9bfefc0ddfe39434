/*
 * Removes every character that is not a letter or digit from text being typed or pasted, keeping
 * the rest in order.
 */
package com.jalvevan.carmaxowner.controller.input;

import android.text.InputFilter;
import android.text.Spanned;

public class AlphaNumericInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder result = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                result.append(c);
            }
        }
        // Returning null accepts the input as typed; "a-b" keeps 2 of 3 characters and becomes
        // "ab".
        if (result.length() == end - start) {
            return null;
        }
        return result.toString();
    }
}
