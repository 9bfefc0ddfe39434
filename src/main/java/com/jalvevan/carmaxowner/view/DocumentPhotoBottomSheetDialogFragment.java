/*
 * Offers the camera or the gallery for a document photo, and writes the image to the file that
 * DocumentManager gives for the car's stock number and document title. The file is worked out once
 * in onCreateView and shared by both paths: the camera app writes into it directly, while a
 * gallery pick is copied into it on return. Whatever comes back, onActivityResult forwards the
 * result code to the target fragment under that fragment's own request code and closes the sheet.
 */
package com.jalvevan.carmaxowner.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.car.document.DocumentManager;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.network.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a document photo with the camera or picks one from the gallery, stores it as the car's
 * document file of that title, and reports the result to the target fragment.
 */
public class DocumentPhotoBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private File mFile;

    public static DocumentPhotoBottomSheetDialogFragment newInstance(String title, long stockNumber) {
        DocumentPhotoBottomSheetDialogFragment fragment = new DocumentPhotoBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putLong("stockNumber", stockNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_document_photo, container, false);
        String title = getArguments().getString("title");
        // mFile must be set before either button is tapped, because the camera intent and the
        // gallery copy both use it.
        mFile = DocumentManager.getDocumentFile(getContext(), getArguments().getLong("stockNumber"), title);

        ((TextView) view.findViewById(R.id.document_photo_title)).setText(title);
        view.findViewById(R.id.document_photo_camera).setOnClickListener(v -> {
            Context context = getContext();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // FileProvider hands the camera app a content URI instead of a file path; the
            // authority must match a provider declared as the package name plus ".fileprovider".
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", mFile));
            // Without the write grant, the camera app could not save into the URI.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, Constants.REQUEST_CAMERA_DOCUMENT);
        });
        view.findViewById(R.id.document_photo_gallery).setOnClickListener(v -> {
            trackAddDocumentFlow("initiate add document from gallery");
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, Constants.REQUEST_PHOTO);
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result skips this block: the photo is already in mFile, so its result code is
        // passed on unchanged.
        if (requestCode == Constants.REQUEST_PHOTO && resultCode == Activity.RESULT_OK) {
            trackAddDocumentFlow("selected document from gallery");
            // The picked picture is copied, so the document stays when the original goes.
            try (InputStream in = getContext().getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(mFile)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the stream; each write
                // takes only the bytes just read, since the last chunk is usually short.
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // A failed copy is reported as a cancel, so the target fragment is not told that
                // the file is ready.
                resultCode = Activity.RESULT_CANCELED;
            }
        }
        // The target gets null data, so the only thing it learns is the result code; the picture
        // itself is in the document file.
        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, null);
        dismiss();
    }

    private void trackAddDocumentFlow(String documentFlow) {
        new AnalyticsUtils.TrackEventBuilder("document")
                .addContextData("document_flow", documentFlow)
                .trackEvent();
    }
}
