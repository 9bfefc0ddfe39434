/*
 * Custom ConstraintLayout for the alert banner that inflates its own layout, sets its background
 * and exposes the message text and close button for callers to fill and wire up.
 */
package com.jalvevan.carmaxowner.alert

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvevan.carmaxowner.R

class AlertBannerView : ConstraintLayout {

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    inflate(context, R.layout.alert_banner, this)
    setBackgroundResource(R.drawable.alert_banner_background)

    messageText = findViewById(R.id.messageText)
    closeButton = findViewById(R.id.closeButton)
  }

  /**
   * Set in the three-argument constructor, which the two-argument one delegates to.
   */
  val messageText: TextView
  val closeButton: ImageButton
}
