/*
 * Declares a nickname dialog whose edit text and input layout are filled in by its binding class.
 * Its button click handler is empty.
 */
package com.jalvevan.carmaxowner.controller.car.info.nickname;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.jalvevan.carmaxowner.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A dialog fragment used to edit a car's nickname.
 */
public class EditCarNicknameDialogFragment extends DialogFragment
        implements DialogInterface.OnClickListener {

    @BindView(R.id.dialog_edit_car_nickname_edittext_nickname)
    EditText mNicknameEditText;

    @BindView(R.id.dialog_edit_car_nickname_textinputlayout_nickname)
    TextInputLayout mNicknameTextInputLayout;

    /**
     * Empty handler: button clicks routed here change nothing.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
