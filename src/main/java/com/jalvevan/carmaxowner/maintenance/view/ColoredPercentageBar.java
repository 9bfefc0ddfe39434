/*
 * Draws a horizontal rounded bar whose filled width follows a fraction from 0 to 1, moved by a
 * rebound spring. setPercentage clamps the input and either jumps the spring or sets its target.
 * The spring listener copies each new value into the displayed fraction, picks the bar color and
 * redraws. onDraw paints the full background, then the filled part.
 */
package com.jalvevan.carmaxowner.maintenance.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jalvevan.carmaxowner.R;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

public class ColoredPercentageBar extends View {
    private Paint mPaint;

    /**
     * Last clamped target. The drawn width comes from mCurrentDisplayPercentage instead, which
     * follows the spring.
     */
    private float mPercentage;
    private float mCurrentDisplayPercentage;

    private int mDefaultBarColor;
    private int mWarningBarColor;
    private int mBackgroundColor;

    private int mBarColor;

    private Spring mPercentageSpring;

    public ColoredPercentageBar(Context context, AttributeSet attr) {
        super(context, attr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mBackgroundColor = getResources().getColor(R.color.percentage_bar_background);
        mDefaultBarColor = getResources().getColor(R.color.percentage_bar_default);
        mWarningBarColor = getResources().getColor(R.color.percentage_bar_warning);

        mBarColor = mDefaultBarColor;

        mPercentageSpring = SpringSystem.create().createSpring();
        mPercentageSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                float value = (float) spring.getCurrentValue();

                mCurrentDisplayPercentage = value;
                // At or above a full bar the warning color is used, so a percentage of exactly 1.0
                // shows as a warning.
                if(mCurrentDisplayPercentage >= 1.0f) {
                    mBarColor = mWarningBarColor;
                } else {
                    mBarColor = mDefaultBarColor;
                }

                invalidate();
            }
        });
        // Tension 120 and friction 33 shape the animated motion.
        SpringConfig config = new SpringConfig(120, 33);
        mPercentageSpring.setSpringConfig(config);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(mBackgroundColor);
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), 8, 8, mPaint);

        mPaint.setColor(mBarColor);
        // Fill width is the view width times the fraction, capped at the full width: on 200 px,
        // 0.5 fills 100 px, and a spring value of 1.05 would give 210, capped to 200.
        canvas.drawRoundRect(new RectF(0, 0, Math.min(getWidth(), getWidth() * mCurrentDisplayPercentage), getHeight()), 8, 8, mPaint);

        super.onDraw(canvas);
    }

    public void setPercentage(float percentage) {
        setPercentage(percentage, false);
    }

    public void setPercentage(float percentage, boolean animate) {
        // Clamps to 0..1, so -0.2 becomes 0 and 1.3 becomes 1.
        mPercentage = Math.max(0, Math.min(1.0f, percentage));

        if(animate) {
            mPercentageSpring.setEndValue(mPercentage);
        } else {
            mPercentageSpring.setCurrentValue(mPercentage);
        }
    }
}
