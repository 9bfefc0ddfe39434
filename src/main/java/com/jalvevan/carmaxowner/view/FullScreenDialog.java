/*
 * Gives dialog fragments a frameless window in the FullScreenDialog style.
 */
package com.jalvevan.carmaxowner.view;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.jalvevan.carmaxowner.R;

/**
 * Dialog fragment whose window fills the screen.
 */
public class FullScreenDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, which is why it is called in
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog);
    }
}
