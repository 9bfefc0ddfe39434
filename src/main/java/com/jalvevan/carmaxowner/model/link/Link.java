package com.jalvevan.carmaxowner.model.link;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

import java.util.Locale;

@Parcel
public class Link {

	@JsonProperty("Href")
	public String href;

	@JsonProperty("Method")
	public String method;

	@JsonProperty("Rel")
	public String rel;

	@JsonProperty("Title")
	public String title;

	/**
	 * The comparison ignores case and leaves out title. It throws if rel, method or href on this
	 * link is null; hashCode is built from the same fields, lower-cased, to match.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Link))
			// comparing two different types of objects
			return false;

		Link link = (Link) obj;

		return rel.equalsIgnoreCase(link.rel) &&
				method.equalsIgnoreCase(link.method) &&
				href.equalsIgnoreCase(link.href)
				;
	}

	@Override
	public int hashCode() {
		return (rel + " " + method + " " + href).toLowerCase(Locale.ROOT).hashCode();
	}

	@Override
	public String toString() {
		// Falls back to the identity string when rel is empty.
		if (!TextUtils.isEmpty(rel)) return rel;

		return super.toString();
	}
}
