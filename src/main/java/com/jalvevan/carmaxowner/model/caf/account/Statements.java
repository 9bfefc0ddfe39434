package com.jalvevan.carmaxowner.model.caf.account;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Wraps the JSON Statements array as a list of Statement objects.
 */
public class Statements {

    @JsonProperty("Statements")
    public List<Statement> statements;
}
