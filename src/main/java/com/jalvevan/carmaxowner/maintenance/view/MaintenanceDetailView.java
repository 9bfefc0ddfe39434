/*
 * Shows one maintenance item as a summary header above an editable form. It picks a mileage form
 * or a time form from the item's data type, and shows either a set-up button or mark-complete and
 * save buttons. setMaintenance must run before the buttons, setCurrentMileage or invalidate are
 * used, since they read the item and the chosen form. Button taps and summary events act on the
 * current form or item, then pass to the optional listener. collapse animates the form area shut
 * and expand reopens it.
 */
package com.jalvevan.carmaxowner.maintenance.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceItem;

public class MaintenanceDetailView extends FrameLayout {
    @BindView(R.id.save)
    View mSave;

    @BindView(R.id.summary)
    MaintenanceSummaryView mSummary;

    @BindView(R.id.focus_snatcher)
    View mFocusSnatcher;
    @BindView(R.id.mark_complete)
    View mMarkComplete;
    @BindView(R.id.set_up)
    View mSetUp;
    @BindView(R.id.form_container)
    LinearLayout mContainer;
    @BindView(R.id.mileage_based_form)
    MaintenanceMileageBasedForm mMileageForm;
    @BindView(R.id.time_based_form)
    MaintenanceTimeBasedForm mTimeForm;

    /**
     * The visible form, either mMileageForm or mTimeForm. Only setProperForm assigns it.
     */
    private MaintenanceForm mForm;
    private MaintenanceItem mMaintenance;
    /**
     * Last mileage passed to setCurrentMileage, reused whenever the summary is redrawn. It is 0
     * until then.
     */
    private int mMileage;
    private MaintenanceDetailViewListener mMaintenanceDetailViewListener;

    public MaintenanceDetailView(Context context, AttributeSet attr) {
        super(context, attr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_maintenance_detail, this);
        ButterKnife.bind(this);

        mSave.setOnClickListener(v -> {
            mForm.save();
            if(mMaintenanceDetailViewListener != null) {
                mMaintenanceDetailViewListener.onSave(mMaintenance);
            }
        });

        mMarkComplete.setOnClickListener(v -> {
            mForm.markComplete();
            if(mMaintenanceDetailViewListener != null) {
                mMaintenanceDetailViewListener.onComplete(mMaintenance);
            }
        });

        // Set-up saves the form before handing the item to the listener, the same as the save
        // button.
        mSetUp.setOnClickListener(v -> {
            mForm.save();
            if(mMaintenanceDetailViewListener != null) {
                mMaintenanceDetailViewListener.onSetUp(mMaintenance);
            }
        });

        // Toggles the item's alarm flag in place, then redraws the summary with animation so the
        // header shows the new state.
        mSummary.setListener(data -> {
            mMaintenance.setIsAlarmActive(!mMaintenance.isAlarmActive());
            mSummary.setData(mMaintenance, mMileage, true);

            if(mMaintenanceDetailViewListener != null) {
                mMaintenanceDetailViewListener.onAlertChanged(mMaintenance);
            }
        });

        mSummary.setOnClickListener(v -> {
            if(mMaintenanceDetailViewListener != null) {
                mMaintenanceDetailViewListener.onHeaderClicked(mMaintenance);
            }
        });

        mMileageForm.setListener(() -> {
            if(mMaintenanceDetailViewListener != null) {
                mMaintenanceDetailViewListener.onHelp();
            }
        });
    }

    private void setProperForm() {
        // MILES items are mileage based, anything else is time based
        if(mMaintenance.getDataType() == MaintenanceItem.MILES) {
            mMileageForm.setVisibility(VISIBLE);
            mTimeForm.setVisibility(GONE);

            mForm = mMileageForm;
        } else {
            mMileageForm.setVisibility(GONE);
            mTimeForm.setVisibility(VISIBLE);

            mForm = mTimeForm;
        }
    }

    @Override
    public void clearFocus() {
        // Hides the soft keyboard for this view's window before giving up focus.
        hideKeyboard(this);
        super.clearFocus();
    }

    /**
     * Animates the form container's height from its measured size down to 0 over 300 ms, rewriting
     * the layout height on each frame. For example, 240 px shrinks to 0.
     */
    public void collapse() {
        final ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setObjectValues(mContainer.getMeasuredHeight(), 0);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(animation -> {
            mContainer.getLayoutParams().height = (int) animation.getAnimatedValue();
            mContainer.requestLayout();
        });

        valueAnimator.start();
    }

    public void expand() {
        // WRAP_CONTENT replaces any fixed height left by collapse, so the container sizes to its
        // form again.
        mContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        mContainer.requestLayout();
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void invalidate() {
        // Re-applies the current item with no animation and no expand, so a collapsed form stays
        // collapsed while the summary and buttons refresh.
        setMaintenance(mMaintenance, false, false);
        super.invalidate();
    }

    public void setCurrentMileage(int mileage) {
        mMileage = mileage;

        mSummary.setData(mMaintenance, mileage);

        // Only the mileage form takes the current mileage; the time form does not receive it.
        if(mMaintenance.getDataType() == MaintenanceItem.MILES) {
            mMileageForm.setCurrentMileage(mileage);
        }
    }

    public void setListener(MaintenanceDetailViewListener listener) {
        mMaintenanceDetailViewListener = listener;
    }

    public void setMaintenance(MaintenanceItem maintenance) {
        setMaintenance(maintenance, false);
    }

    public void setMaintenance(MaintenanceItem maintenance, boolean animate) {
        setMaintenance(maintenance, animate, true);
    }

    public void setMaintenance(MaintenanceItem maintenance, boolean animate, boolean expand) {
        mMaintenance = maintenance;

        mSummary.setData(maintenance, mMileage, animate);
        // The form is chosen before setData so the data goes to the form that matches this item's
        // type.
        setProperForm();
        mForm.setData(maintenance);

        if(expand) {
            expand();
        }

        // Items not yet set up offer only the set-up button; items already set up offer
        // mark-complete and save.
        if(maintenance.isSetUp()) {
            mSetUp.setVisibility(GONE);
            mMarkComplete.setVisibility(VISIBLE);
            mSave.setVisibility(VISIBLE);
        } else {
            mSetUp.setVisibility(VISIBLE);
            mMarkComplete.setVisibility(GONE);
            mSave.setVisibility(GONE);
        }
    }

    public interface MaintenanceDetailViewListener {
        void onSetUp(MaintenanceItem maintenance);
        void onComplete(MaintenanceItem maintenance);
        void onSave(MaintenanceItem maintenance);
        void onAlertChanged(MaintenanceItem maintenance);
        void onHeaderClicked(MaintenanceItem maintenance);
        void onHelp();
    }
}
