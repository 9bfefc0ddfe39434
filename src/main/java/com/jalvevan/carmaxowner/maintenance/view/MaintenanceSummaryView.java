/*
 * Renders one maintenance item as a card with a title, a note, a target label, a colored progress
 * bar, an alert icon and an alarm icon. Both shorter setData overloads pass through to the
 * three-argument form, which picks a date or mileage layout from the item's data type, fills the
 * note and label, and sets the bar to the fraction of the interval used. With animate true, the
 * label counts to the new target mileage, the alarm icon springs back from half size and the
 * view's height eases to its new measured height. The item and mileage stay in fields so
 * invalidate can redraw them, and alarm taps go to a listener along with the current item.
 */
package com.jalvevan.carmaxowner.maintenance.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceItem;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MaintenanceSummaryView extends FrameLayout {

    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.note) TextView mNote;
    @BindView(R.id.percentage_label) TextView mPercentageLabel;
    @BindView(R.id.percentage_bar) ColoredPercentageBar mPercentageBar;
    @BindView(R.id.alert_icon) View mAlertIcon;
    @BindView(R.id.alarm) ImageView mAlarm;

    /**
     * Text from a string resource that goes before the formatted target mileage in the label; it
     * is loaded once in init.
     */
    private String mMilesPrefix;
    /**
     * Target mileage shown by the last mileage update; -1 means none yet, so the first animated
     * update sets the label directly instead of counting.
     */
    private int mPreviousMileage = -1;
    private MaintenanceSummaryViewListener mListener;
    /**
     * Rebound spring that drives the alarm icon's scale: a current value of 1 maps to half size
     * and 0 maps to full size.
     */
    private Spring mAlarmSpring;
    /**
     * Item and mileage last passed to setData, reused by invalidate and by the two percentage
     * helpers.
     */
    private MaintenanceItem mMaintenance;
    private int mMileage;

    /**
     * init inflates the layout and binds the children here, so the bound fields exist before any
     * setData call.
     */
    public MaintenanceSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * Measures at the current width with an unbounded height to learn the height the content now
     * wants, then animates the layout height from the current height to that value over 300 ms. On
     * the final frame the height goes back to WRAP_CONTENT so later content changes resize
     * normally; e.g. going from 120 to 180 pixels sets fixed heights along the way, then
     * WRAP_CONTENT once 180 is reached.
     */
    public void animateHeightChange() {
        final int originalHeight = getHeight();
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        final int finalHeight = getMeasuredHeight();
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setObjectValues(originalHeight, finalHeight);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(animation -> {
            int newValue = (int) animation.getAnimatedValue();
            if (newValue == finalHeight) {
                getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            } else {
                getLayoutParams().height = (int) animation.getAnimatedValue();
            }
            requestLayout();
        });
        valueAnimator.start();
    }

    /**
     * Counts the label from one target mileage to another over one second, casting each frame's
     * value to int and reformatting it with the miles prefix.
     */
    private void animateValueChange(int from, int to) {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setObjectValues(from, to);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(animation -> {
            String formattedMiles = getFormattedTargetMiles((int) animation.getAnimatedValue());
            mPercentageLabel.setText(formattedMiles);
        });
        valueAnimator.start();
    }

    /**
     * Appends the mileage with US digit grouping to the prefix, e.g. 12345 becomes the prefix
     * followed by 12,345.
     */
    private String getFormattedTargetMiles(final int mileage) {
        return mMilesPrefix + NumberFormat.getNumberInstance(Locale.US).format(mileage);
    }

    /**
     * Fraction of the mileage interval used, e.g. (33000 − 30000) / 5000 = 0.6; values of 1 or
     * more turn on the alert icon in setData, and float division by a zero interval gives infinity
     * or NaN rather than throwing.
     */
    private float getIntervalCompletePercentage() {
        return ((float) mMileage - (float) mMaintenance.getLastServiceMileage()) / (float) mMaintenance.getIntervalMileage();
    }

    /**
     * Miles left pick the text: a positive diff shows the remaining count, a diff below -1 shows
     * the overdue count as a positive number, and 0 or -1 fall through to due now. E.g. 1500 gives
     * 1,500 remaining and -250 gives 250 overdue.
     */
    public String getRemainingMileageNote(int diff) {
        String builder;
        if (diff > 0) {
            String value;

            value = NumberFormat.getNumberInstance(Locale.US).format(diff);

            builder = String.format(getResources().getString(R.string.MORE_MILES_REMAINING), value);
        } else if (diff < -1) {
            String value;

            value = NumberFormat.getNumberInstance(Locale.US).format(Math.abs(diff));

            builder = String.format(getResources().getString(R.string.N_MILES_OVERDUE), value);
        } else {
            builder = getResources().getString(R.string.DUE_NOW);
        }

        return builder;
    }

    /**
     * Turns the milliseconds left until the due moment into a note, treating a month as 30 days.
     * The checks run from most remaining to most overdue, so order matters: e.g. 45 days left
     * rounds 1.5 to 2 months, exactly 30 days shows 30 days, zero counts as less than a day
     * overdue, and -10 days shows 10 days overdue.
     */
    private String getRemainingTimeNote(long diff) {
        String builder;
        if (diff > TimeUnit.DAYS.toMillis(30)) {
            int months = Math.round((float)diff / (float)TimeUnit.DAYS.toMillis(30));
            builder = String.format(getResources().getString(R.string.MONTHS_REMAINING), String.valueOf(months));
        }
        else if (diff > TimeUnit.DAYS.toMillis(1)) {
            int days = Math.round((float)diff / (float)TimeUnit.DAYS.toMillis(1));
            builder = String.format(getResources().getString(R.string.DAYS_REMAINING), String.valueOf(days));
        }
        else if (diff > 0) {
            builder = getResources().getString(R.string.LESS_THAN_ONE_DAY_REMAINING);
        }
        else if (diff > -TimeUnit.DAYS.toMillis(1)) {
            builder = getResources().getString(R.string.LESS_THAN_ONE_DAY_OVERDUE);
        }
        else if(diff < -TimeUnit.DAYS.toMillis(30)) {
            int months = Math.abs(Math.round((float)diff / (float)TimeUnit.DAYS.toMillis(30)));
            builder = String.format(getResources().getString(R.string.MONTHS_OVERDUE), String.valueOf(months));
        }
        else if(diff < -TimeUnit.DAYS.toMillis(1)) {
            int days = Math.abs(Math.round((float)diff / (float)TimeUnit.DAYS.toMillis(1)));
            builder = String.format(getResources().getString(R.string.DAYS_OVERDUE), String.valueOf(days));
        }
        else {
            builder = getResources().getString(R.string.DUE_NOW);
        }

        return builder;
    }

    /**
     * Fraction of the time interval elapsed, measured against the clock at call time; e.g. 200
     * days into a 365-day interval gives about 0.55.
     */
    public float getTimeCompletePercentage() {
        return (float) (System.currentTimeMillis() - mMaintenance.getLastServiceTime()) / (float) mMaintenance.getIntervalTime();
    }

    /**
     * The string is read and the layout inflated and bound before any listener is wired, because
     * both listeners use the bound mAlarm view.
     */
    private void init() {
        mMilesPrefix = getResources().getString(R.string.CHANGE_OIL_EVERY);

        inflate(getContext(), R.layout.view_maintenance_summary, this);
        ButterKnife.bind(this);

        mAlarm.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onAlarmClicked(mMaintenance);
            }
        });

        // Each view makes its own spring system; the update listener scales the icon by 1 − 0.5 ×
        // value, so it is half size at 1 and full size at 0.
        mAlarmSpring = SpringSystem.create().createSpring();
        mAlarmSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                float value = (float)spring.getCurrentValue();
                mAlarm.setScaleX(1.0f - value * 0.5f);
                mAlarm.setScaleY(1.0f - value * 0.5f);
            }
        });
    }

    /**
     * Re-applies the stored item and mileage with animation before the normal invalidate, so each
     * invalidate call replays the data animations.
     */
    @Override
    public void invalidate() {
        setData(mMaintenance, mMileage, true);

        super.invalidate();
    }

    /**
     * Shows the set or off icon. With animate, both cases snap the spring to 1 (half size) and
     * release it toward 0, so the new icon pops back to full size.
     */
    private void setAlarm(boolean alarmOn, boolean animate) {
        if(animate) {
            if (alarmOn) {
                mAlarmSpring.setCurrentValue(1.0);
                mAlarm.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_alarmset));
                mAlarmSpring.setEndValue(0.0);
            }
            else {
                mAlarmSpring.setCurrentValue(1.0);
                mAlarm.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_alarmoff));
                mAlarmSpring.setEndValue(0.0);
            }
        }
        else {
            if (alarmOn) {
                mAlarm.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_alarmset));
            }
            else {
                mAlarm.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_alarmoff));
            }
        }
    }

    /**
     * For date items, an item's own non-empty note wins; otherwise the note comes from the due
     * moment (last service plus interval) minus now.
     */
    private void setNote(MaintenanceItem maintenance) {
        String note;
        if (maintenance.getNote() == null || maintenance.getNote().isEmpty()) {
            long diff = maintenance.getLastServiceTime() + maintenance.getIntervalTime() - System.currentTimeMillis();
            note = getRemainingTimeNote(diff);
        } else {
            note = maintenance.getNote();
        }
        mNote.setText(note);
    }

    public void setData(MaintenanceItem maintenance) {
        setData(maintenance, 0, false);
    }

    public void setListener(MaintenanceSummaryViewListener listener) {
        mListener = listener;
    }

    public void setData(MaintenanceItem maintenance, int mileage) {
        setData(maintenance, mileage, false);
    }

    /**
     * Stores the item and mileage, then either shows the progress section for a set-up item or
     * resets the bar and hides everything below the title. Date items show the due date and a time
     * note, and other items show the target mileage and a mileage note.
     */
    public void setData(MaintenanceItem maintenance, int mileage, boolean animate) {
        mMaintenance = maintenance;
        mMileage = mileage;
        mTitle.setText(maintenance.getTitle());

        if (maintenance.isSetUp()) {
            float completePercentage;

            setAlarm(maintenance.isAlarmActive(), animate);

            // time-based item
            if (maintenance.getDataType() == MaintenanceItem.DATE) {
                setNote(maintenance);

                completePercentage = getTimeCompletePercentage();

                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(maintenance.getLastServiceTime() + maintenance.getIntervalTime());

                int year = cal.get(Calendar.YEAR);
                // Calendar months start at 0, so one is added; the text has no zero padding, e.g.
                // Calendar month 2 shows as 3.
                int month = cal.get(Calendar.MONTH) + 1;
                int day = cal.get(Calendar.DAY_OF_MONTH);
                String dateText = month + "/" + day + "/" + year;

                mPercentageLabel.setText(dateText);
            } else {
                completePercentage = getIntervalCompletePercentage();

                String note;
                if (maintenance.getNote() == null || maintenance.getNote().isEmpty()) {
                    // Miles left before the target, e.g. 30000 + 5000 − 33000 = 2000.
                    int diff = maintenance.getLastServiceMileage() + maintenance.getIntervalMileage() - mileage;
                    note = getRemainingMileageNote(diff);
                } else {
                    note = maintenance.getNote();
                }
                mNote.setText(note);

                String formattedMiles;
                // The label counts only when an earlier target is known; on the first call the -1
                // sentinel sets the text directly.
                if (animate && mPreviousMileage != -1) {
                    animateValueChange(mPreviousMileage, maintenance.getLastServiceMileage() + maintenance.getIntervalMileage());
                } else {
                    formattedMiles = getFormattedTargetMiles(maintenance.getLastServiceMileage() + maintenance.getIntervalMileage());
                    mPercentageLabel.setText(formattedMiles);
                }

                // Saved as the next animation's starting point; date items leave it unchanged.
                mPreviousMileage = maintenance.getLastServiceMileage() + maintenance.getIntervalMileage();
            }

            mNote.setVisibility(VISIBLE);
            mAlertIcon.setVisibility(VISIBLE);
            mPercentageLabel.setVisibility(VISIBLE);
            mPercentageBar.setVisibility(VISIBLE);
            mAlarm.setVisibility(VISIBLE);

            mPercentageBar.setPercentage(completePercentage, animate);
            // The alert icon was made visible with the others above, and it stays visible only
            // once the interval is used up (fraction at least 1).
            if (completePercentage >= 1) {
                mAlertIcon.setVisibility(VISIBLE);
            } else {
                mAlertIcon.setVisibility(GONE);
            }

            // The height animation starts after the visibility changes, so its measurement sees
            // the new content.
            if (animate) {
                animateHeightChange();
            }
        } else {
            // Only the title stays visible for an item that is not set up.
            mPercentageBar.setPercentage(0.0f, animate);

            mNote.setVisibility(GONE);
            mAlertIcon.setVisibility(GONE);
            mPercentageLabel.setVisibility(GONE);
            mPercentageBar.setVisibility(GONE);
            mAlarm.setVisibility(GONE);

            if (animate) {
                animateHeightChange();
            }
        }
    }

    /**
     * Receives alarm icon taps with whatever item is stored at tap time, which is null if setData
     * has not run yet.
     */
    interface MaintenanceSummaryViewListener {
        void onAlarmClicked(MaintenanceItem maintenance);
    }
}
