/*
 * Models an error body from the web API and turns its detail messages into one display string.
 * parseJson deserializes the body with Gson and returns an empty ApiError for null or empty input.
 * getErrorMessage joins each detail's Message with newlines, or returns null when there are no
 * details.
 */
package com.jalvevan.carmaxowner.model.network;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class ApiError {
    public List<String> Description;
    public String Status;
    public List<ApiErrorDetail> Errors;

    public class ApiErrorDetail
    {
        public String Code;
        public String Field;
        public String Message;
        public String Resource;
    }

    public static ApiError parseJson(String json) throws JsonSyntaxException {
        ApiError returnError = new ApiError();

        if (json == null || json.isEmpty()) {
            return  returnError;
        }

        // Malformed JSON rethrows JsonSyntaxException to the caller; any other exception is
        // printed and the empty instance is returned.
        try {
            Gson gson = new Gson();
            returnError = gson.fromJson(json, ApiError.class);
        } catch (JsonSyntaxException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return returnError;
    }

    public String getErrorMessage() {
        if ((Errors != null) && (Errors.size() > 0)){
            String message = "";

            // Example: messages "A" and "B" give "A\nB"; a null Message is appended as the text
            // null.
            for (int i = 0; i < Errors.size(); i++) {
                if (i == 0) {
                    message += Errors.get(i).Message;
                } else {
                    message += "\n" + Errors.get(i).Message;
                }
            }

            return message;
        }

        return null;
    }
}
