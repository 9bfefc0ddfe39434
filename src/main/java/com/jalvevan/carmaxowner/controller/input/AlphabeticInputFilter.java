/*
 * Removes every typed or pasted character that is not a letter, or that is not a letter or a plain
 * space when the constructor allows spaces.
 */
package com.jalvevan.carmaxowner.controller.input;

import android.text.InputFilter;
import android.text.Spanned;

public class AlphabeticInputFilter implements InputFilter {
    private boolean mAllowSpaces;
    
    public AlphabeticInputFilter(boolean allowSpaces) {
        mAllowSpaces = allowSpaces;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetter(c) || (mAllowSpaces && c == ' ')) {
                sb.append(c);
            }
        }
        // Returning null accepts the input as typed; with spaces off, "Jo Ann" keeps 5 of 6
        // characters and becomes "JoAnn".
        if (sb.length() == end - start) {
            return null;
        }
        return sb.toString();
    }
}
