package com.jalvevan.carmaxowner.controller.car.document;

/**
 * Posted after a document has been added to a car.
 */
public class UpdateDocumentEvent {
}
