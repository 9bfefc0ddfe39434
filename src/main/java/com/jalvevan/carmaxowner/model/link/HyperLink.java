/*
 * Plain hyperlink record that Jackson fills from capitalized JSON keys; the @Parcel annotation
 * lets Parceler copy it field by field.
 */
package com.jalvevan.carmaxowner.model.link;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@Parcel
public final class HyperLink {
	@JsonProperty("Href")
	public String href;

	@JsonProperty("Method")
	public String method;

	@JsonProperty("Rel")
	public String rel;

	@JsonProperty("Title")
	public String title;
}
