/*
 * Shows an alert dialog that lets the owner edit a car's nickname and current mileage, with both
 * fields prefilled, and saves them through CarUtils. The car detail, stock number, stored nickname
 * and default nickname arrive in the argument bundle built by newInstance. onCreate reads them
 * back and fixes the starting mileage, which is both the prefill and the baseline for change
 * tracking. onCreateDialog inflates the layout, binds the views and installs input filters;
 * onStart then replaces the Save button's handler so that a failed mileage check keeps the dialog
 * open. A valid save stores the mileage and nickname, logs an analytics event describing what
 * changed, posts CarNicknameMileageDialogSaveEvent and dismisses, while each cancel path logs a
 * cancel event instead.
 */
package com.jalvevan.carmaxowner.controller.car.info;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.car.CarUtils;
import com.jalvevan.carmaxowner.controller.input.NumericInputFilter;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.car.CarDetail;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import timber.log.Timber;

public class EditCarNicknameMileageDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
    /**
     * Bundle keys for the four values that newInstance stores and onCreate reads back; both sides
     * must use the same keys.
     */
    private static final String KEY_ARG_CAR_DETAIL = "KEY_ARG_CAR_DETAIL";
    private static final String KEY_ARG_CAR_STOCK_NUMBER = "KEY_ARG_CAR_STOCK_NUMBER";
    private static final String KEY_ARG_CAR_NICKNAME = "KEY_ARG_CAR_NICKNAME";
    private static final String KEY_ARG_CAR_DEFAULT_NICKNAME = "KEY_ARG_CAR_DEFAULT_NICKNAME";

    @BindView(R.id.dialog_edit_car_nickname_textinputlayout_nickname)
    TextInputLayout mNicknameTextInputLayout;

    @BindView(R.id.dialog_edit_car_nickname_edittext_nickname)
    EditText mNicknameEditText;

    @BindView(R.id.dialog_edit_car_mileage_textinputlayout_mileage)
    TextInputLayout mMileageTextInputLayout;

    @BindView(R.id.dialog_edit_car_mileage_edittext_mileage)
    EditText mMileageEditText;

    private CarDetail mCarDetail;
    private long mStockNumber;
    /**
     * Nickname stored for this stock number, or null when none was set; it is never overwritten,
     * so tracking can report the value from before the edit.
     */
    private String mNickname;
    private String mDefaultNickname;
    /**
     * Kept from onCreateDialog so onStart can reach the Save button after the dialog is shown.
     */
    private AlertDialog mAlertDialog;
    /**
     * Estimated current mileage when the dialog opens; it is the text prefilled into the mileage
     * field and the "before" value reported on save.
     */
    private int mStartingMileage;

    /**
     * Instantiates a new dialog fragment.
     */
    public EditCarNicknameMileageDialogFragment() {
    }

    //region Event Handlers

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires the arguments set by newInstance; a fragment made through the empty constructor
        // alone has nothing to read here.
        Bundle args = getArguments();
        mCarDetail = Parcels.unwrap(args.getParcelable(KEY_ARG_CAR_DETAIL));
        mStockNumber = args.getLong(KEY_ARG_CAR_STOCK_NUMBER);
        mNickname = args.getString(KEY_ARG_CAR_NICKNAME);
        mDefaultNickname = args.getString(KEY_ARG_CAR_DEFAULT_NICKNAME);

        // Only the first creation is tracked, so recreation from saved state does not log the open
        // event again.
        if (savedInstanceState == null) {
            new AnalyticsUtils.TrackEventBuilder()
                    .addEvent("nickname_edit")
                    .addEvent("mileage_edit")
                    .addEvent("car_details_edit")
                    .addContextData("stock_num", mStockNumber)
                    .addContextData("is_first_prompt", false)
                    .trackEvent();
        }

        mStartingMileage = CarUtils.getEstimatedCurrentMiles(mCarDetail);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Back or a touch outside cancels the dialog and arrives here; the Cancel button is
        // handled in onClick instead.
        handleCancel();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();

        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogLayout = inflater.inflate(R.layout.dialog_edit_car_nickname_mileage, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.dialog_fragment_car_nickname_and_mileage_title);
        builder.setView(dialogLayout);

        int idPositiveButton = R.string.dialog_save;
        // Registering a listener for Save is what creates the button; onClick ignores
        // BUTTON_POSITIVE because onStart swaps in its own handler.
        builder.setPositiveButton(idPositiveButton, this);

        int idNegativeButton = R.string.dialog_cancel;
        builder.setNegativeButton(idNegativeButton, this);

        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // Binding must happen before the field setup below, which uses the bound views.
        ButterKnife.bind(this, dialogLayout);

        // The layout's existing filters are copied and kept, and the length limit is inserted
        // first so it runs before them.
        ArrayList<InputFilter> nicknameFilters = new ArrayList<>(Arrays.asList(mNicknameEditText.getFilters()));
        nicknameFilters.add(0, new InputFilter.LengthFilter(160));
        InputFilter[] nicknameFiltersArray = new InputFilter[nicknameFilters.size()];
        nicknameFilters.toArray(nicknameFiltersArray);
        mNicknameEditText.setFilters(nicknameFiltersArray);
        mNicknameTextInputLayout.setCounterEnabled(true);
        // The counter limit matches the 160-character filter, so the displayed count and the hard
        // cap agree.
        mNicknameTextInputLayout.setCounterMaxLength(160);

        // With no stored nickname the default nickname is prefilled; append leaves the cursor at
        // the end of the text.
        String nickname = (mNickname == null ? mDefaultNickname : mNickname);
        mNicknameEditText.append(nickname);
        mNicknameEditText.requestFocus();

        ArrayList<InputFilter> mileageFilters = new ArrayList<>(Arrays.asList(mMileageEditText.getFilters()));
        mileageFilters.add(0, new NumericInputFilter());
        // The numeric filter runs first, then a 7-character cap; seven digits top out at
        // 9,999,999, which fits in an int, so parsing digit-only input cannot overflow.
        mileageFilters.add(1, new InputFilter.LengthFilter(7));
        InputFilter[] mileageFiltersArray = new InputFilter[mileageFilters.size()];
        mileageFilters.toArray(mileageFiltersArray);
        mMileageEditText.setFilters(mileageFiltersArray);
        String startingMileage = Integer.toString(mStartingMileage);
        mMileageEditText.append(startingMileage);
        // This second requestFocus wins, so the mileage field, not the nickname field, holds focus
        // when the dialog opens.
        mMileageEditText.requestFocus();

        // Asks for the soft keyboard to be shown as soon as the dialog window appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        mAlertDialog = dialog;

        return dialog;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only Cancel needs work here; Save is handled by the listener set in onStart.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            handleCancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // super.onStart has shown the dialog, so its buttons exist by now; the null check covers a
        // dialog created without one.
        Button positiveButton = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positiveButton != null) {
            // Setting the button's own OnClickListener bypasses the dialog's automatic dismiss, so
            // returning early leaves it open with the validation error displayed.
            positiveButton.setOnClickListener(v -> {
                if (!validateEnteredMileage()) {
                    return;
                }

                String enteredNickname = mNicknameEditText.getText().toString().trim();
                Integer enteredMileage = getEnteredMileage();

                // If the user entered a new mileage value, set it.
                if (enteredMileage != null) {
                    saveEnteredMileage(enteredMileage);
                } else {
                    enteredMileage = mStartingMileage;
                }

                // Set either the user-entered nickname or the default nickname.
                saveEnteredNickname(enteredNickname);

                // Track the event with anything that changed.
                trackSaveEnteredNicknameAndMileage(mNickname, enteredNickname, mStartingMileage, enteredMileage);

                // Notify subscribers that we've saved a new nickname and mileage.
                CarNicknameMileageDialogSaveEvent saveEvent = new CarNicknameMileageDialogSaveEvent();
                // Posted before dismiss; the event carries no fields and only signals that a save
                // happened.
                EventBus.getDefault().post(saveEvent);

                dismiss();

            });
        }
    }

    //endregion

    //region Private Helpers

    private Integer getEnteredMileage() {
        // The trimmed text is parsed, and empty or non-numeric text throws, is logged and yields
        // null. Example: "12,500" fails on the comma and returns null, while " 12500 " returns
        // 12500.
        String enteredMileageStr = mMileageEditText.getText().toString().trim();
        Integer mileage = null;

        try {
            mileage = Integer.parseInt(enteredMileageStr);
        } catch (Exception ex) {
            Timber.e("Unable to parse entered mileage: %s", enteredMileageStr);
            Timber.e(ex);
        }

        return mileage;
    }

    private void handleCancel() {
        // Same events and context as the open event in onCreate, under cancel names.
        new AnalyticsUtils.TrackEventBuilder()
                .addEvent("nickname_cancel")
                .addEvent("mileage_cancel")
                .addEvent("car_details_edit_cancel")
                .addContextData("stock_num", mStockNumber)
                .addContextData("is_first_prompt", false)
                .trackEvent();
    }

    /**
     * Creates a new EditCarNicknameMileageDialogFragment instance.
     *
     * @param car          the car
     * @param stockNum     the stock num
     * @param nickname     the nickname
     * @param defaultValue the default value
     * @return the edit car nickname and mileage dialog fragment
     */
    public static EditCarNicknameMileageDialogFragment newInstance(CarDetail car, long stockNum, String nickname, String defaultValue) {
        // A freshly constructed fragment has no arguments, so a new Bundle is made; the null check
        // keeps any bundle that already exists.
        EditCarNicknameMileageDialogFragment dialog = new EditCarNicknameMileageDialogFragment();

        Bundle args = dialog.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        // CarDetail is wrapped with Parceler so it can travel in the bundle; onCreate unwraps it.
        args.putParcelable(KEY_ARG_CAR_DETAIL, Parcels.wrap(car));
        args.putLong(KEY_ARG_CAR_STOCK_NUMBER, stockNum);
        // nickname may be null, which the dialog treats as no stored nickname and replaces with
        // defaultValue for display.
        args.putString(KEY_ARG_CAR_NICKNAME, nickname);
        args.putString(KEY_ARG_CAR_DEFAULT_NICKNAME, defaultValue);
        dialog.setArguments(args);

        return dialog;

    }

    private void saveEnteredMileage(Integer mileage) {
        if (mileage != null) {
            CarUtils.setOwnerProvidedMiles(mCarDetail, mileage);
        }

    }

    private void saveEnteredNickname(String enteredNickname) {
        // The entry arrives trimmed, so a blank or spaces-only nickname saves the default instead;
        // for example "   " becomes "" and mDefaultNickname is stored.
        if (!TextUtils.isEmpty(enteredNickname)) {
            saveNickname(enteredNickname);
        } else {
            saveNickname(mDefaultNickname);
        }
    }

    private void saveNickname(String nickname) {
        CarUtils.setCarNickname(mStockNumber, nickname);
    }

    private void trackSaveEnteredNicknameAndMileage(String nickname, String enteredNickname, Integer mileage, Integer enteredMileage) {
        String nicknameUpdate;
        // The logged value uses the trimmed entry, which can be empty even when the default was
        // saved. Example: stored null and entered "Blue" gives "not set|Blue"; stored "Old" and
        // entered "New" gives "Old|New"; equal strings give "unchanged".
        if (nickname == null) {
            nicknameUpdate = String.format("%1$s|%2$s", "not set", enteredNickname);
        } else if (!nickname.equals(enteredNickname)) {
            nicknameUpdate = String.format("%1$s|%2$s", nickname, enteredNickname);
        } else {
            nicknameUpdate = "unchanged";
        }

        // Mileage is compared by value with equals; 42000 changed to 43500 yields "42000|43500",
        // and equal values yield "unchanged".
        String mileageUpdate = !mileage.equals(enteredMileage) ? String.format("%1$d|%2$d", mileage, enteredMileage) : "unchanged";

        AnalyticsUtils.TrackEventBuilder builder = new AnalyticsUtils.TrackEventBuilder("car_details_edit_save");

        // A changed nickname adds the nickname_save event; nickname_update is sent in both
        // branches.
        if (nicknameUpdate != "unchanged") {
            builder.addEvent("nickname_save");
            builder.addContextData("nickname_update", nicknameUpdate);
        } else {
            builder.addContextData("nickname_update", "unchanged");
        }

        // Likewise, mileage_complete is added only when the mileage changed, and mileage_update is
        // sent in both branches.
        if (mileageUpdate != "unchanged") {
            builder.addEvent("mileage_complete");
            builder.addContextData("mileage_update", mileageUpdate);
        } else {
            builder.addContextData("mileage_update", "unchanged");
        }

        builder.addContextData("is_first_prompt", false);
        builder.addContextData("stock_num", mStockNumber);

        builder.trackEvent();

    }

    private boolean validateEnteredMileage() {
        Integer enteredMileage = getEnteredMileage();

        // A missing purchase mileage counts as 0, so then only empty, unparseable or negative
        // entries fail.
        Integer purchaseMileage = mCarDetail.getPurchaseMileage();
        if (purchaseMileage == null) {
            purchaseMileage = 0;
        }

        // Fails when nothing parses or the entry is below the purchase mileage; for example
        // purchase 12000 with entry 11999 shows the error and keeps the dialog open, while 12000
        // passes.
        if (enteredMileage == null ||
            (enteredMileage == null || enteredMileage < purchaseMileage) ||
            (enteredMileage == null || enteredMileage < 0)
                ) {
            String errMsg = getString(R.string.mileage_validation_error_below_purchase_milage);
            mMileageTextInputLayout.setError(errMsg);
            return false;
        }

        return true;
    }

    //endregion
}
