// SHIM: placeholder so the whole tree compiles while the real class is written; replace whole.
package com.jalvevan.carmaxowner.controller.account.login;

import android.content.Context;
import android.content.Intent;

import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;

public class SignInActivity extends CarMaxOwnerActivity {
    public enum SignInType { MY_CARMAX, MY_CARMAX_AUTO_FINANCE }

    public static Intent newInstanceIntent(Context context, SignInType signInType) {
        return new Intent(context, SignInActivity.class);
    }

    public static Intent newInstanceIntent(Context context, SignInType signInType, String email, String password) {
        return new Intent(context, SignInActivity.class);
    }
}
