// SHIM: placeholder so the whole tree compiles while the real class is written; replace whole.
package com.jalvevan.carmaxowner.controller.car.document;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jalvevan.carmaxowner.model.car.document.Document;

import java.util.List;

public class DocumentListView extends FrameLayout {
    public interface DocumentSelectedListener { void onDocumentSelected(Document document); }
    public interface DocumentsButtonListener {
        void onAddCustomClicked();
        void onAddInsuranceClicked();
        void onAddLicenseClicked();
        void onAddRegistrationClicked();
    }

    public DocumentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDocumentSelectedListener(DocumentSelectedListener listener) {
    }

    public void setDocumentsButtonListener(DocumentsButtonListener listener) {
    }

    public void setDocuments(List<Document> documents) {
    }
}
