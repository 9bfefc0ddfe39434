/*
 * Displays a card with the car's MPG figure, inflated from its own layout and filled in by setData
 * from an MpgTracker.
 */
package com.jalvevan.carmaxowner.controller.car.mpg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.model.car.mpg.MpgTracker;

import java.util.Locale;

public class MpgSummaryView extends FrameLayout {

  @BindView(R.id.title) TextView mTitle;
  @BindView(R.id.mpg_average) TextView mMpgAverage;

  public MpgSummaryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {

    inflate(getContext(), R.layout.view_mpg_summary, this);
    ButterKnife.bind(this);
  }

  public void setData(MpgTracker mpgTracker) {
    int count = mpgTracker.getFillUpCount();

    // The text is changed only when there are two or more fill-ups; with zero or one it keeps
    // whatever it held. The figure is the tracker's MPG for the fill-up at index 0 with one
    // decimal, so 31.04 shows as "31.0 MPG", and a value of zero or less clears the text.
    if (count > 1) {
      float mpg = mpgTracker.getMpgForFillUp(mpgTracker.getFillUp(0));
      if(mpg > 0.0f) {
        mMpgAverage.setText(String.format(Locale.US,"%.1f MPG", mpg));
      } else {
        mMpgAverage.setText("");
      }
    }
  }
}
