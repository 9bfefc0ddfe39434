/*
 * Removes every typed or pasted character that is not a digit, keeping the rest in order.
 */
package com.jalvevan.carmaxowner.controller.input;

import android.text.InputFilter;
import android.text.Spanned;

public class NumericInputFilter implements InputFilter {
    @Override
    public CharSequence filter(
            CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isDigit(c)) {
                sb.append(c);
            }
        }
        // Returning null accepts the input as typed; "4a2" keeps 2 of 3 characters and becomes
        // "42".
        if (sb.length() == end - start) {
            return null;
        }
        return sb.toString();
    }
}
