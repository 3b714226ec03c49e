/*
 * Summary of reporting results: their count plus minimum and maximum timeframe and creation date.
 */
package com.sytavia.blueline.reporting;

import java.util.Date;

public interface IReportingQueryResultStatistics 
{
	int getResultCount();
	
	String getMinTimeframe();
	String getMaxTimeframe();
	
	Date getMinCreationDate();
	Date getMaxCreationDate();
}
