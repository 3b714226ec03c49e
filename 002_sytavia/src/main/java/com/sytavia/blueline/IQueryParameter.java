/*
 * Declares the parameters a query is assembled from: value descriptors, an expression, a search
 * period, ordering, clustering, referencing objects or nodes, an aggregate expression and hints.
 * It adds session awareness to the shared base parameters, which include the limits and closing,
 * and exposes both the query text and the query to execute.
 */
package com.sytavia.blueline;

import com.sytavia.blueline.compoundentities.IDirectoryNode;
import com.sytavia.foldermanager.INode;

import java.util.Date;
import java.util.List;

public interface IQueryParameter extends IQueryParameterBase, ISessionAware {
	void addValueDescriptor(IValueDescriptor valueDescriptor);

	/**
	 * Takes the start and end of the period in one call, while the base interface also has
	 * separate start and end date setters.
	 */
	void setSearchPeriod(Date searchStart, Date searchEnd);

	void setOrderByExpression(IOrderByExpression orderByExpression);

	String getQueryText();

	boolean isCurrentVersionOnly();

	void setCurrentVersionOnly(boolean currentVersionOnly);

	IOrderByExpression getOrderByExpression();

	void setShowHotSpot(boolean showHotSpot);

	boolean isShowHotSpot();

	String[] getDatabaseNames();

	void setExpression(IQueryExpression expression);

	void setHints(String value);

	public String getHints();

	void reset();

	String getQueryToExecute();

	/**
	 * If set, a HotSpot match also returns the hit and delivers the hotspotID, and the root taskID
	 */
	boolean isRootTaskOnly();

	void setRootTaskOnly(boolean rootTaskOnly);

	SearchPeriodType getSearchPeriodType();

	void setSearchPeriodType(SearchPeriodType searchPeriodType);

	void setVersionIdentifier(VersionIdentifier versionIdentifier);

	VersionIdentifier getVersionIdentifier();

	/**
	 * @return the selectMode
	 */
	QuerySelectMode getSelectMode();

	/**
	 * @param selectMode
	 *            the selectMode to set
	 */
	void setSelectMode(QuerySelectMode selectMode);

	void setQueryResultClusterConfiguration(IQueryResultClusterConfiguration queryResultClusterConfiguration);

	IQueryResultClusterConfiguration getQueryResultClusterConfiguration();

	String getReferencingInformationObjectID();

	/**
	 * The referencing object can be given either by its ID here or as the object itself on the
	 * next line.
	 */
	void setReferencingInformationObjectID(String objectID);

	void setReferencingInformationObject(IInformationObject informationObject);

	List<String> getReferencingNodeIDs();

	void setReferencingNodeIDs(List<String> nodeIDs);

	/**
	 * Two overloads set the referencing node: this one takes a folder-manager node with a folder
	 * flag, the next a directory node with a link flag.
	 */
	void setReferencingNode(final INode node, boolean isFolder);

	void setReferencingNode(IDirectoryNode directoryNode, boolean isLink);

	String getAggregateExpression();

	void setAggregateExpression(String aggregateExpression);

	void retrievePrimaryParentDescriptors(boolean retrieve);

	String getExternalDatabaseView();

	boolean isExternalQuery();

}
