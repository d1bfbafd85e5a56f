/*
 * Read-only holder whose coordinates stay strings, so they must be parsed before a marker is
 * placed; cdid is the key a description request sends.
 */
package com.misalia.model;

/**
 * One crime as the crime data service sends it; Gson fills the fields, all of them strings.
 */
public class Crime {
	private String cdid;
	private String type;
	private String date;
	private String address;
	private String lat;
	private String lon;

	public String getCdid() {
		return cdid;
	}

	public String getType() {
		return type;
	}

	public String getDate() {
		return date;
	}

	public String getAddress() {
		return address;
	}

	public String getLat() {
		return lat;
	}

	public String getLon() {
		return lon;
	}
}
