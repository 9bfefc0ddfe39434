/*
 * Shows a screen with one button that phones a contact number taken from remote configuration, and
 * the button's label includes that number. onCreate binds the views through ButterKnife, reads the
 * number and builds the label. Tapping the button dials the same stored number and records an
 * analytics event only when the dial call reports success. Every resume records a page view.
 */
package com.jalvevan.carmaxowner.controller.caf.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.config.RemoteConfigManager;
import com.jalvevan.carmaxowner.controller.caf.CafActivity;
import com.jalvevan.carmaxowner.controller.phone.PhoneUtils;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;

public class CafContactActivity extends CafActivity {

	@BindView(R.id.act_caf_contact_button_call_us)
	Button mCallUsButton;
	private String mCafPhoneNumber;

	/**
	 * Builds the launch intent. Only the context is needed, so the extras bundle carries nothing.
	 */
	public static Intent newInstanceIntent(Context context) {
		// Create and return intent
		Intent intent = new Intent(context, CafContactActivity.class);

		// Put extras in intent
		Bundle extras = intent.getExtras();
		if (extras == null)
			extras = new Bundle();
		intent.putExtras(extras);
		return intent;
	}

	@OnClick(R.id.act_caf_contact_button_call_us)
	protected void onCallUsClick() {
		// Uses the number read in onCreate, so the dialled number is the one shown on the button.
		// A false result skips the analytics event.
		boolean success = PhoneUtils.callPhoneNumber(this, mCafPhoneNumber);
		if (success) {
			new AnalyticsUtils.TrackEventBuilder("caf_phone").trackEvent();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_caf_contact, R.string.caf_activity_contact_us_title);

		ButterKnife.bind(this);

		// Get extras
		getIntent().getExtras();

		// Read after ButterKnife.bind so that mCallUsButton exists when its label is set two lines
		// below.
		mCafPhoneNumber = RemoteConfigManager.getCafContactPhoneNumber();
		String callUsButtonText = getString(R.string.caf_call_us_button_text_FORMAT, mCafPhoneNumber);
		mCallUsButton.setText(callUsButtonText);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		new AnalyticsUtils.TrackPageViewBuilder("CAF:Contact Us").trackPageView();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
