/*
 * One remote configuration setting: a parameter name and its string value, plus the owning
 * application's id and who last updated it and when.
 */
package com.jalvevan.carmaxowner.model.config;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.DateTime;

public class RemoteConfigurationItem {
	@JsonProperty("ApplicationId")
	public long applicationId;

	@JsonProperty("Id")
	public long id;

	@JsonProperty("Parameter")
	public String parameter;

	@JsonProperty("UpdateBy")
	public String updateBy;

	@JsonProperty("Updated")
	public DateTime updated;

	@JsonProperty("Value")
	public String value;
}
