package com.sytavia.blueline.dashboards;

/**
 * Line style of the element border; NONE means no border is drawn.
 */
public enum DashStyle {

	/** kein Rahmen */
	NONE,
	/** durchgezogene Linie */
	SOLID,
	/** gestrichelte Linie */
	DASH,
	/** gepunktete Linie */
	DOT,
	/** gestrichelt - gepunktete Linie */
	DASH_DOT
}
