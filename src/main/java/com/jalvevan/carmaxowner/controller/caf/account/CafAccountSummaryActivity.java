// SHIM: placeholder so the whole tree compiles while the real class is written; replace whole.
package com.jalvevan.carmaxowner.controller.caf.account;

import android.content.Context;
import android.content.Intent;

import com.jalvevan.carmaxowner.controller.caf.CafActivity;

public class CafAccountSummaryActivity extends CafActivity {
    public static Intent newInstanceIntent(Context context, boolean fromSignIn) {
        return new Intent(context, CafAccountSummaryActivity.class);
    }
}
