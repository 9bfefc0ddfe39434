/*
 * Starts the user session, then opens the screen named by an "area" launch extra. If that extra is
 * missing, empty or not recognised, it opens LaunchActivity instead, and it finishes itself either
 * way.
 */
package com.jalvevan.carmaxowner.controller.launch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvevan.carmaxowner.controller.application.CarMaxOwnerApplication;
import com.jalvevan.carmaxowner.controller.car.discounts.DiscountsActivity;

/**
 * The splash screen shown to a car owner on app boot.
 */
public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CarMaxOwnerApplication.getApplication().initUserSession();

        String areaName = null;
        Intent launchActivityIntent = new Intent(this, LaunchActivity.class);
        Bundle extras = getIntent().getExtras();
        // A missing or empty extra leaves areaName null, so the switch, which would throw on a
        // null string, is skipped.
        if (extras != null && !TextUtils.isEmpty(extras.getString("area"))) {
            areaName = extras.getString("area");
        }
        Intent areaActivityIntent = null;
        if (areaName != null) {
            switch (areaName) {
                // "discounts" is the only recognised area; any other value leaves the area intent
                // null and falls back to LaunchActivity.
                case "discounts":
                    areaActivityIntent = DiscountsActivity.newInstanceIntent(this);
                    break;
            }
        }
        startActivity(areaActivityIntent != null ? areaActivityIntent : launchActivityIntent);
        finish();
    }
}
