// SHIM: placeholder so the whole tree compiles while the real class is written; replace whole.
package com.jalvevan.carmaxowner.controller.car.document;

public class DeleteDocumentEvent {
    public String documentName;
}
