/*
 * Full-screen prompt asking the signed-in user whether they like the app, stepping through three
 * screens: the thumbs question (state 0), a feedback offer (state 1) and a thanks screen (state
 * 2). Button handlers log analytics and then call setState, which either swaps visibility directly
 * or pages between the screens' views with ViewUtils, forward or back depending on whether the
 * state number rises or falls. mState survives recreation through the saved instance state, and
 * the prompt-seen tracking and flag run only on a first creation. The animated move to thanks
 * dismisses after a short delay, and every dismissal notifies the optional listener.
 */
package com.jalvevan.carmaxowner.controller.dialog.satisfaction;

import android.animation.Animator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.feedback.FeedbackUtils;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.util.ViewUtils;
import com.jalvevan.carmaxowner.util.analytics.Maxalytics;
import com.jalvevan.carmaxowner.view.AnimationFinishedListener;
import com.jalvevan.carmaxowner.view.RevealingFullScreenDialog;

import java.util.Locale;

public class SatisfactionPromptDialogFragment extends RevealingFullScreenDialog {


    /**
     * Bundle key under which mState is saved and restored across recreation.
     */
    private static String KEY_STATE = "SATISFIED_STATE_ID";
    @BindView(R.id.dialog_close)
    ImageView mDialogClose;
    @BindView(R.id.satisfied_prompt)
    View mSatisfied;
    @BindView(R.id.feedback)
    View mFeedback;
    @BindView(R.id.thanks)
    View mThanks;
    @BindView(R.id.message)
    TextView mPromptMessage;
    @BindView(R.id.container)
    View mContainer;
    /**
     * mPreviousState is -1 until the first setState call copies mState into it.
     */
    private int mState;
    private int mPreviousState = -1;
    private String mFirstName;
    private String mMyCarMaxID;
    private SatisfactionPromptDialogListener mSatisfactionPromptDialogListener;

    public SatisfactionPromptDialogFragment() {
        super();
    }

    /**
     * The direction comes from comparing state numbers: 0→1 or 1→2 pages forward (false), 1→0
     * pages back (true). Equal states run no animation, so the listener is never called.
     */
    private void animateBetweenStates(int prevState, int newState, Animator.AnimatorListener listener) {
        View prevView = mapStateToView(prevState);
        View newView = mapStateToView(newState);
        if (prevState < newState) {
            ViewUtils.animatePagingBetweenViews(prevView, newView, getView(), false, listener);
        } else if (prevState > newState) {
            ViewUtils.animatePagingBetweenViews(prevView, newView, getView(), true, listener);
        }
    }

    /**
     * Runs from onCreateView after binding, so the views exist. It shows the current screen
     * without animation, fills the greeting with the first name, and adds the status bar offset to
     * the container's top padding so the content sits below the bar.
     */
    private void initViews() {
        setState(mState, false);
        mPromptMessage.setText(String.format(Locale.getDefault(), getString(R.string.satisfaction_prompt_text), mFirstName));
        mContainer.setPadding(mContainer.getPaddingLeft(), mContainer.getPaddingTop() + ViewUtils.getStatusBarOffset(getContext()), mContainer.getPaddingRight(), mContainer.getPaddingBottom());
    }

    /**
     * Any value other than 1 or 2 maps to the question view.
     */
    private View mapStateToView(int state) {
        switch (state) {
            case 1:
                return mFeedback;
            case 2:
                return mThanks;
            default:
                return mSatisfied;
        }
    }

    /**
     * Carries no user data; the name and ID are read from the account in onCreate.
     */
    public static SatisfactionPromptDialogFragment newInstance() {
        Bundle args = new Bundle();
        args.putBoolean("animateIn", false);
        SatisfactionPromptDialogFragment fragment = new SatisfactionPromptDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void trackSatisfactionNegative() {
        AnalyticsUtils.trackFBUserProperty("satisfied_with_app",  "false");
        Maxalytics.event("satisfaction_thumbs_down").track();
    }

    private void trackSatisfactionNoThanks() {
        AnalyticsUtils.trackFBUserProperty("satisfied_with_app_feedback_sent",  "false");
        Maxalytics.event("satisfaction_no_feedback_sent").track();
    }

    private void trackSatisfactionPositive() {
        AnalyticsUtils.trackFBUserProperty("satisfied_with_app", "true");
        Maxalytics.event("satisfaction_thumbs_up").track();
    }

    /**
     * Which property is set depends on whether the feedback view is not GONE, so closing from the
     * feedback screen is recorded apart from closing at the first question.
     */
    private void trackSatisfactionPromptClose() {
        if (mFeedback.getVisibility() != View.GONE) {
            AnalyticsUtils.trackFBUserProperty("satisfied_with_app_feedback_dismissed",  "true");
        } else {
            AnalyticsUtils.trackFBUserProperty("satisfied_with_app_prompt_dismissed",  "true");
        }
        Maxalytics.event("satisfaction_prompt_close").track();
    }

    private void trackSatisfactionPromptSeen() {
            Maxalytics.event("satisfaction_prompt_seen").track();
    }

    private void trackSatisfactionSendFeedback() {
        AnalyticsUtils.trackFBUserProperty("satisfied_with_app_feedback_sent",  "true");
        Maxalytics.event("satisfaction_feedback_sent").track();
    }

    /**
     * The account is read on every creation. Only when there is no saved state does the prompt
     * start at the question, log that it was seen and mark it seen for this ID, so a rotation does
     * not repeat these.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMyCarMaxID = UserUtils.getMyCarMaxAccount().myCarMaxId;
        mFirstName = UserUtils.getMyCarMaxAccount().firstName;
        if (savedInstanceState != null) {
            mState = savedInstanceState.getInt(KEY_STATE);
        } else {
            mState = 0;
            trackSatisfactionPromptSeen();
            UserUtils.setHasSeenSatisfactionPrompt(mMyCarMaxID, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot true and a non-null container, inflate returns the container itself,
        // so the bindings and the returned view come from it.
        View v = inflater.inflate(R.layout.fragment_satisfaction_prompt, container, true);
        ButterKnife.bind(this, v);
        initViews();
        mDialogClose.setOnClickListener(view -> {
            trackSatisfactionPromptClose();
            dismiss();
        });
        // Thumbs up jumps straight to thanks (state 2) and skips the feedback offer; thumbs down
        // goes to the offer (state 1).
        mSatisfied.findViewById(R.id.thumb_up).setOnClickListener(view -> {
            trackSatisfactionPositive();
            setState(2, true);
        });
        mSatisfied.findViewById(R.id.thumb_down).setOnClickListener(view -> {
            trackSatisfactionNegative();
            setState(1, true);
        });
        // Declining goes to thanks, which then dismisses itself; accepting opens feedback and
        // dismisses at once without showing thanks.
        mFeedback.findViewById(R.id.no_thanks).setOnClickListener(view -> {
            trackSatisfactionNoThanks();
            setState(2, true);
        });
        mFeedback.findViewById(R.id.sure).setOnClickListener(view -> {
            trackSatisfactionSendFeedback();
            FeedbackUtils.openFeedback(getContext());
            dismiss();
        });

        return v;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reached on every dismissal path here: the close button, sending feedback, the back key
        // and the delayed dismiss after thanks.
        if (mSatisfactionPromptDialogListener != null)
            mSatisfactionPromptDialogListener.satisfactionPromptDialogClosed();
        super.onDismiss(dialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreate restore the screen that was showing.
        outState.putInt(KEY_STATE, mState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Handle our own key events on the dialog
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode ==  KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (mState == 1) {
                        setState(0, true);
                    } else {
                        dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The listener is a plain field and is not saved, so after recreation it stays null until it
     * is set again.
     */
    public void setListener(SatisfactionPromptDialogListener listener) {
        this.mSatisfactionPromptDialogListener = listener;
    }

    /**
     * Records the previous state, then either animates or sets visibility directly. The direct
     * path shows exactly one of the three views, while the animated path leaves visibility to
     * ViewUtils. A state outside 0–2 still changes mState but touches no view.
     */
    public void setState(int state, boolean animate) {
        mPreviousState = mState;
        mState = state;
        switch (mState) {
            case 0:
                if (animate && mPreviousState >= 0) {
                    animateBetweenStates(mPreviousState, mState, null);
                } else {
                    mSatisfied.setVisibility(View.VISIBLE);
                    mFeedback.setVisibility(View.GONE);
                    mThanks.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (animate && mPreviousState >= 0) {
                    animateBetweenStates(mPreviousState, mState, null);
                } else {
                    mSatisfied.setVisibility(View.GONE);
                    mFeedback.setVisibility(View.VISIBLE);
                    mThanks.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (animate && mPreviousState >= 0) {
                    // Only the animated move to thanks dismisses itself, 850 ms after the
                    // animation ends; restoring into state 2 without animation leaves thanks
                    // showing until it is closed.
                    animateBetweenStates(mPreviousState, mState, new AnimationFinishedListener() {
                        @Override
                        public void onAnimationFinished(Animator animator) {
                            getView().postDelayed(() -> dismiss(), 850);
                        }
                    });
                } else {
                    mSatisfied.setVisibility(View.GONE);
                    mFeedback.setVisibility(View.GONE);
                    mThanks.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Notified when the prompt is dismissed by any route.
     */
    public interface SatisfactionPromptDialogListener {
        void satisfactionPromptDialogClosed();
    }
}
