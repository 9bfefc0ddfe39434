package com.jalvevan.carmaxowner.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener for callers that only care about the end of an animation.
 */
public abstract class AnimationFinishedListener extends AnimatorListenerAdapter {

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also runs after a cancel, since Animator sends onAnimationEnd after onAnimationCancel.
        onAnimationFinished(animation);
    }

    public abstract void onAnimationFinished(Animator animation);
}
