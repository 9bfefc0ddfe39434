/*
 * Provides a form for entering one fill-up, an odometer reading and gallons, and reports header
 * taps, saves and history taps to a single FillUpListener set by its owner. Pressing save runs
 * validate first. Only when both fields pass does createFillUp parse them with the current time;
 * the listener then receives the result and the fields are cleared. The view also moves the cursor
 * to the end of a field when it gains focus, and hides the soft keyboard whenever its focus is
 * cleared.
 */
package com.jalvevan.carmaxowner.controller.car.mpg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.model.car.mpg.FillUp;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FillUpView extends FrameLayout {

  @BindView(R.id.title) View mTitle;
  @BindView(R.id.odometer) TextInputLayout mOdometerLayout;
  @BindView(R.id.odometer_edit_text) TextInputEditText mOdometer;
  @BindView(R.id.gallons) TextInputLayout mGallonsLayout;
  @BindView(R.id.gallons_edit_text) TextInputEditText mGallons;
  @BindView(R.id.save) View mSave;
  @BindView(R.id.history) View mHistory;

  /**
   * Null until setFillUpListener is called.
   */
  private FillUpListener mFillUpListener;

  public FillUpView(Context context, AttributeSet attrs) {
    super(context, attrs);

    init();
  }

  private void init() {
    inflate(getContext(), R.layout.view_fill_up, this);
    ButterKnife.bind(this);

    mTitle.setOnClickListener(v -> {
      if (mFillUpListener != null) {
        mFillUpListener.onHeaderClicked();
      }
    });

    mSave.setOnClickListener(v -> {
      if (validate()) {
        FillUp fillUp = createFillUp();

        if (mFillUpListener != null) {
          mFillUpListener.onFillUpSaved(fillUp);
        }

        // Fields are cleared only after a valid save, so a rejected entry stays in place for the
        // user to correct.
        clearFields();
      }
    });

    mHistory.setOnClickListener(v -> mFillUpListener.onHistoryClicked());

    mOdometer.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        // Move the cursor to the end once the focus change has been handled.
        mOdometer.post(() -> mOdometer.setSelection(mOdometer.length()));
      }
    });

    mGallons.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        // Move the cursor to the end once the focus change has been handled.
        mGallons.post(() -> mGallons.setSelection(mGallons.length()));
      }
    });
  }

  private boolean validate() {

    // Both fields are checked before returning, so errors for both show at once instead of
    // stopping at the first.
    boolean valid = true;

    // Only emptiness and length are checked here (a lone decimal point counts as empty, and an
    // odometer of more than nine digits, which parseInt may not take, as invalid). The number format
    // is handled by parseInt and parseFloat in createFillUp.
    if (mOdometer.getText().toString().isEmpty() || mOdometer.length() > 9) {
      mOdometerLayout.setError(getContext().getString(R.string.mpg_fill_up_odometer_error));
      valid = false;
    } else {
      // Disabling the error removes a message left from an earlier failed attempt once the field
      // passes.
      mOdometerLayout.setErrorEnabled(false);
    }

    // Every dot is removed before the check, so "." or ".." count as empty while "3.5" passes.
    if (mGallons.getText().toString().replace(".", "").isEmpty()) {
      mGallonsLayout.setError(getContext().getString(R.string.mpg_fill_up_gallons_error));
      valid = false;
    } else {
      mGallonsLayout.setErrorEnabled(false);
    }

    return valid;
  }

  private void clearFields() {
    mOdometer.setText("");
    mGallons.setText("");
  }

  @Override
  public void clearFocus() {
    // Hides the keyboard for this view's window before the usual focus clearing.
    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(getWindowToken(), 0);
    super.clearFocus();
  }

  private FillUp createFillUp() {
    // After the nine-digit length check in validate, the odometer value fits in an int.
    int odometer = Integer.parseInt(mOdometer.getText().toString());
    float gallons = Float.parseFloat(mGallons.getText().toString());
    // The fill-up's time is the moment of saving, in epoch milliseconds.
    long time = System.currentTimeMillis();
    return new FillUp(odometer, gallons, time);
  }

  public void setFillUpListener(FillUpListener fillUpListener) {
    mFillUpListener = fillUpListener;
  }

  /**
   * The owner implements these callbacks; onFillUpSaved receives only fill-ups that passed
   * validate.
   */
  public interface FillUpListener {
    void onHeaderClicked();

    void onFillUpSaved(FillUp fillUp);
    void onHistoryClicked();
  }
}
