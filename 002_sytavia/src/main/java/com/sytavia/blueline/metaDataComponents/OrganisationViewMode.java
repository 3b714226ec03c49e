/*
 * Selects which organisation elements a view shows, where each constant carries an int value from
 * 0 to 3.
 */
package com.sytavia.blueline.metaDataComponents;

public enum OrganisationViewMode
{
	UNITS(0),
	ROLES(1),
	PERSONS(2),
	WORK_BASKETS(3);

	private final int value;

	private OrganisationViewMode(final int value)
	{
		this.value = value;
	}
	
	public int getValue()
	{
		return this.value;
	}
}
