package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ISession;

/**
 *
 * This interface denotes a part of the object structure of result dialogs.
 */
public interface IAggregationSummary {

	/**
	 * The codes 1, 2 and 4 are single values. VALUE_AND_COUNT is its own code, not COUNT | VALUE,
	 * which would be 3.
	 */
	int SUMMARY_MODE_COUNT = 0x01;
	int SUMMARY_MODE_VALUE = 0x02;
	int SUMMARY_MODE_VALUE_AND_COUNT = 0x04;
	
	/**
	 * Interval units are the sequential codes 1 to 4 and are not bit flags. Only with NUMBER is
	 * getIntervalCount nonzero. Days, weeks and months report 0.
	 */
	int INTERVAL_UNIT_DAY = 0x01;
	int INTERVAL_UNIT_WEEK = 0x02;
	int INTERVAL_UNIT_MONTH = 0x03;
	int INTERVAL_UNIT_NUMBER = 0x04;
	
	/**
	 *
	 * @return Returns the category definitions
	 */
	ICategoryDefinition[] getCategoryDefinitions();

	/**
	 *
	 * @return Returns the category descriptor definitions
	 */
	ICategoryDescriptorDefinition[] getCategoryDescriptorDefinitions();

	/**
	 * @return Returns the guid of the descriptor definition if defined.
	 * @deprecated UAPI supports more than one aggregation per result dialog.
	 */
	@Deprecated
	String getGuid();
	/**
	 * @return Returns the number of intervals, or 0 if days, weeks or month are used
	 */
	int getIntervalCount();
	/**
	 * @return Returns the guid of the descriptor definition by which the aggregation was performed.
	 */
	String getIntervalDescriptorDefinition();

	/**
	 *
	 * @return Returns the minimum in intervals
     */
	int getIntervalMinimum() ;

	/**
	 *
	 * @return Returns the step in intervals
     */
	int getIntervalStep();
	/**
	 * @return Returns the title according to the current locale of the client
	 */
	String getIntervalTitle();
	/**
	 * @return Returns the interval unit, :
	 *
	 * <ul>
	 * 	 <li>{@link #INTERVAL_UNIT_NUMBER}</li>
	 * 	 <li>{@link #INTERVAL_UNIT_DAY}</li>
	 * 	 <li>{@link #INTERVAL_UNIT_WEEK}</li>
	 * 	 <li>{@link #INTERVAL_UNIT_MONTH}</li>
	 * </ul>
	 */
	int getIntervalUnit() ;

	/**
	 * 
	 * @return Returns the collapsed name of the aggregation summary, according to the database.
	 */
	public String getName();

	/**
	 * 
	 * @return The result dialog details of the aggregation summary
	*/ 
	@Deprecated
	IWFResultDlg getResultDialog() ;
	
	/**
	 * @return Returns whether the information is to be shown or not
		 */
	boolean isShowTotal() ;
	
	/**
	 * @return Returns the key of the aggregation summary, like "DEPARTMENT" or "EXPENSES"
	 */
	public String getTitle();	

	public int getSummaryMode();

	/**
	 * Unlike the plain getters above, these identity getters declare BlueLineException, so callers
	 * must handle failure at call time.
	 */
	String getID() throws BlueLineException ;

	String getValueDescriptorID() throws BlueLineException ;
	
	String getDisplayString(ISession session) throws BlueLineException ;
	
	String getFullyQualifiedName() throws BlueLineException;

	/**
	 * Returns the ID of the specific result dialog or null if ANY result dialog should be possible.
	 */
	String getResultDialogID() throws BlueLineException;
	
}
