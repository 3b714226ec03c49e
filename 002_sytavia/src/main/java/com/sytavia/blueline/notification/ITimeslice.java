package com.sytavia.blueline.notification;

/**
 *          The {@link ITimeslice} represents a private or public Timeslice.
 *
 *         Timeslices can be used to configure the exact start time of subscriptions. They consist of a list of timed
 *         slices of one single day. Each slice is a time span within that day starting at the specified time and
 *         lasting for the specified period of time.
 */
public interface ITimeslice {
	/**
	 * Returns the unique id of this Timeslice.
	 * 
	 * @return The unique id of this Timeslice.
	 */
	String getID();

	/**
	 * Returns the unique name of this Timeslice.
	 * 
	 * @return The unique name of this Timeslice.
	 */
	String getName();

	/**
	 * Returns the unique full name of this Timeslice.
	 * 
	 * @return The unique full name of this Timeslice.
	 */
	String getFullyQualifiedName();

	/**
	 * Returns the unique display name of this Timeslice.
	 * 
	 * @return The unique display name of this Timeslice.
	 */
	String getDisplayString();

	/**
	 * Returns the {@link TimesliceScope} of this Timeslice.
	 * 
	 * @return The {@link TimesliceScope} of this Timeslice.
	 */
	TimesliceScope getScope();
}
