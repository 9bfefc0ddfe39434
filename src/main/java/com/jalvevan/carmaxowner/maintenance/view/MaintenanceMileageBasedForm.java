/*
 * Edits the mileage-based schedule of one MaintenanceItem: its last service mileage and its
 * interval mileage. setData fills the fields and hints from the item, setCurrentMileage records
 * and shows the car's mileage, and save writes the parsed field values back into the same item.
 * markComplete records the current mileage as the last service and then saves, so
 * setCurrentMileage and setData must both have run first. Tapping the current mileage row shows an
 * explanation dialog and notifies the Listener.
 */
package com.jalvevan.carmaxowner.maintenance.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.input.NumericInputFilter;
import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceItem;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class MaintenanceMileageBasedForm extends LinearLayout implements MaintenanceForm {

    public interface Listener {
        void onHelpEngaged();
    }

    @BindView(R.id.current_mileage)
    TextView mCurrentMileage;

    @BindView(R.id.current_mileage_container)
    View mCurrentMileageContainer;

    @BindView(R.id.start_mileage_edit_text)
    TextInputEditText mLastServiceMileage;

    @BindView(R.id.interval_edit_text)
    TextInputEditText mInterval;

    @BindView(R.id.start_mileage)
    TextInputLayout mLastServiceMileageLayout;

    @BindView(R.id.interval)
    TextInputLayout mIntervalLayout;

    @BindView(R.id.manufacturer_recommendation)
    TextView mManufacturerRecommendation;

    private MaintenanceItem mMaintenance;
    private int mMileage;
    private Listener mListener;

    public MaintenanceMileageBasedForm(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.view_miles_based_form, this);

        ButterKnife.bind(this);

        // NumericInputFilter and a 7-character limit are inserted ahead of any filters already set
        // from the layout, so the largest entry is 9,999,999, well within int range.
        ArrayList<InputFilter> startFilters = new ArrayList<>(Arrays.asList(mLastServiceMileage.getFilters()));
        startFilters.add(0, new NumericInputFilter());
        startFilters.add(1, new InputFilter.LengthFilter(7));
        InputFilter[] newStartFilters = new InputFilter[startFilters.size()];
        newStartFilters = startFilters.toArray(newStartFilters);
        mLastServiceMileage.setFilters(newStartFilters);

        ArrayList<InputFilter> intervalFilters = new ArrayList<>(Arrays.asList(mInterval.getFilters()));
        intervalFilters.add(0, new NumericInputFilter());
        intervalFilters.add(1, new InputFilter.LengthFilter(7));
        InputFilter[] newIntervalFilters = new InputFilter[intervalFilters.size()];
        newIntervalFilters = intervalFilters.toArray(newIntervalFilters);
        mInterval.setFilters(newIntervalFilters);

        // Moving the cursor is posted so it runs after the focus change has been handled, which
        // leaves the caret at the end of the existing text.
        mLastServiceMileage.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mLastServiceMileage.post(() -> mLastServiceMileage.setSelection(mLastServiceMileage.length()));
            }
        });

        mInterval.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mInterval.post(() -> mInterval.setSelection(mInterval.length()));
            }
        });

        mCurrentMileageContainer.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(getResources().getString(R.string.maint_current_mile_explain));
            builder.setPositiveButton("OK", null);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            if (mListener != null) {
                mListener.onHelpEngaged();
            }
        });
    }

    /**
     * Returns -1 for an empty field, which setData later shows as blank. Text that does not parse
     * as an int keeps defaultValue, the item's current value. For example, "" gives -1 and "45000"
     * gives 45000.
     */
    private int validateMileage(String value, int defaultValue) {
        int tMiles;
        if (!value.isEmpty()) {
            try {
                tMiles = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                tMiles = defaultValue;
            }
        } else {
            tMiles = -1;
        }
        return tMiles;
    }

    @Override
    public void markComplete() {
        // Uses mMileage, which stays 0 until setCurrentMileage is called.
        mLastServiceMileage.setText(mMileage + "");
        save();
    }

    @Override
    public void save() {
        // When a field's text cannot be parsed, the item's existing value is kept. mMaintenance
        // must already have been set by setData.
        int startMiles = validateMileage(mLastServiceMileage.getText().toString(), mMaintenance.getLastServiceMileage());
        int intervalMiles = validateMileage(mInterval.getText().toString(), mMaintenance.getIntervalMileage());
        mMaintenance.setLastServiceMileage(startMiles);
        mMaintenance.setIntervalMileage(intervalMiles);
    }

    public void setCurrentMileage(int mileage) {
        mMileage = mileage;

        // Grouped with US separators regardless of the device locale, so 45000 shows as "45,000"
        // in the mileage string.
        String formatted = NumberFormat.getNumberInstance(Locale.US).format(mileage);
        String text = String.format(getResources().getString(R.string.mileage), formatted);

        mCurrentMileage.setText(text);
    }

    @Override
    public void setData(MaintenanceItem maintenance) {
        mMaintenance = maintenance;

        // Negative stored values mean unset and show as empty fields.
        final String lastServiceMileage = (mMaintenance.getLastServiceMileage() < 0) ? "" : String.valueOf(mMaintenance.getLastServiceMileage());
        final String intervalMileage = (mMaintenance.getIntervalMileage() < 0) ? "" : String.valueOf(mMaintenance.getIntervalMileage());
        mLastServiceMileage.setText(lastServiceMileage);

        String hint = String.format(getResources().getString(R.string.start_mileage), maintenance.getTitle());
        mLastServiceMileageLayout.setHint(hint);

        hint = String.format(getResources().getString(R.string.maintenance_interval), maintenance.getTitle());
        mIntervalLayout.setHint(hint);

        // Only a set-up item gets the blank-for-negative rule on its interval. Otherwise the
        // stored interval is written as it is.
        if (maintenance.isSetUp()) {
            mInterval.setText(intervalMileage);
        } else {
            mInterval.setText(String.valueOf(maintenance.getIntervalMileage()));
        }

        // The manufacturer line appears only for a positive recommended interval and is hidden
        // otherwise.
        if (maintenance.getRecommendedIntervalMileage() > 0) {
            final String recommendedMileage = NumberFormat.getNumberInstance(Locale.US).format(maintenance.getRecommendedIntervalMileage());
            String str = String.format(getResources().getString(R.string.maint_recommended_interval), recommendedMileage);
            mManufacturerRecommendation.setText(str);
            mManufacturerRecommendation.setVisibility(VISIBLE);
        } else {
            mManufacturerRecommendation.setVisibility(GONE);
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }
}
