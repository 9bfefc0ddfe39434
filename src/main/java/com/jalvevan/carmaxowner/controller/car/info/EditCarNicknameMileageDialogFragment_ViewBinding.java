/*
 * Copies the four views of the nickname and mileage dialog layout into the dialog fragment's
 * fields, looking each up by id and type in the constructor. unbind nulls those fields again and
 * can succeed only once per binding.
 */
package com.jalvevan.carmaxowner.controller.car.info;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;
import com.google.android.material.textfield.TextInputLayout;

public class EditCarNicknameMileageDialogFragment_ViewBinding implements Unbinder {
  private EditCarNicknameMileageDialogFragment target;

  public EditCarNicknameMileageDialogFragment_ViewBinding(EditCarNicknameMileageDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view has another type, so
    // layout ids must stay in step with the @BindView annotations.
    target.mNicknameEditText = Utils.findRequiredViewAsType(source, R.id.dialog_edit_car_nickname_edittext_nickname, "field 'mNicknameEditText'", EditText.class);
    target.mNicknameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.dialog_edit_car_nickname_textinputlayout_nickname, "field 'mNicknameTextInputLayout'", TextInputLayout.class);
    target.mMileageEditText = Utils.findRequiredViewAsType(source, R.id.dialog_edit_car_mileage_edittext_mileage, "field 'mMileageEditText'", EditText.class);
    target.mMileageTextInputLayout = Utils.findRequiredViewAsType(source, R.id.dialog_edit_car_mileage_textinputlayout_mileage, "field 'mMileageTextInputLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    EditCarNicknameMileageDialogFragment target = this.target;
    // A second unbind throws because the first one nulled target; target is cleared before the
    // fields so the binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNicknameEditText = null;
    target.mNicknameTextInputLayout = null;
    target.mMileageEditText = null;
    target.mMileageTextInputLayout = null;
  }
}
