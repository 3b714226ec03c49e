package com.sytavia.blueline.metaDataComponents;

import java.util.ArrayList;
import java.util.List;

/**
 * Each type is a single bit (1, 2, 4, 8), so any set of types fits in a sum from 0 to 15.
 */
public enum OrganisationViewElementType
{
	PERSON(1),
	ROLE(2),
	UNIT(4),
	WORK_BASKET(8);

	private final int value;

	private OrganisationViewElementType(final int value) {
		this.value = value;
	}

	/**
	 * @return the integer value linked to an object of type OrganisationViewElementType.
	 */
	public int getValue() {
		return this.value;
	}

	/**
	 * @return a specific object of type OrganisationViewElementType based on the integer input value.
	 */
	private static OrganisationViewElementType getValueOf(int id) {
		for ( OrganisationViewElementType viewElement : values() ) {
			if ( viewElement.getValue() == id ) {
				return viewElement;
			}
		}
		// This is only called with 1, 2, 4 or 8 from getItemListBySumValue, so that method never
		// reaches the throw.
		throw new IllegalArgumentException( "OrganisationViewElementType not found for id " + id );
	}


	/**
	 * @return a List of specific objects of type OrganisationViewElementType based on the sum of values which are packed into the
	 *         integer input value.
	 */
	public static List<OrganisationViewElementType> getItemListBySumValue(final int value) {
		// The bounds keep only the four known bits; 16 or any negative value is rejected before
		// decoding.
		if ( value < 0 || value > 15 ) {
			throw new IllegalArgumentException( "List of OrganisationViewElementType cannot be created for value " + value +
					". The value needs to be an Integer between 0 and 15." );
		}
		// The list follows bit order. For example, 13 = 1 + 4 + 8 gives PERSON, UNIT, WORK_BASKET,
		// and 0 gives an empty list.
		List<OrganisationViewElementType> items = new ArrayList<>( 0 );
		int unevenElement = value % 2;
		if ( unevenElement == 1 ) {
			items.add( getValueOf( 1 ) );
		}
		int evenElement = value / 2;
		if ( evenElement > 0 ) {
			if ( evenElement % 2 != 0 ) {
				items.add( getValueOf( 2 ) );
			}
			if ( (value / 4) % 2 != 0 ) {
				items.add( getValueOf( 4 ) );
			}
			// value / 8 is 1 for every accepted value from 8 to 15.
			if ( (value / 8) == 1 ) {
				items.add( getValueOf( 8 ) );
			}
		}
		return items;
	}
}
