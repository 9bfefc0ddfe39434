package com.jalvevan.carmaxowner.controller.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView built on the application context, so a page that outlives its screen does not hold
 * the activity.
 */
public class NonLeakingWebView extends WebView {

    public NonLeakingWebView(Context context, AttributeSet attrs) {
        // Only the context is replaced; attributes from the layout still apply.
        super(context.getApplicationContext(), attrs);
    }
}
