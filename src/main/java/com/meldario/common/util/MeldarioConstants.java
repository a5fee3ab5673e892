/*
 * Settings for the login API, including its base URL and credentials.
 */
package com.meldario.common.util;

public class MeldarioConstants {

	public static final String LOGIN_API_PASSWORD = "secret";

	/**
	 * Read once at class load, so later changes to the property are not seen.
	 */
	public static final String LOGIN_API_URL = System.getProperty("meldario.api.url", "http://localhost:8090");

	public static final String LOGIN_API_USERNAME = "meldario";

}
