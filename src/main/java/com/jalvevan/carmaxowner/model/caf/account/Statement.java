/*
 * Holds one statement from JSON; title is filled from the StatementDate key.
 */
package com.jalvevan.carmaxowner.model.caf.account;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Statement {
    @JsonProperty("DocumentId")
    public String documentId;

    @JsonProperty("StatementDate")
    public String title;

    String documentUrl;
}
