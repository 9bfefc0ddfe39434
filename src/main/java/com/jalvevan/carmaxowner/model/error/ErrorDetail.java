/*
 * One field-level error from an API error body, mapped by Jackson; ErrorResponse collects its
 * message text.
 */
package com.jalvevan.carmaxowner.model.error;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ErrorDetail {
    @JsonProperty("Code")
    public String code;

    @JsonProperty("Field")
    public String field;

    @JsonProperty("Message")
    public String message;

    @JsonProperty("Resource")
    public String resource;
}
