// SHIM: placeholder so the whole tree compiles while the real class is written; replace whole.
package com.jalvevan.carmaxowner.controller.caf.account;

import android.content.Context;
import android.content.Intent;

import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;

public class CafSetupAccountActivity extends CarMaxOwnerActivity {
    public static Intent newInstanceIntent(Context context) {
        return new Intent(context, CafSetupAccountActivity.class);
    }
}
