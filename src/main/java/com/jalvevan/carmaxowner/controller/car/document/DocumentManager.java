// SHIM: placeholder so the whole tree compiles while the real class is written; replace whole.
package com.jalvevan.carmaxowner.controller.car.document;

import com.jalvevan.carmaxowner.model.car.document.Document;

import java.util.ArrayList;
import java.util.List;

public class DocumentManager {
    public static List<Document> getDocuments(long stockNumber, boolean hasMaxCare) {
        return new ArrayList<>();
    }
}
