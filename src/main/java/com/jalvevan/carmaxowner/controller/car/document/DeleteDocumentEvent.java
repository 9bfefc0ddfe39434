package com.jalvevan.carmaxowner.controller.car.document;

/**
 * Posted once a stored document file has been deleted; carries the document's title.
 */
public class DeleteDocumentEvent {
    public final String documentName;

    public DeleteDocumentEvent(String documentName) {
        this.documentName = documentName;
    }
}
