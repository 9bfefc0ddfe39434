// SHIM: placeholder so the whole tree compiles while the real class is written; replace whole.
package com.jalvevan.carmaxowner.controller.caf.account.Statements;

import android.content.Context;
import android.content.Intent;

import com.jalvevan.carmaxowner.controller.caf.CafActivity;
import com.jalvevan.carmaxowner.model.caf.account.CafAccount;

public class CafStatementsActivity extends CafActivity {
    public static Intent newInstanceIntent(Context context, CafAccount cafAccount) {
        return new Intent(context, CafStatementsActivity.class);
    }
}
