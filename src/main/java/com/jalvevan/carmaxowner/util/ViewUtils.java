/*
 * Animates a pager-style swap between two sibling views and reads the system status-bar height.
 * Going forward, the current view slides right by the parent's width while the next view grows
 * from half size and fades in. Going back, the current view shrinks and fades out while the next
 * one slides in from the right. The caller's listener is attached only to the incoming animation,
 * so it hears when the new view has finished arriving.
 */
package com.jalvevan.carmaxowner.util;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import com.jalvevan.carmaxowner.view.AnimationFinishedListener;

public class ViewUtils {
    public static void animatePagingBetweenViews(final View currentView, View nextView, View parent, boolean isAdvancingForward, Animator.AnimatorListener animatorListener) {
        if (isAdvancingForward) {
            currentView.animate().translationX(parent.getWidth()).setDuration(250).setListener(new AnimationFinishedListener() {
                @Override
                public void onAnimationFinished(Animator animation) {
                    // Forward leaves the outgoing view translated by the parent's width; the
                    // backward path resets translation on its incoming view itself.
                    currentView.setVisibility(View.GONE);
                }
            });
            nextView.setVisibility(View.VISIBLE);
            nextView.setAlpha(0.0f);
            nextView.setScaleX(0.5f);
            nextView.setScaleY(0.5f);
            nextView.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(400).setListener(animatorListener);
            return;
        }
        currentView.animate().scaleX(0.5f).scaleY(0.5f).alpha(0.0f).setDuration(250).setListener(new AnimationFinishedListener() {
            @Override
            public void onAnimationFinished(Animator animation) {
                currentView.setVisibility(View.GONE);
                // Alpha and scale are restored after hiding, so the view looks normal when it is
                // later shown again.
                currentView.setAlpha(1.0f);
                currentView.setScaleX(1.0f);
                currentView.setScaleY(1.0f);
            }
        });
        nextView.setVisibility(View.VISIBLE);
        nextView.setTranslationX(parent.getWidth());
        nextView.animate().translationX(0.0f).setDuration(400).setListener(animatorListener);
    }

    public static int getStatusBarOffset(Context context) {
        // getIdentifier returns 0 when the platform has no such dimension, so the offset falls
        // back to 0 pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height","dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
