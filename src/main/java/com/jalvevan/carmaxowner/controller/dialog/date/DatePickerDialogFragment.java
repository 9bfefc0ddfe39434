/*
 * Shows a themed DatePickerDialog whose button labels, starting date and allowed range come from
 * fragment arguments, and reports the picked day over the default EventBus. newInstance packs the
 * options into a Bundle, onCreate unpacks them into fields, and onCreateDialog builds the dialog
 * from those fields and keeps it in mDialog so onClick can read the picker later. Only the
 * positive button posts a DateSelectedEvent; the negative and neutral buttons, touching outside
 * and cancelling post nothing. Most lifecycle overrides only call through to the superclass.
 */
package com.jalvevan.carmaxowner.controller.dialog.date;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class DatePickerDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * Keys shared by newInstance and onCreate; the three date keys are written only when a value
     * is given, so whether a key is present tells onCreate whether that date was supplied.
     */
    private static final String KEY_ARG_THEME_RES_ID = "KEY_ARG_THEME_RES_ID";
    private static final String KEY_ARG_POSITIVE_BUTTON = "KEY_ARG_POSITIVE_BUTTON";
    private static final String KEY_ARG_NEGATIVE_BUTTON = "KEY_ARG_NEGATIVE_BUTTON";
    private static final String KEY_ARG_DEFAULT_DATE_MS = "KEY_ARG_DEFAULT_DATE_MS";
    private static final String KEY_ARG_MIN_DATE_MS = "KEY_ARG_MIN_DATE_MS";
    private static final String KEY_ARG_MAX_DATE_MS = "KEY_ARG_MAX_DATE_MS";

    /**
     * Passed as the theme to the DatePickerDialog constructor; it stays 0 when there are no
     * arguments, and Bundle.getInt also returns 0 for a missing key.
     */
    private int mThemeResId;
    private String mPositiveButton;
    private String mNegativeButton;
    /**
     * These dates are milliseconds since the epoch, the unit Calendar.setTimeInMillis and
     * DatePicker.setMinDate/setMaxDate take; null means the option is not set.
     */
    private Long mDefaultDateMs;
    private Long mMinDateMs;
    private Long mMaxDateMs;

    /**
     * Assigned in onCreateDialog and read in onClick, so a positive click relies on the dialog
     * having been built by this fragment first.
     */
    private DatePickerDialog mDialog;

    public DatePickerDialogFragment() {}

    /**
     * Each null date is skipped because Bundle.putLong takes a primitive long and unboxing a null
     * Long would throw; null labels are stored as null and later leave that button unset in
     * onCreateDialog.
     */
    public static DatePickerDialogFragment newInstance(int resId,
                                                       String positiveButton,
                                                       String negativeButton,
                                                       Long defaultDateMs,
                                                       Long minDateMs,
                                                       Long maxDateMs) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();

        // A freshly constructed fragment has no arguments yet, so this normally ends up creating a
        // new Bundle.
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }

        args.putInt(KEY_ARG_THEME_RES_ID, resId);
        args.putString(KEY_ARG_POSITIVE_BUTTON, positiveButton);
        args.putString(KEY_ARG_NEGATIVE_BUTTON, negativeButton);

        if (defaultDateMs != null) {
            args.putLong(KEY_ARG_DEFAULT_DATE_MS, defaultDateMs);
        }

        if (minDateMs != null) {
            args.putLong(KEY_ARG_MIN_DATE_MS, minDateMs);
        }

        if (maxDateMs != null) {
            args.putLong(KEY_ARG_MAX_DATE_MS, maxDateMs);
        }

        fragment.setArguments(args);

        return fragment;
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
    }

    /**
     * Receives clicks only from the buttons that onCreateDialog registered with this fragment as
     * their listener.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        EventBus eventBus = EventBus.getDefault();

        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                DatePicker datePicker = mDialog.getDatePicker();

                // The Calendar starts at the current moment and only year, month and day are
                // replaced, so the event's time of day is the time of the click. For example,
                // choosing the 5th in month index 2 at 14:30 gives the 5th of March at 14:30 local
                // time. Month is zero-based in both DatePicker and Calendar, so it passes straight
                // through. Calendar recomputes only when getTime runs, after all three fields are
                // set, so a passing mismatch such as the 31st with February is never resolved on
                // its own.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, datePicker.getYear());
                cal.set(Calendar.MONTH, datePicker.getMonth());
                cal.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());

                // The selected date reaches callers only through subscribers on the default
                // EventBus; nothing is returned directly.
                eventBus.post(new DateSelectedEvent(cal.getTime()));
                break;
            // The neutral and negative buttons do no work here.
            case DialogInterface.BUTTON_NEUTRAL:
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments every field keeps its default: theme 0, null labels and null dates.
        Bundle args = getArguments();
        if (args != null) {
            mThemeResId = args.getInt(KEY_ARG_THEME_RES_ID);

            mPositiveButton = args.getString(KEY_ARG_POSITIVE_BUTTON);
            mNegativeButton = args.getString(KEY_ARG_NEGATIVE_BUTTON);

            // Dates that were not supplied stay null instead of becoming 0
            mDefaultDateMs = args.containsKey(KEY_ARG_DEFAULT_DATE_MS) ? args.getLong(KEY_ARG_DEFAULT_DATE_MS) : null;

            mMinDateMs = args.containsKey(KEY_ARG_MIN_DATE_MS) ? args.getLong(KEY_ARG_MIN_DATE_MS) : null;
            mMaxDateMs = args.containsKey(KEY_ARG_MAX_DATE_MS) ? args.getLong(KEY_ARG_MAX_DATE_MS) : null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();

        // With no default date the picker opens on today.
        Calendar cal = Calendar.getInstance();

        if (mDefaultDateMs != null) {
            cal.setTimeInMillis(mDefaultDateMs);
        }

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        // No OnDateSetListener is given, so the date is read in onClick instead. When a label is
        // null, the dialog keeps its own built-in button, whose clicks do not reach onClick here
        // and post no event.
        mDialog = new DatePickerDialog(activity, mThemeResId, null, year, month, day);

        if (mPositiveButton != null) {
            mDialog.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButton, this);
        }

        if (mNegativeButton != null) {
            mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeButton, this);
        }

        // The range limits go on the inner DatePicker after the dialog exists; each bound is
        // applied only if it was supplied.
        DatePicker datePicker = mDialog.getDatePicker();

        if (mMinDateMs != null) {
            datePicker.setMinDate(mMinDateMs);
        }

        if (mMaxDateMs != null) {
            datePicker.setMaxDate(mMaxDateMs);
        }

        // Touching outside cancels the dialog, which posts no event because onCancel only calls
        // the superclass.
        mDialog.setCanceledOnTouchOutside(true);

        return mDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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

    @Override
    public void onStart() {
        super.onStart();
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
