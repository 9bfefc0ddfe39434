/*
 * API error body mapped by Jackson, with a way to flatten its detailed errors into plain message
 * strings.
 */
package com.jalvevan.carmaxowner.model.error;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class ErrorResponse {
	@JsonProperty("Description")
	public List<String> descriptions;

	@JsonProperty("Errors")
	public List<ErrorDetail> errorDetails;

	@JsonProperty("Message")
	public String message;

	@JsonProperty("Status")
	public String httpStatus;

	/**
	 * Returns null when no Errors array was parsed. Otherwise it returns the non-empty messages in
	 * order and skips null entries, so the list may be empty.
	 */
	public List<String> getErrorMessageList() {
		if (errorDetails == null) return null;

		List<String> lErrors = new ArrayList<>();
		for (ErrorDetail lErrorDetail : errorDetails) {
			if (lErrorDetail != null && !TextUtils.isEmpty(lErrorDetail.message)) lErrors.add(lErrorDetail.message);
		}
		return lErrors;

	}
}
