// SHIM: placeholder so the whole tree compiles while the real class is written; replace whole.
package com.jalvevan.carmaxowner.controller.car;

import android.content.Context;

import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;
import com.jalvevan.carmaxowner.controller.car.info.CarNicknameMileageDialogSaveEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarActivity extends CarMaxOwnerActivity {
    public static CarActivityIntentBuilder createIntent(Context context) {
        return new CarActivityIntentBuilder(context);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CarNicknameMileageDialogSaveEvent(CarNicknameMileageDialogSaveEvent event) {
    }
}
