package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;

/**
 * Result definition of a workflow item query dialog, returned by
 * IWFWorkflowItemQueryDlg.getResultDefinitionDlg(). Unlike IResultDlg it is not an
 * ISecurityObject, and its columns are IWFResultControl instances.
 */
public interface IWFResultDlg
{
	/**
	 * IWFResultControl[] IWFResultDlg.GetWFResultControls()
	 * Returns array of IWFResultControl objects describing the displayed columns in the result view of the ResultDlg object.
	 * @return	Array of IWFResultControl objects.
	 */
	public IWFResultControl[] getWFResultControls();

	/**
	 * String IWFResultDlg.getID()
	 * Returns Unique Identifier (GUID) of this object.
	 * @return	GUID of the object
	 */
	public String getID();

	/**
	 * String IWFResultDlg.GetTitle()
	 * Returns the title of the ResultDlg
	 * @return	Title of the ResultDlg
	 */
	public String getTitle();
	
	/**
	 * String IWFResultDlg.GetTitle(ISession session)
	 * Returns the title of the ResultDlg
	 * @return	Title of the ResultDlg
	 */
	public String getTitle(ISession session);

	/**
	 * String IWFResultDlg.getName()
	 * Returns the name of the ResultDlg.
	 * @return	Name of the ResultDlg.
	 */
	public String getName();

	/**
	 * String IWFResultDlg.getFullyQualifiedName()
	 * Returns the fully qualified name of the ResultDlg.
	 * @return	Fully qualified name of the ResultDlg.
	 */
	public String getFullyQualifiedName();

	/**
	 * String getDisplayString()
	 * @deprecated
	 * Returns the display string for the ResultDlg.
	 * @return	Display string.
	 */
	@Deprecated
	public String getDisplayString();
	
	/**
	 * String getDisplayString(ISession session)
	 * Returns the display string for the ResultDlg.
	 * @return	Display string.
	 */
	public String getDisplayString(ISession session);

	/**
	 * int getAutoExpandGroupDepth()
	 * Returns the autoExpandGroupDepth property of the ResultDlg.
	 * This integer is responsible for the default group nesting level in the "Grouping" view.
	 * @return	Integer stating the autoExpandGroupDepth.
	 */
	public int getAutoExpandGroupDepth();

	/**
	 * IAggregationSummary getAggregationSummary()
	 * Returns the AggregationSummary which is assigned to this ResultDlg
	 * @return	AggregationSummary to be assigned.
	 * @throws	com.sytavia.blueline.MetaDataException
	 * 			Thrown if the AggregationSummary is not found
	 */
	public IAggregationSummary getAggregationSummary() throws MetaDataException;

	/**
	 * This method declares no exception, unlike getAggregationSummary(), which throws
	 * MetaDataException when no summary is found.
	 */
	public IColorMapping[] getColorMappings();
}
