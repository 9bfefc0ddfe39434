/*
 * Connects the nickname dialog fragment to the views of an inflated layout. The constructor finds
 * the nickname edit text and its text input layout by id under the given root. unbind can then
 * null both fields exactly once.
 */
package com.jalvevan.carmaxowner.controller.car.info.nickname;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Butterknife generated class for {@link EditCarNicknameDialogFragment}.
 */
public class EditCarNicknameDialogFragment_ViewBinding implements Unbinder {

    private EditCarNicknameDialogFragment target;

    public EditCarNicknameDialogFragment_ViewBinding(EditCarNicknameDialogFragment target, View source) {
        this.target = target;

        // A required lookup: the quoted field name only labels Butter Knife's error if the id is
        // missing or has another view type.
        target.mNicknameEditText = Utils.findRequiredViewAsType(source,
                R.id.dialog_edit_car_nickname_edittext_nickname,
                "field 'mNicknameEditText'",
                EditText.class);

        target.mNicknameTextInputLayout = Utils.findRequiredViewAsType(source,
                R.id.dialog_edit_car_nickname_textinputlayout_nickname,
                "field 'mNicknameTextInputLayout'",
                TextInputLayout.class);
    }

    @Override
    public void unbind() {
        EditCarNicknameDialogFragment target = this.target;
        // Reached on a second unbind, since the first one already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This is cleared before the fields are nulled, so any repeat call trips the guard above.
        this.target = null;

        target.mNicknameEditText = null;
        target.mNicknameTextInputLayout = null;
    }

}
