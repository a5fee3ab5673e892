/*
 * Looks up login data through an HTTP API rooted at the configured base URL. getToken logs in and
 * returns the token field, and getPartyByEmail passes that token in the path to find a party by
 * email address. Both fetch with a GET, parse the body as a JSON array and keep its first element.
 */
package com.meldario.common.service.service;

import com.meldario.common.util.MeldarioConstants;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.URLCodec;

import java.net.URL;

public class MeldarioCommonLocalServiceUtil {

	public static String getToken(String username, String password) {
		return _getFirst("/logins?username=" + username + "&password=" + password).getString("token");
	}

	public static JSONObject getPartyByEmail(String token, String emailAddress) {
		// URL-encoding keeps characters such as + and @ intact as a query value.
		return _getFirst("/logins/" + token + "/parties?emailAddress=" + URLCodec.encodeURL(emailAddress));
	}

	private static JSONObject _getFirst(String path) {
		try {
			return JSONFactoryUtil.createJSONArray(StringUtil.read(new URL(MeldarioConstants.LOGIN_API_URL + path).openStream())).getJSONObject(0);
		} catch (Exception e) {
			// Network or parse failures reach callers unchecked, wrapped with their cause.
			throw new RuntimeException(e);
		}
	}

}
