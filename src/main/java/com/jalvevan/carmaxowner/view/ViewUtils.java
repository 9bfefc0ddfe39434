/*
 * Toggles a TextView between gone and visible depending on whether it shows text, and ignores a
 * null view.
 */
package com.jalvevan.carmaxowner.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class ViewUtils {

    public static void hideTextViewIfEmpty(TextView view) {
        if(view != null) {
            // Null or zero-length text counts as empty, and GONE also frees the view's layout
            // space.
            if(TextUtils.isEmpty(view.getText())) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
