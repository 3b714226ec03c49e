package com.sytavia.blueline.notification;

/**
 * Templates are rendered to produce the results they expect by the definitions configured in template definitions.
 * Different templating engines are used for this purpose.
 */
public enum TemplateEngineType {
	/**
	 * Using Apache velocity templating.
	 */
	VELOCITY,
	/**
	 * Using the Jasper Reports reporting libraries.
	 */
	JASPER_REPORTS,
	/**
	 * Using the Apache POI libraries.
	 */
	APACHE_POI
}
