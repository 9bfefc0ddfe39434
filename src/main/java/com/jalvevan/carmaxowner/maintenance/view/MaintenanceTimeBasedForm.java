/*
 * Form that edits an item's expiration date: tapping the text field opens a date picker, the
 * chosen date is kept in mCalendar, and it is shown as MM/dd/yy. setData seeds the date from the
 * item's due moment, and save writes back a last-service time one year before the chosen date,
 * with an interval that reaches it. markComplete instead records now as the last service, with a
 * one-year interval. setData must run first, since save and markComplete write into the stored
 * item.
 */
package com.jalvevan.carmaxowner.maintenance.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceItem;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MaintenanceTimeBasedForm extends LinearLayout implements MaintenanceForm {

    private MaintenanceItem mMaintenance;
    @BindView(R.id.expiration) TextInputLayout mExpirationLayout;
    @BindView(R.id.expiration_edit_text) TextInputEditText mExpiration;
    /**
     * Chosen expiration date; it starts at construction time, so the picker opens on today for an
     * item that has no date yet.
     */
    private Calendar mCalendar = Calendar.getInstance();

    public MaintenanceTimeBasedForm(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        setOrientation(VERTICAL);

        inflate(getContext(), R.layout.view_time_based_form, this);
        ButterKnife.bind(this);

        // Copies the picked year, month and day into mCalendar and keeps its time of day, then
        // pops the field from 70% scale back to full size before updating the text.
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, monthOfYear);
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            mExpiration.setScaleX(0.7f);
            mExpiration.setScaleY(0.7f);
            mExpiration.animate().scaleX(1.0f).scaleY(1.0f);
            updateLabel();
        };

        mExpiration.setOnClickListener(view -> {
           new DatePickerDialog(getContext(), date, mCalendar.get(Calendar.YEAR),
                   mCalendar.get(Calendar.MONTH),
                   mCalendar.get(Calendar.DAY_OF_MONTH)).show();
        });
    }

    private void updateLabel() {
        String myFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        mExpiration.setText(sdf.format(mCalendar.getTime()));
    }

    @Override
    public void markComplete() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        mMaintenance.setLastServiceTime(cal.getTimeInMillis());

        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(System.currentTimeMillis());
        // One calendar year after now, so the interval is 365 or 366 days in milliseconds,
        // depending on whether a leap day is crossed.
        next.set(Calendar.YEAR, cal.get(Calendar.YEAR)+1);
        mMaintenance.setIntervalTime(next.getTimeInMillis() - cal.getTimeInMillis());
    }

    @Override
    public void save() {
        Calendar cal = Calendar.getInstance();
        // Backdates the last service one year before the chosen expiration, so the stored interval
        // covers about that year.
        cal.set(Calendar.YEAR, mCalendar.get(Calendar.YEAR)-1);//1 year
        cal.set(Calendar.MONTH, mCalendar.get(Calendar.MONTH));
        cal.set(Calendar.DAY_OF_MONTH, mCalendar.get(Calendar.DAY_OF_MONTH));
        mMaintenance.setLastServiceTime(cal.getTimeInMillis());

        mMaintenance.setIntervalTime(mCalendar.getTimeInMillis() - cal.getTimeInMillis());
    }

    @Override
    public void setData(MaintenanceItem maintenance) {
        mMaintenance = maintenance;

        // A zero or negative last-service time counts as unset: the field stays blank and
        // mCalendar keeps its current value.
        if(maintenance.getLastServiceTime() > 0) {
            mCalendar.setTimeInMillis(maintenance.getLastServiceTime() + maintenance.getIntervalTime());
            updateLabel();
        }
        else {
            mExpiration.setText("");//default to blank
        }
    }
}
