/*
 * Represents one row of the fill-up history list. It inflates its row layout into itself, binds
 * three text views, and fills them from a fill-up and the tracker that computes its MPG.
 */
package com.jalvevan.carmaxowner.controller.car.mpg;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.text.StringFormatUtils;
import com.jalvevan.carmaxowner.model.car.mpg.FillUp;
import com.jalvevan.carmaxowner.model.car.mpg.MpgTracker;

import java.util.Locale;

public class MpgHistoryItemView extends FrameLayout {

  @BindView(R.id.textOdometer) TextView mTextOdometer;
  @BindView(R.id.textGallons) TextView mTextGallons;
  @BindView(R.id.textMPG) TextView mTextMPG;

  public MpgHistoryItemView(Context context) {
    super(context);

    init();
  }

  private void init() {
    inflate(getContext(), R.layout.list_item_mpg_history, this);
    ButterKnife.bind(this);
  }

  public void setFillUpInfo (MpgTracker mpgT, FillUp fillUp) {

    mTextOdometer.setText(StringFormatUtils.formatNumberWithCommas(fillUp.getMileage()));
    // Float.toString shows 12.5 as "12.5" and 12 as "12.0".
    mTextGallons.setText(Float.toString(fillUp.getGallons()));

    float mpg = mpgT.getMpgForFillUp(fillUp);
    // An MPG of zero or less from the tracker shows as "--"; otherwise the value gets one decimal
    // in US format, so 28.44 becomes "28.4".
    if(mpg > 0.0f) {
      mTextMPG.setText(String.format(Locale.US,"%.1f", mpg));
    } else {
      mTextMPG.setText("--");
    }
  }
}
