/*
 * Answers a resource request from the registration portlet with a JSON object saying whether a
 * party with the submitted email address exists. Each call first gets a token with the fixed login
 * API credentials. It then looks the party up by email with that token and writes {"isUserExist":
 * true} or {"isUserExist": false} as the response body. The command is bound to the portlet
 * through the portlet ID constant and the /check_user_exist command name.
 */
package com.meldario.registration.module.portlet.resourcecommand;

import com.meldario.common.service.service.MeldarioCommonLocalServiceUtil;
import com.meldario.common.util.MeldarioConstants;
import com.meldario.registration.module.portlet.constants.MeldarioRegistrationModulePortletKeys;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCResourceCommand;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;

import java.io.IOException;

import javax.portlet.PortletException;
import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;

import org.osgi.service.component.annotations.Component;

/**
 * 
 * This class checks that user exist or not
 * 
 */
@Component(property = { "javax.portlet.name=" + MeldarioRegistrationModulePortletKeys.PORTLET_ID,
		"mvc.command.name=/check_user_exist", }, service = MVCResourceCommand.class)
public class CheckUserExistResourceCommand implements MVCResourceCommand {

	Log _log = LogFactoryUtil.getLog(CheckUserExistResourceCommand.class.getName());

	@Override
	public boolean serveResource(ResourceRequest resourceRequest, ResourceResponse resourceResponse)
			throws PortletException {
		boolean isUserExist = false;
		JSONObject responseObj = JSONFactoryUtil.createJSONObject();
		// A new token is requested on every call, so each check makes two service calls.
		String token = MeldarioCommonLocalServiceUtil.getToken(MeldarioConstants.LOGIN_API_USERNAME,
				MeldarioConstants.LOGIN_API_PASSWORD);
		String emailAddress = ParamUtil.getString(resourceRequest, "emailAddress");

		JSONObject partyObj = MeldarioCommonLocalServiceUtil.getPartyByEmail(token, emailAddress);
		// A party counts as existing only when a result came back and its prtyid is above zero. A
		// null result or a zero or negative id leaves the flag false.
		if (Validator.isNotNull(partyObj) && partyObj.getLong("prtyid") > 0)
			isUserExist = true;
		responseObj.put("isUserExist", isUserExist);

		try {
			// If writing fails, the error is only logged and the client gets no body, but true is
			// still returned below.
			resourceResponse.getWriter().write(responseObj.toString());
		} catch (IOException e) {
			_log.error(e);
		}
		return true;
	}

}
