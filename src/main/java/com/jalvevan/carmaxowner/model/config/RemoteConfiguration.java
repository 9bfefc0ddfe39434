/*
 * Top-level remote configuration that ConfigurationClient returns, mapped by Jackson, with its
 * settings held as a list of parameter entries.
 */
package com.jalvevan.carmaxowner.model.config;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class RemoteConfiguration {
	@JsonProperty("Description")
	public String description;

	@JsonProperty("Entries")
	public List<RemoteConfigurationItem> entries;

	@JsonProperty("Id")
	public long id;

	@JsonProperty("Name")
	public String name;
}
