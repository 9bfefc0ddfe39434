/*
 * Shows the maintenance list with two overlay detail panels, one for a maintenance item and one
 * for fuel fill-ups, and animates a panel out of the tapped list card to the centre of the screen
 * and back. A single spring running from 0 (closed) to 1 (open) drives that whole animation. List
 * clicks, the back key, outside taps and saves only move the spring's target, and
 * DetailsTransitionSpringListener turns each current value into visibility, alpha, scale and
 * position. User actions from the list and the panels are reported to one MaintenanceViewListener.
 * setData supplies the data, mileage and tracker that panel openings and fill-up saves rely on.
 */
package com.jalvevan.carmaxowner.maintenance.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.car.mpg.view.FillUpView;
import com.jalvevan.carmaxowner.event.MaintenanceItemChangedEvent;
import com.jalvevan.carmaxowner.model.car.maintenance.Maintenance;
import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceItem;
import com.jalvevan.carmaxowner.model.car.mpg.FillUp;
import com.jalvevan.carmaxowner.model.car.mpg.MpgTracker;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the list, both detail containers, the mask and the touch grabber from one layout, and
 * tracks which container is focused and which card it came from.
 */
public class MaintenanceView extends FrameLayout {

    /**
     * Callbacks to the host for user actions; each method is called from a click, tap or save
     * handled in this view.
     */
    public interface MaintenanceViewListener {
        /**
         * source is 0 when the alarm was toggled on a list card and 1 when it was changed in the
         * maintenance detail panel.
         */
        void onMaintenanceAlarmSet(MaintenanceItem item, int source);
        void onMaintenanceMarkedComplete(MaintenanceItem item);
        void onMaintenanceSetUp(MaintenanceItem item);
        void onMaintenanceSaved(MaintenanceItem item);
        void onMaintenanceDetailsOpened(MaintenanceItem item);
        void onMaintenanceHelpEngaged(MaintenanceItem item);
        void onMpgHistoryEngaged(MpgTracker mpgTracker);
        void onMpgDetailsOpened(MpgTracker mpgTracker);
        void onMpgFillUpAdded(FillUp fillUp, MpgTracker mpgTracker);
    }

    /**
     * Receives taps from the list and opens the matching panel: it records the panel as focused,
     * remembers the tapped card and drives the spring toward 1.
     */
    private class MaintenanceListItemListener implements MaintenanceListView.ItemClickListener {

        /**
         * Picks the enabled or disabled message from the alarm state as it is after the change,
         * filling in the item title.
         */
        private void showAlertChangedToast(MaintenanceItem maintenance) {
            String message = maintenance.isAlarmActive() ? String.format(getResources().getString(R.string.a11y_maintenance_alert_active), maintenance.getTitle()) : String.format(getResources().getString(R.string.a11y_maintenance_alert_disabled), maintenance.getTitle());
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onAlarmClicked(View maintenanceCard, int position, MaintenanceItem maintenance) {
            // The flag is flipped on the item itself before the toast, so the toast reports the
            // new state.
            maintenance.setIsAlarmActive(!maintenance.isAlarmActive());
            showAlertChangedToast(maintenance);

            // The card's look depends on the item's alarm state, so the card is redrawn and
            // remeasured in place.
            maintenanceCard.invalidate();
            maintenanceCard.requestLayout();

            // Other subscribers learn of the change through the event bus; the host is told
            // separately below.
            EventBus.getDefault().post(new MaintenanceItemChangedEvent(maintenance));

            mListener.onMaintenanceAlarmSet(maintenance, 0);
        }

        @Override
        public void onItemClicked(View sourceView, int position, final MaintenanceItem maintenance) {
            // A retraction still pending from an earlier save would close this detail.
            removeCallbacks(mRetractDetails);
            // Focus moves to the maintenance panel; the spring listener animates whatever these
            // two fields name.
            mFocusedDetailContainerView = mDetailContainer;
            mFocusedDetailView = mDetail;

            mMaintenanceItem = maintenance;
            mSourceCard = sourceView;
            // The card's parent supplies the offset that is added to the card's own Y when the
            // panel is placed over it.
            mSourceView = (View) sourceView.getParent();
            mSourceSetUpButton = mSourceView.findViewById(R.id.set_up_button);

            // The panel is refilled with this item and the mileage from setData before it becomes
            // visible.
            mDetail.setMaintenance(maintenance);
            mDetail.setCurrentMileage(mMileage);
            mDetail.setListener(new MaintenanceDetailView.MaintenanceDetailViewListener() {

                // Snapshot of the four service values when the panel opened; onSave compares
                // against them to decide whether anything changed.
                private int mLastServiceMileage = maintenance.getLastServiceMileage();
                private int mIntervalMileage = maintenance.getIntervalMileage();
                private long mLastServiceTime = maintenance.getLastServiceTime();
                private long mIntervalTime = maintenance.getIntervalTime();

                @Override
                public void onHeaderClicked(MaintenanceItem maintenance) {
                    // Tapping the header closes the whole detail view
                    retractDetails();
                }

                @Override
                public void onAlertChanged(MaintenanceItem maintenance) {
                    // Unlike onAlarmClicked, the list row is refreshed explicitly here because the
                    // change was made in the panel, not on the card.
                    EventBus.getDefault().post(new MaintenanceItemChangedEvent(maintenance));
                    mList.notifyMaintenanceItemChanged(maintenance);
                    showAlertChangedToast(maintenance);

                    mListener.onMaintenanceAlarmSet(maintenance, 1);
                }

                @Override
                public void onSetUp(MaintenanceItem maintenance) {
                    // saveDetails refreshes the list and schedules retraction, so the panel closes
                    // on its own after the delay.
                    saveDetails(maintenance);

                    mListener.onMaintenanceSetUp(maintenance);
                }

                @Override
                public void onComplete(MaintenanceItem maintenance) {
                    // Completing a service clears both alert flags so the due and due-soon alerts
                    // can show again.
                    maintenance.setHasDisplayedDueAlert(false);
                    maintenance.setHasDisplayedDueSoonAlert(false);
                    saveDetails(maintenance);

                    mListener.onMaintenanceMarkedComplete(maintenance);
                }

                @Override
                public void onSave(MaintenanceItem maintenance) {
                    // No values were modified, so just close the detail view
                    if (maintenance.getLastServiceMileage() == mLastServiceMileage &&
                            maintenance.getIntervalMileage() == mIntervalMileage &&
                            maintenance.getLastServiceTime() == mLastServiceTime &&
                            maintenance.getIntervalTime() == mIntervalTime) {

                        // With nothing changed the panel closes at once; the changed path closes
                        // it only after saveDetails' delay. The host hears onMaintenanceSaved in
                        // both cases.
                        retractDetails();
                    }
                    else {
                        // Need to reset the warnings since they may have changed and now need to display an alert
                        maintenance.setHasDisplayedDueAlert(false);
                        maintenance.setHasDisplayedDueSoonAlert(false);

                        saveDetails(maintenance);
                    }

                    mListener.onMaintenanceSaved(maintenance);
                }

                @Override
                public void onHelp() {
                    mListener.onMaintenanceHelpEngaged(maintenance);
                }
            });

            // The spring restarts from 0 on a later pass of the message queue, after the panel has
            // been given this item, so the animation begins from the card even if a panel was
            // already open.
            post(() -> {
                mSpring.setCurrentValue(0);
                mSpring.setEndValue(1);
            });

            mListener.onMaintenanceDetailsOpened(maintenance);
        }

        /**
         * Opens the fill-up panel over the tracker card; the card found here is kept, because
         * retractDetails looks cards up again only for the maintenance panel.
         */
        @Override
        public void onMpgTrackerClicked(View mpgTrackerCard) {
            // Reset the spring when switching over from a different detail view
            if (mFocusedDetailContainerView != null && mFocusedDetailContainerView != mMpgDetailContainer) {
                mSpring.setCurrentValue(0.0);
            }

            removeCallbacks(mRetractDetails);
            mFocusedDetailContainerView = mMpgDetailContainer;
            mFocusedDetailView = mMpgDetail;

            mSourceCard = mpgTrackerCard;
            mSourceView = (View) mpgTrackerCard.getParent();
            mSourceSetUpButton = mSourceView.findViewById(R.id.set_up_button);

            // Unlike the maintenance path, this restart runs immediately, jumping the panel back
            // to closed before animating it to 1.
            mSpring.setCurrentValue(0);
            mSpring.setEndValue(1);

            mListener.onMpgDetailsOpened(mMpgTracker);
        }
    }

    /**
     * Maps each spring value to the focused panel's look. Below 0.3 the panel fades in at the
     * card's size and position; from 0.3 to 1 the mask fades in, the card hides, and the panel
     * grows to full size while moving to the vertical centre.
     */
    private class DetailsTransitionSpringListener extends SimpleSpringListener {

        /**
         * Linear interpolation that works in either direction: start 800, end 200 and progress
         * 0.25 give 800 - 600 * 0.25 = 650.
         */
        private float getAdjustedValue(float startValue, float endValue, float progress) {
            // In the case of the Y property, the end progress (final position) might be above the starting position, so compensate
            if (startValue <= endValue) {
                return startValue + (Math.abs(startValue - endValue) * progress);
            }
            else {
                return startValue - (Math.abs(startValue - endValue) * progress);
            }
        }

        @Override
        public void onSpringUpdate(Spring spring) {
            // Share of the spring range used for the fade-in phase; onBack uses the same 0.3 cut.
            float fraction = 0.3f;
            float value = (float) spring.getCurrentValue();
            if (value < fraction) {
                // At exactly 0 the panel is hidden, so a fully retracted panel cannot be seen.
                if (value <= 0.0) {
                    mFocusedDetailContainerView.setVisibility(View.INVISIBLE);
                }
                else {
                    mFocusedDetailContainerView.setVisibility(View.VISIBLE);
                }

                // For example, a value of 0.15 gives an alpha of 0.5.
                float alphaProgress = value / fraction;
                // During fade-in the mask is hidden and the grabber removed, so touches reach the
                // list.
                mMask.setVisibility(View.INVISIBLE);
                mTouchGrabber.setVisibility(View.GONE);

                // We've come from a source list card
                if (mSourceCard != null) {
                    mSourceCard.setVisibility(View.VISIBLE);
                    mSourceView.setVisibility(View.VISIBLE);

                    // Card size over panel size makes the panel exactly cover the card; with
                    // pivotY at 0 (set in init), setY puts its top edge on the card's top.
                    mFocusedDetailContainerView.setScaleX((float) mSourceCard.getMeasuredWidth() / mFocusedDetailContainerView.getWidth());
                    mFocusedDetailContainerView.setScaleY((float) mSourceCard.getMeasuredHeight() / mFocusedDetailContainerView.getHeight());

                    mFocusedDetailContainerView.setY(mSourceView.getY() + mSourceCard.getY());
                }

                // Because we've scaled the detail view container, adjust the detail view scale to 1
                mFocusedDetailView.setScaleX(1.0f / mFocusedDetailContainerView.getScaleX());
                mFocusedDetailView.setScaleY(1.0f / mFocusedDetailContainerView.getScaleY());

                mFocusedDetailContainerView.setAlpha(alphaProgress);
            }
            else {
                // From 0.3 upward the grabber covers the list to catch taps outside the panel.
                mTouchGrabber.setVisibility(View.VISIBLE);

                // Rescales the rest of the range to 0..1; a value of 0.65 gives progress 0.5.
                float progress = (value - fraction) / (1.0f - fraction);
                mFocusedDetailContainerView.setVisibility(View.VISIBLE);
                mMask.setVisibility(View.VISIBLE);
                mMask.setAlpha(progress);

                // When either source view is null, for example when retractDetails found no list
                // card for the item, the panel slides vertically instead of shrinking into a card.
                if (mSourceCard != null && mSourceView != null) {
                    mSourceCard.setVisibility(View.INVISIBLE);
                    mSourceView.setVisibility(View.INVISIBLE);

                    // Squaring eases the motion in: progress 0.5 moves scale and position only a
                    // quarter of the way, so a card-to-panel width ratio of 0.4 gives 0.4 + 0.6 *
                    // 0.25 = 0.55.
                    float animatedProgress = progress * progress;

                    mFocusedDetailContainerView.getLayoutParams();
                    // Top offset that centres the unscaled panel vertically in this view.
                    int finalY = (int) ((getHeight() - mFocusedDetailContainerView.getHeight()) / 2.0f);

                    if (mSourceCard != null) {
                        // What we want to accomplish is making the detail view start out the exact same size and location of the list card that launched the details, then scale up the detail view and center it
                        mFocusedDetailContainerView.setScaleX(getAdjustedValue((float) mSourceCard.getMeasuredWidth() / mFocusedDetailContainerView.getWidth(), 1.0f, animatedProgress));
                        mFocusedDetailContainerView.setScaleY(getAdjustedValue((float) mSourceCard.getMeasuredHeight() / mFocusedDetailContainerView.getHeight(), 1.0f, animatedProgress));

                        mFocusedDetailContainerView.setY(getAdjustedValue(mSourceView.getY() + mSourceCard.getY(), finalY, animatedProgress));
                    }

                    mFocusedDetailView.setScaleX(1.0f / mFocusedDetailContainerView.getScaleX());
                    mFocusedDetailView.setScaleY(1.0f / mFocusedDetailContainerView.getScaleY());
                    // The panel stays fully opaque through this phase; only the mask fades.
                    mFocusedDetailContainerView.setAlpha(1.0f);
                }
                else {
                    // Go back to the bottom of the page
                    mFocusedDetailContainerView.setTranslationY(getHeight() * (1.0f - progress));
                }
            }
        }
    }

    /**
     * Bound from the inflated layout in init.
     */
    @BindView(R.id.detail) MaintenanceDetailView mDetail;
    @BindView(R.id.maintenance_list) MaintenanceListView mList;
    @BindView(R.id.mask) View mMask;
    @BindView(R.id.detail_container) View mDetailContainer;
    @BindView(R.id.touch_grabber) View mTouchGrabber;
    @BindView(R.id.mpg_detail_container) View mMpgDetailContainer;
    @BindView(R.id.mpg_detail) FillUpView mMpgDetail;

    // Focus can change between the different details...this holds the current one in focus
    private View mFocusedDetailContainerView;
    private View mFocusedDetailView;

    /**
     * The tapped card and its parent row; the panel's start position is the row's Y plus the
     * card's Y.
     */
    private View mSourceCard, mSourceView;
    private View mSourceSetUpButton;

    private MaintenanceItem mMaintenanceItem;
    private Maintenance mMaintenance;
    private MpgTracker mMpgTracker;

    /**
     * Mileage from setData, handed to the maintenance panel each time it opens.
     */
    private int mMileage;
    /**
     * Tension and friction for the spring's config; more tension speeds the motion, more friction
     * damps it.
     */
    private static double TENSION = 340;
    private static double DAMPER = 40;

    private Spring mSpring;
    private MaintenanceViewListener mListener;
    /**
     * One shared Runnable, so removeCallbacks can cancel the exact retraction that saveDetails
     * posted.
     */
    private final Runnable mRetractDetails = this::retractDetails;

    /**
     * No-op listener used whenever none is set, so calls on mListener never need a null check.
     */
    private MaintenanceViewListener mNullListener = new MaintenanceViewListener() {
        @Override
        public void onMaintenanceAlarmSet(MaintenanceItem item, int source) { }
        @Override
        public void onMaintenanceMarkedComplete(MaintenanceItem item) { }
        @Override
        public void onMaintenanceSetUp(MaintenanceItem item) { }
        @Override
        public void onMaintenanceSaved(MaintenanceItem item) { }
        @Override
        public void onMaintenanceDetailsOpened(MaintenanceItem item) { }
        @Override
        public void onMaintenanceHelpEngaged(MaintenanceItem item) { }
        @Override
        public void onMpgHistoryEngaged(MpgTracker mpgTracker) { }
        @Override
        public void onMpgDetailsOpened(MpgTracker mpgTracker) { }
        @Override
        public void onMpgFillUpAdded(FillUp fillUp, MpgTracker mpgTracker) { }
    };


    public MaintenanceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_maintenance, this);
        // Binding has to follow inflation, since the views are looked up among the children just
        // added.
        ButterKnife.bind(this);

        mListener = mNullListener;

        mDetail.setPivotY(0); // We want to tranlate the detail view so the top anchors it's position on the screen
        // The containers get the same top pivot because the spring listener scales and positions
        // them, not only the inner panels.
        mDetailContainer.setPivotY(0);
        mMpgDetail.setPivotY(0);
        mMpgDetailContainer.setPivotY(0);

        // One spring serves both panels; its listener reads whichever panel is focused on every
        // update.
        SpringSystem springSystem = SpringSystem.create();
        SpringConfig springConfig = new SpringConfig(TENSION, DAMPER);
        mSpring = springSystem.createSpring();
        mSpring.setSpringConfig(springConfig);
        mSpring.addListener(new DetailsTransitionSpringListener());

        // While visible, the grabber swallows all touches and turns taps into focus clearing or
        // retraction.
        mTouchGrabber.setOnTouchListener(new GrabberTouchListener());

        mList.setOnItemClickListener(new MaintenanceListItemListener());
        mMpgDetail.setFillUpListener(new FillUpView.FillUpListener() {
            @Override
            public void onFillUpSaved(FillUp item) {
                // mMpgTracker comes from setData. The list row is refreshed and the panel closed
                // straight away, without saveDetails' delay.
                mMpgTracker.addFillUp(item);
                mList.notifyMpgTrackerChanged(mMpgTracker);
                retractDetails();

                mListener.onMpgFillUpAdded(item, mMpgTracker);
            }

            @Override
            public void onHistoryClicked() {
                mListener.onMpgHistoryEngaged(mMpgTracker);
            }

            @Override
            public void onHeaderClicked() {
                retractDetails();
            }
        });
    }

    /**
     * Tells a tap from a drag: a touch stays a tap unless it moves more than the system touch slop
     * along either axis from where it went down.
     */
    private class GrabberTouchListener implements OnTouchListener {

        private final int mTouchSlop;
        boolean isTap;
        float startX, startY;

        GrabberTouchListener() {
            // Convert TOUCH_SLOP from dp to pixels, based on screen properties
            final ViewConfiguration vc = ViewConfiguration.get(getContext());
            mTouchSlop = vc.getScaledTouchSlop();
        }

        @Override
        public boolean onTouch(View v, MotionEvent ev) {
            final int action = ev.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    mSpring.getCurrentValue();
                    startY = ev.getY();
                    startX = ev.getX();
                    isTap = true;
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    final float yDiff = Math.abs(startY - ev.getY());
                    final float xDiff = Math.abs(startX - ev.getX());
                    // With a slop of 16 px, for example, moving 10 px across and 20 px down ends
                    // the tap.
                    if (xDiff > mTouchSlop || yDiff > mTouchSlop) {
                        isTap = false;
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                    if (isTap) {
                        double value = mSpring.getCurrentValue();
                        // Taps count only once the panel is more than halfway open, matching
                        // onInterceptTouchEvent's 0.5 cut.
                        if (value > 0.5) {

                            // Detect if the tap occurred within the detail view cluster...if so, deselect whatever's in focus
                            Rect r = new Rect();
                            // The hit rect follows the container's current scale and position, and
                            // the test uses the down point, not the up point.
                            mFocusedDetailContainerView.getHitRect(r);
                            boolean isWithin = r.contains((int) startX, (int) startY);
                            if (isWithin) {
                                // This deselects any fields, etc.
                                mFocusedDetailContainerView.clearFocus();
                            }
                            else {
                                // Else retract the detail view
                                retractDetails();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }

            // Every event is consumed, so nothing under the grabber gets touches while it is
            // visible.
            return true;
        }
    }

    /**
     * Moves the spring target directly, clamped to 0..1 (1.7 becomes 1, -0.2 becomes 0). It does
     * nothing unless a maintenance item is focused, which onItemClicked and setFocusedItem set and
     * retractDetails clears.
     */
    public void setState(float state) {
        state = Math.max(0.0f, Math.min(1.0f, state));

        if (mMaintenanceItem != null) {
            mSpring.setEndValue(state);
        }
    }

    /**
     * Back closes the panel once it is past the 0.3 fade-in phase and returns true; below that the
     * host handles back itself.
     */
    public boolean onBack() {

        double currentValue = mSpring.getCurrentValue();
        boolean isBackHandled = currentValue > 0.3f;
        if (isBackHandled) {
            retractDetails();
        }

        return isBackHandled;
    }

    /**
     * Current animated value, not the target set through setState.
     */
    public float getState() {
        return (float) mSpring.getCurrentValue();
    }

    private void retractDetails() {
        // The maintenance detail view looks its source card up again in the list
        if (mFocusedDetailContainerView == mDetailContainer) {
            // If the list has no view for the item, mSourceCard becomes null and the spring
            // listener slides the panel away instead of shrinking it into a card.
            mSourceCard = mList.getViewWithMaintenance(mMaintenanceItem);
            if (mSourceCard != null) {
                mSourceView = (View) mSourceCard.getParent();
                mSourceView.findViewById(R.id.set_up_button);
            }
        }

        // Clearing the item also makes setState do nothing until another maintenance item is
        // focused.
        mSpring.setEndValue(0.0f);
        mMaintenanceItem = null;
    }

    /**
     * Shared by set-up, complete and changed saves: notifies subscribers and the list, collapses
     * the panel, shows the saved item, then closes it 1350 ms later unless a new panel opening
     * cancels that close.
     */
    private void saveDetails(MaintenanceItem maintenance) {
        EventBus.getDefault().post(new MaintenanceItemChangedEvent(maintenance));

        mList.notifyMaintenanceItemChanged(maintenance);
        mDetail.collapse(); // Reset the state

        mDetail.setMaintenance(maintenance, true, false);

        // Schedule detail view retraction
        postDelayed(mRetractDetails, 1350);
    }

    /**
     * Returns the Maintenance given to setData, or null before setData is called.
     */
    public Maintenance getMaintenanceItems() {
        return mMaintenance;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // This view is the top level view in the view hierachy because of the detail overlay view. So we make sure we capture the secondary list move event here and redistribute it to the hierarchy
        mList.dispatchTouchEvent(event);
        // Returning true keeps this view receiving the rest of the gesture, which it passes on to
        // the list.
        return true;
    }

    /**
     * Below 0.5 this view takes every touch and forwards it to the list in onTouchEvent; from 0.5
     * upward the children, including the grabber and the panels, receive touches normally.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Make sure we only receive the event if we aren't showing the overlay
        return mSpring.getCurrentValue() < 0.5;
    }

    /**
     * Stores the values used by later panel openings and fill-up saves, and passes the same data
     * to the list.
     */
    public void setData(Maintenance maintenance, int mileage, MpgTracker mpgTracker) {
        mMileage = mileage;
        mMaintenance = maintenance;
        mMpgTracker = mpgTracker;

        mList.setData(maintenance, mileage, mpgTracker);
    }

    /**
     * Opens the maintenance panel for an item without a tap. The spring runs from its current
     * value to 1, and the source card fields keep whatever was last set.
     */
    public void setFocusedItem(MaintenanceItem maintenanceItem) {
        mMaintenanceItem = maintenanceItem;
        mFocusedDetailContainerView = mDetailContainer;
        mFocusedDetailView = mDetail;

        mDetail.setMaintenance(maintenanceItem);
        mDetail.setCurrentMileage(mMileage);

        mSpring.setEndValue(1.0);
    }

    /**
     * Passing null restores the no-op listener.
     */
    public void setListener(MaintenanceViewListener listener) {
        if (listener == null) {
            mListener = mNullListener;
        }
        else {
            mListener = listener;
        }
    }
}
