// SHIM: placeholder so the whole tree compiles while the real class is written; replace whole.
package com.jalvevan.carmaxowner.controller.caf.payment.scheduled;

import android.content.Context;
import android.content.Intent;

import com.jalvevan.carmaxowner.controller.caf.CafActivity;
import com.jalvevan.carmaxowner.model.caf.account.CafAccount;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CafScheduledPaymentsActivity extends CafActivity {
    public static Intent newInstanceIntent(Context context, CafAccount cafAccount) {
        return new Intent(context, CafScheduledPaymentsActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelScheduledPayment(CancelScheduledPaymentEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelRecurringPayment(CancelRecurringPaymentEvent event) {
    }
}
