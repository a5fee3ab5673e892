/*
 * Constants naming the registration portlet, which its commands use to attach to it.
 */
package com.meldario.registration.module.portlet.constants;

public class MeldarioRegistrationModulePortletKeys {

	public static final String MeldarioRegistrationModule = "MeldarioRegistrationModule";

	/**
	 * Joins prefix, base name and suffix into the full portlet ID.
	 */
	public static final String PORTLET_ID = "com_meldario_registration_module_portlet_portlet_" + MeldarioRegistrationModule
			+ "Portlet";

}
