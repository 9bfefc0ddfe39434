/*
 * Connects the mileage dialog fragment to the views of an inflated layout. The constructor looks
 * up the mileage edit text and its input layout by id under the given root and stores them in the
 * fragment's package-visible fields. unbind reverses that once.
 */
package com.jalvevan.carmaxowner.controller.car.info.mileage;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Butterknife generated class for {@link EditCarMileageDialogFragment}.
 */
public class EditCarMileageDialogFragment_ViewBinding implements Unbinder {

    private EditCarMileageDialogFragment target;

    public EditCarMileageDialogFragment_ViewBinding(EditCarMileageDialogFragment target, View source) {
        this.target = target;

        // A required lookup: the quoted field name only labels Butter Knife's error when the id is
        // absent or the view has another type.
        target.mMileageEditText = Utils.findRequiredViewAsType(source,
                R.id.dialog_edit_car_mileage_edittext_mileage,
                "field 'mMileageEditText'",
                EditText.class);

        target.mMileageTextInputLayout = Utils.findRequiredViewAsType(source,
                R.id.dialog_edit_car_mileage_textinputlayout_mileage,
                "field 'mMileageTextInputLayout'",
                TextInputLayout.class);
    }

    @Override
    public void unbind() {
        EditCarMileageDialogFragment target = this.target;
        if (target == null) {
            // A second unbind call fails here, because the first call cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This is cleared before the fields, so the guard above catches every repeat call.
        this.target = null;

        target.mMileageEditText = null;
        target.mMileageTextInputLayout = null;
    }

}
