/*
 * Runs the email-existence resource command with one dynamic proxy implementing both the portlet
 * request and the response, then returns the JSON the command writes. The test expects true for a
 * known address and false for an empty one, and main prints the result for the address given as
 * its first argument.
 */
package com.meldario.registration.module.portlet.resourcecommand;

import com.liferay.portal.json.JSONFactoryImpl;
import com.liferay.portal.kernel.json.JSONFactoryUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;

import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;

import org.junit.Assert;
import org.junit.Test;

public class CheckUserExistTest {

	public static void main(String[] args) throws Exception {
		System.out.println(_serve(args[0]));
	}

	@Test
	public void testServeResource() throws Exception {
		Assert.assertEquals("{\"isUserExist\":true}", _serve("ann+b@meldario.com"));
		Assert.assertEquals("{\"isUserExist\":false}", _serve(""));
	}

	private static String _serve(String emailAddress) throws Exception {
		// Sets JSONFactoryUtil's factory so the command's JSON calls work without a portal
		// container.
		new JSONFactoryUtil().setJSONFactory(new JSONFactoryImpl());
		StringWriter stringWriter = new StringWriter();
		// Any getParameter call returns the email whatever name is asked for, and every other
		// call, getWriter included, gets a new PrintWriter on the shared StringWriter.
		Object portal = Proxy.newProxyInstance(CheckUserExistTest.class.getClassLoader(),
				new Class<?>[] { ResourceRequest.class, ResourceResponse.class },
				(proxy, method, methodArgs) -> method.getName().equals("getParameter") ? emailAddress
						: new PrintWriter(stringWriter));
		new CheckUserExistResourceCommand().serveResource((ResourceRequest) portal, (ResourceResponse) portal);
		return stringWriter.toString();
	}

}
