// SHIM: placeholder so the whole tree compiles while the real class is written; replace whole.
package com.jalvevan.carmaxowner.controller.web;

import android.content.Context;
import android.content.Intent;

import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;

public class WebViewActivity extends CarMaxOwnerActivity {
    public enum ApiKeyType { SHOPPERS, OWNERS, NONE }

    public static Intent newInstanceIntent(Context context, String title, String url, ApiKeyType apiKeyType, String analyticsPageName) {
        return new Intent(context, WebViewActivity.class);
    }
}
