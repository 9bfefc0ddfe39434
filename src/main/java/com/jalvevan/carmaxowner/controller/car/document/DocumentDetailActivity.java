// SHIM: placeholder so the whole tree compiles while the real class is written; replace whole.
package com.jalvevan.carmaxowner.controller.car.document;

import android.content.Context;
import android.content.Intent;

import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DocumentDetailActivity extends CarMaxOwnerActivity {
    public static Intent newInstanceIntent(Context context, long stockNumber, String fileName, String title) {
        return new Intent(context, DocumentDetailActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDocument(DeleteDocumentEvent event) {
    }
}
