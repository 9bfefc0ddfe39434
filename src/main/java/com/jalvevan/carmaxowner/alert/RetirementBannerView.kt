/*
 * Custom ConstraintLayout for the retirement banner that inflates its layout, sets its background
 * and exposes title, message and button views for callers to populate.
 */
package com.jalvevan.carmaxowner.alert

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvevan.carmaxowner.R

class RetirementBannerView : ConstraintLayout {
    /**
     * Used for XML inflation; delegates with defStyleAttr 0 so the views are looked up in one
     * place.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    inflate(context, R.layout.retirement_banner, this)
    setBackgroundResource(R.drawable.retirement_banner_background)

    messageText = findViewById(R.id.messageText)
    title = findViewById(R.id.title)
    button = findViewById(R.id.button)
  }

  val messageText: TextView
  val title: TextView
  val button: Button
}
