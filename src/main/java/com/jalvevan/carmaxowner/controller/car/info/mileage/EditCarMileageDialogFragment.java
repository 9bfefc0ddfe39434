package com.jalvevan.carmaxowner.controller.car.info.mileage;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import timber.log.Timber;

/**
 * Edit car mileage dialog used to prompt owner for their starting mileage and confirmation of
 * their current mileage after their last oil change.
 */
public class EditCarMileageDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    private static final String KEY_ARG_CAR_DETAIL = "KEY_ARG_CAR_DETAIL";

    @BindView(R.id.dialog_edit_car_mileage_edittext_mileage)
    EditText mMileageEditText;

    @BindView(R.id.dialog_edit_car_mileage_textinputlayout_mileage)
    TextInputLayout mMileageTextInputLayout;

    /**
     * The car detail this edit mileage dialog is modifying.
     */
    private CarDetail mCarDetail;

    /**
     * Set to true if this is the first time edit car mileage has been displayed for the car.
     */
    private boolean mIsFirstPrompt;

    /**
     * The car mileage when the dialog is first shown. {@link R.layout#dialog_edit_car_mileage}
     */
    private int mStartingMileage;

    /**
     * Instance of the Alert Dialog used to show the contents of this DialogFragment
     */
    private AlertDialog mAlertDialog;

    /**
     * Returns the entered mileage as entered or null if the mileage can not be parsed.
     *
     * @return The entered mileage as a number or null if the mileage can not be parsed.
     */
    private Integer getEnteredMileage() {
        // Surrounding whitespace is trimmed so that " 1200 " parses as 1200 instead of failing.
        String mileageStr = mMileageEditText.getText().toString().trim();
        try {
            // Empty text or a value above Integer.MAX_VALUE throws here and falls through to the
            // null return.
            return Integer.parseInt(mileageStr);
        } catch (Exception exception) {
            Timber.e("Unable to parse entered mileage: %s", mileageStr);
            Timber.e(exception);
        }

        return null;
    }

    /**
     * Handle cancellation of the edit mileage dialog. If the user cancels on their first time
     * prompt, the last oil change mileage is set to the starting mileage.
     */
    private void handleCancel() {
        // On the first prompt set the last oil change mileage to the starting mileage
        if (mIsFirstPrompt) {
            // On a cancelled first prompt the estimated mileage is stored as the last oil change,
            // so it still gets a baseline value.
            CarUtils.setLastCompletedOilChangeMiles(mCarDetail, mStartingMileage);
        }

        // Surveying
        new AnalyticsUtils.TrackEventBuilder("mileage_cancel").trackEvent();
    }

    public static EditCarMileageDialogFragment newInstance(CarDetail carDetail) {
        EditCarMileageDialogFragment fragment = new EditCarMileageDialogFragment();

        // Dialog fragment arguments
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }

        // The car detail is wrapped with Parceler so it can go into the argument Bundle and be
        // restored after the fragment is recreated.
        args.putParcelable(KEY_ARG_CAR_DETAIL, Parcels.wrap(carDetail));

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Saves the mileage the user has entered into the edit text field in the car's details.
     */
    private void saveEnteredMileage(){
        Integer enteredMileage = getEnteredMileage();
        if (enteredMileage != null) {
            // Every later comparison and save uses this same parsed value.
            Integer carOwnerCurrentMiles = enteredMileage;

            // When the user first enters their mileage when they haven't been prompted then we
            // need to set the previous oil change mileage to their first inputted
            // current mileage.
            if (mIsFirstPrompt) {
                // This must run only on the first prompt; on later prompts it would overwrite the
                // recorded oil change mileage with the current reading.
                CarUtils.setLastCompletedOilChangeMiles(mCarDetail, carOwnerCurrentMiles);
            }

            // Set the current mileage as entered by the car's owner
            CarUtils.setOwnerProvidedMiles(mCarDetail, carOwnerCurrentMiles);

            AnalyticsUtils.TrackEventBuilder trackEventBuilder =
                    new AnalyticsUtils.TrackEventBuilder("mileage_complete");
            // This compares the int with an Integer, so the Integer is unboxed and the values are
            // compared, not the references. For example, 12000 to 12500 is logged as
            // "12000|12500".
            if (mStartingMileage != carOwnerCurrentMiles) {
                trackEventBuilder.addContextDataWithFormat("mileage_update",
                        "%1$d|%2$d", mStartingMileage, carOwnerCurrentMiles);
            } else {
                trackEventBuilder.addContextData("mileage_update",
                        "unchanged");
            }
            trackEventBuilder.trackEvent();
        }
    }

    /**
     * Validates the entered mileage to see if it is allowed. The entered mileage must be a valid
     * number. The mileage must be greater than or equal to zero as well as greater than or equal
     * to the purchase mileage of the car (if provided).
     *
     * @return Returns true if the entered mileage can be set as the car's current mileage. If the
     * entered mileage is invalid an error is set on the mileage text input layout.
     */
    private boolean validateEnteredMileage() {
        Integer enteredMileage = getEnteredMileage();

        // A missing purchase mileage is treated as 0, so only the non-negative rule applies.
        Integer purchaseMiles = mCarDetail.getPurchaseMileage();
        if (purchaseMiles == null) {
            purchaseMiles = 0;
        }

        // The null check must come first, because the comparisons after it unbox enteredMileage.
        if ((enteredMileage == null)
                || (enteredMileage < purchaseMiles)
                || (enteredMileage < 0)) {
            // The error stays on the input layout and the dialog stays open, because the positive
            // button no longer dismisses it on its own.
            String message = getString(R.string.edit_car_mileage_dialog_label_error_mileage_below_purchase);
            mMileageTextInputLayout.setError(message);
            return false;
        }

        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        // A back press or a touch outside the dialog is handled the same way as the negative
        // button.
        handleCancel();
    }

    /**
     * Button OnClick handler
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The positive button is not handled here, because onStart replaces its listener with one
        // that validates first.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            handleCancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dialog fragment arguments
        Bundle args = getArguments();
        // Without arguments mCarDetail stays null, and the CarUtils calls below then receive null.
        if (args != null) {
            mCarDetail = Parcels.unwrap(args.getParcelable(KEY_ARG_CAR_DETAIL));
        }

        // The open event is tracked only on a fresh creation, not when the fragment is recreated
        // after a configuration change.
        if (savedInstanceState == null) {
            // Surveying
            new AnalyticsUtils.TrackEventBuilder("mileage_edit").trackEvent();
        }

        // Both values are worked out once per creation, so the first-prompt state and the starting
        // value do not change while the dialog is open.
        mIsFirstPrompt = !CarUtils.hasPromptedEditCarMileage(mCarDetail);
        mStartingMileage = CarUtils.getEstimatedCurrentMiles(mCarDetail);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Context context = getActivity();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate dialog layout
        View view = inflater.inflate(R.layout.dialog_edit_car_mileage, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Title
        builder.setTitle(R.string.edit_car_mileage_dialog_title);

        // Set view
        builder.setView(view);

        // Setup buttons
        builder.setPositiveButton(R.string.edit_car_mileage_dialog_button_positive_save, this);

        // Only the first prompt shows a message with the car's make, and the two prompts use
        // different negative button labels.
        if (mIsFirstPrompt) {
            String carMake = mCarDetail.make;
            String message = getString(R.string.edit_car_mileage_dialog_message_initial_formatted, carMake);
            builder.setMessage(message);

            builder.setNegativeButton(R.string.edit_car_mileage_dialog_button_negative_skip, this);
        } else {
            builder.setNegativeButton(R.string.edit_car_mileage_dialog_button_negative_cancel, this);
        }

        AlertDialog dialog = builder.create();

        // Both cancel paths reach onCancel, which in turn calls handleCancel.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // Binder Butterknife
        ButterKnife.bind(this, view);

        // Force the input filter to only accept numbers
        List<InputFilter> filterList = new ArrayList<>(Arrays.asList(mMileageEditText.getFilters()));
        // Numeric input filter
        filterList.add(0, new NumericInputFilter());
        // Length filter
        filterList.add(1, new InputFilter.LengthFilter(7));
        // Reassign filters
        InputFilter[] filters = new InputFilter[filterList.size()];
        filters = filterList.toArray(filters);
        mMileageEditText.setFilters(filters);

        String startingMileageStr = Integer.toString(mStartingMileage);
        // append places the cursor after the prefilled mileage instead of at the start.
        mMileageEditText.append(startingMileageStr);

        // Place cursor at end and show keyboard
        mMileageEditText.requestFocus();

        // This asks for the soft keyboard to be shown when the dialog window appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        mAlertDialog = dialog;

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // If the owner's car hasn't been prompted before for how many miles they've driven
        // but just dismissed this dialog then we need to record that they've seen it and will
        // not view it again
        if (mIsFirstPrompt) {
            // This is recorded on every dismissal, so after a first prompt, whether saved or
            // cancelled, the dialog is never treated as a first prompt again.
            CarUtils.setHasPromptedEditCarMileage(mCarDetail, true);
        }

        // The event is posted on every dismissal, so subscribers see it whether the input was
        // saved or cancelled.
        EventBus.getDefault().post(new EditCarMileageDialogDismissedEvent());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Disable the dialog button from closing the dialog automatically. The reason this is being done
     * is because we need to be able to validate the input and only close the dialog when what they
     * have input passes validation.
     */
    @Override
    public void onStart() {
        super.onStart();

        // onStart() is where dialog.show() is actually called on the underlying dialog...
        final Button positiveButton = mAlertDialog.getButton(Dialog.BUTTON_POSITIVE);
        // getButton returns null before the dialog is shown; here it is non-null because
        // super.onStart has already shown it.
        if (positiveButton != null) {
            positiveButton.setOnClickListener(view -> {
                // Setting our own listener replaces the AlertDialog's automatic dismiss, so the
                // dialog closes only when the input passes validation.
                if (validateEnteredMileage()) {
                    saveEnteredMileage();

                    // dismiss
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

    }
}
