/*
 * An empty-state panel inflated from view_no_cars. Its add button opens AddCarDialog and passes
 * the position of the latest touch this layout saw.
 */
package com.jalvevan.carmaxowner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;

public class NoCarsView extends FrameLayout {
    @BindView(R.id.no_cars) View noCarView;
    @BindView(R.id.add_button) View addButton;
    private float mLastTouchX;
    private float mLastTouchY;

    public NoCarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        NoCarsView.inflate(getContext(), R.layout.view_no_cars, this);
        ButterKnife.bind(this);
        addButton.setOnClickListener(v -> {
            // The context must be an AppCompatActivity or this cast throws; its support fragment
            // manager hosts the dialog.
            AppCompatActivity activity = (AppCompatActivity) getContext();
            AddCarDialog.newInstance((int) mLastTouchX, (int) mLastTouchY).show(activity.getSupportFragmentManager(), "add_car_dialog");
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // This runs as touch events pass down to the children, so the coordinates here are in this
        // view's space. Returning the superclass result leaves dispatch unchanged.
        mLastTouchX = ev.getX();
        mLastTouchY = ev.getY();
        return super.onInterceptTouchEvent(ev);
    }
}
