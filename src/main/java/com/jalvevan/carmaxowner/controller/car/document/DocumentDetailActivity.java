package com.jalvevan.carmaxowner.controller.car.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one stored document photo of a car and lets the owner delete it.
 */
public class DocumentDetailActivity extends CarMaxOwnerActivity {

    private File mFile;
    private String mTitle;

    public static Intent newInstanceIntent(Context context, long stockNumber, String fileName, String title) {
        Intent intent = new Intent(context, DocumentDetailActivity.class);
        intent.putExtra("stockNumber", stockNumber);
        intent.putExtra("fileName", fileName);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle = getIntent().getStringExtra("title");
        mFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), getIntent().getStringExtra("fileName"));
        setContentView(R.layout.activity_document_detail, mTitle);

        ImageView image = findViewById(R.id.document_image);
        // The modified time is part of the cache key, so a retaken photo under the same name shows.
        Glide.with(this).load(mFile).signature(new StringSignature(String.valueOf(mFile.lastModified()))).into(image);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new AnalyticsUtils.TrackPageViewBuilder("Car Detail:Document:View:%s", mTitle).trackPageView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_document_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete_document) {
            confirmDelete();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void confirmDelete() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.delete_document_dialog_title)
                .setMessage(getString(R.string.delete_document_dialog_message_formatted, mTitle))
                .setPositiveButton(R.string.delete_document_dialog_button_positive, (dialog, which) -> {
                    mFile.delete();
                    new AnalyticsUtils.TrackEventBuilder("delete_document")
                            .addContextData("delete_document_details", mTitle)
                            .trackEvent();
                    EventBus.getDefault().post(new DeleteDocumentEvent(mTitle));
                })
                .setNegativeButton(R.string.delete_document_dialog_button_negative, (dialog, which) ->
                        new AnalyticsUtils.TrackEventBuilder("delete_document_cancel")
                                .addContextData("delete_document_cancel_details", mTitle)
                                .trackEvent())
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDocument(DeleteDocumentEvent event) {
        finish();
    }
}
