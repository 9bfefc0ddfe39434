/*
 * Holds one MaxCare contract as Jackson maps it from the owners API's capitalized JSON keys, and
 * answers whether its feature list includes roadside assistance.
 */
package com.jalvevan.carmaxowner.model.car.maxcare;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class MaxCare {

	private static final String ROADSIDE_ASSISTANCE = "RoadsideAssistance";

	@JsonProperty("Administrator")
	public String administrator;
	@JsonProperty("AdministratorPhone")
	public String administratorPhone;
	@JsonProperty("ContractNumber")
	public String contractNumber;
	@JsonProperty("Deductible")
	public String deductible;
	@JsonProperty("Features")
	public List<String> features;
	@JsonProperty("Term")
	public String term;

	/**
	 * False when no Features list was parsed; the match is exact and case-sensitive.
	 */
	public boolean hasRoadsideAssistance() {
		return (features != null && features.contains(ROADSIDE_ASSISTANCE));
	}

}
