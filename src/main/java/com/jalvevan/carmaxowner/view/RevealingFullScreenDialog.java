/*
 * A full-screen dialog that opens and closes with a circular reveal. The circle is centred on a
 * start point from the arguments, or on the view's centre for any coordinate that is 0. onCreate
 * reads the point and the animation flags, and onViewCreated posts reveal once the view attaches.
 * dismiss goes through hide, which shrinks the circle to nothing before the real dismissal.
 */
package com.jalvevan.carmaxowner.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;

public class RevealingFullScreenDialog extends FullScreenDialog {
    /**
     * Each axis falls back to the centre separately, so a start point of (0, 300) uses the
     * horizontal centre.
     */
    private int mStartX;
    private int mStartY;
    private boolean mAnimateIn;
    private boolean mAnimateOut;

    /**
     * Calls the real dismiss only while a fragment manager is still present, as after a late
     * animation end.
     */
    private void safeDismiss() {
        if (getFragmentManager() != null) {
            super.dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Routes every dismiss request through the closing animation.
        hide();
    }

    protected void hide() {
        if (mAnimateOut && getView() != null) {
            int centerX = (int) (getView().getWidth() / 2f);
            int centerY = (int) (getView().getHeight() / 2f);
            // For a 1080x1920 view the centre is (540, 960) and the radius is 0.9 × 2202.8 ≈
            // 1982.5 px, which shrinks to 0.
            float radius = (float) Math.hypot(getView().getWidth(), getView().getHeight()) * 0.90f;
            // A circular reveal cannot run on a detached view, so a detached view is dismissed at
            // once.
            if (getView().isAttachedToWindow()) {
                Animator animator = ViewAnimationUtils.createCircularReveal(getView(),
                        mStartX != 0 ? mStartX : centerX,
                        mStartY != 0 ? mStartY : centerY,
                        radius, 0);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The view is hidden at the end of the animation so it does not flash back
                        // at full size before removal; a view already destroyed needs no hiding.
                        if (RevealingFullScreenDialog.this.getView() != null) {
                            RevealingFullScreenDialog.this.getView().setVisibility(View.INVISIBLE);
                        }
                        safeDismiss();
                    }
                });
                animator.start();
            } else {
                safeDismiss();
            }
        } else {
            safeDismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mStartX = getArguments().getInt("revealingFullScreenDialog_startX");
            mStartY = getArguments().getInt("revealingFullScreenDialog_startY");
            // The defaults apply only when arguments exist. Without arguments both flags stay
            // false and the start point stays 0.
            mAnimateIn = getArguments().getBoolean("animateIn", true);
            mAnimateOut = getArguments().getBoolean("animateOut", true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skipped when restoring from saved state, so a recreated dialog does not replay its
        // opening.
        if (savedInstanceState == null) {
            getView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Posting delays reveal until after layout, when the width and height are
                    // real.
                    getView().post(() -> RevealingFullScreenDialog.this.reveal());
                }
                @Override
                public void onViewDetachedFromWindow(View v) { }
            });
        }
    }

    protected void reveal() {
        if (mAnimateIn) {
            int centerX = (int) (getView().getWidth() / 2f);
            int centerY = (int) (getView().getHeight() / 2f);
            float radius = (float) Math.hypot(getView().getWidth(), getView().getHeight()) * 0.90f;
            Animator animator = ViewAnimationUtils.createCircularReveal(getView(),
                    mStartX != 0 ? mStartX : centerX,
                    mStartY != 0 ? mStartY : centerY,
                    0, radius);
            getView().setVisibility(View.VISIBLE);
            animator.start();
        } else {
            getView().setVisibility(View.VISIBLE);
        }
    }
}
