package com.sytavia.blueline;

import java.util.Date;

/**
 * A numbered partition used between getStartDate and getEndDate. getUsedBytes returns -1 until a
 * calculation has run, so check for -1 before adding sizes together.
 */
public interface IPartition
{
	/**
	 * Returns the id of this partition or 'null' if this partition has no id.
	 * 
	 * @return id of this partition or 'null' if this partition has no id.
	 */
	String getID( );

	/**
	 * Gets the partition's number.
	 * @return number of partition
	 */
	int getNumber();
	
	/**
	 * Gets date until which this partition is used.
	 * @return partition end date
	 */
	Date getEndDate();
	
	/**
	 * Gets date since which this partition is used.
	 * @return partition start date
	 */
	Date getStartDate();
	
	/**
	 * Returns the number of bytes used in the partition or <code>-1</code> if the number of used bytes was not calculated so far.
	 * @return number of bytes used in the partition or <code>-1</code> if the number was not calculated so far
	 */
	long getUsedBytes();
	
	/**
	 * Returns the timestamp, from when the used space per associated storage system is calculated.
	 * 
	 * @return the timestamp, when the used space per associated storage system has been calculated.
	 */
	Date getLastUsedBytesCalculationTimestamp();
	
}
