package com.jalvevan.carmaxowner.controller.car.document;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.model.car.document.Document;

import java.util.List;

/**
 * Lists a car's documents, one row each, followed by the actions that add a new one.
 */
public class DocumentListView extends ScrollView {

    public interface DocumentSelectedListener {
        void onDocumentSelected(Document document);
    }

    public interface DocumentsButtonListener {
        void onAddCustomClicked();
        void onAddInsuranceClicked();
        void onAddLicenseClicked();
        void onAddRegistrationClicked();
    }

    private ViewGroup mItems;
    private DocumentSelectedListener mDocumentSelectedListener;
    private DocumentsButtonListener mDocumentsButtonListener;

    public DocumentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_document_list, this);
        mItems = findViewById(R.id.document_list_items);
        // Listeners are read at click time, so they may be set after the view is built.
        findViewById(R.id.document_add_registration).setOnClickListener(v -> {
            if (mDocumentsButtonListener != null) mDocumentsButtonListener.onAddRegistrationClicked();
        });
        findViewById(R.id.document_add_insurance).setOnClickListener(v -> {
            if (mDocumentsButtonListener != null) mDocumentsButtonListener.onAddInsuranceClicked();
        });
        findViewById(R.id.document_add_license).setOnClickListener(v -> {
            if (mDocumentsButtonListener != null) mDocumentsButtonListener.onAddLicenseClicked();
        });
        findViewById(R.id.document_add_custom).setOnClickListener(v -> {
            if (mDocumentsButtonListener != null) mDocumentsButtonListener.onAddCustomClicked();
        });
    }

    public void setDocumentSelectedListener(DocumentSelectedListener listener) {
        mDocumentSelectedListener = listener;
    }

    public void setDocumentsButtonListener(DocumentsButtonListener listener) {
        mDocumentsButtonListener = listener;
    }

    public void setDocuments(List<Document> documents) {
        mItems.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (Document document : documents) {
            TextView row = (TextView) inflater.inflate(R.layout.list_item_document, mItems, false);
            row.setText(document.getTitle());
            row.setOnClickListener(v -> {
                if (mDocumentSelectedListener != null) mDocumentSelectedListener.onDocumentSelected(document);
            });
            mItems.addView(row);
        }
    }
}
