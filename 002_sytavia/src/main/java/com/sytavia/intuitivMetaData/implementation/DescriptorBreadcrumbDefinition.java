/*
 * Holds the settings of one descriptor step inside a database breadcrumb: the descriptor it refers
 * to, whether it is mandatory, an optional value list with its data and display column indices,
 * and three permission flags. Every field is set once in the constructor and only read afterwards.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.metaDataComponents.IDescriptorBreadcrumbDefinition;

public class DescriptorBreadcrumbDefinition
implements IDescriptorBreadcrumbDefinition {
	
	private boolean mandatory;
	private String descriptorID;
	private String valueListID;
	private int valueListDataColumn;
	private int valueListDisplayColumn;
	private boolean createInstancePermitted;
	private boolean moveInstancePermitted;
	private boolean showInstancesPermitted;
	
	/**
	 * DatabaseBreadcrumbDefinition passes the parsed attributes here; column indices arrive as -1
	 * when the XML gave none, and the three permission flags arrive as true when absent.
	 */
	public DescriptorBreadcrumbDefinition(boolean mandatory, String descriptorID, String valueListID, int valueListDataColumn, int valueListDisplayColumn, boolean createInstancePermitted, boolean moveInstancePermitted, boolean showInstancesPermitted) {
		this.mandatory = mandatory;
		this.descriptorID = descriptorID;
		this.valueListID = valueListID;
		this.valueListDataColumn = valueListDataColumn;
		this.valueListDisplayColumn = valueListDisplayColumn;
		this.createInstancePermitted = createInstancePermitted;
		this.moveInstancePermitted = moveInstancePermitted;
		this.showInstancesPermitted = showInstancesPermitted;
	}

	/**
	 * @return the descriptorID
	 */
	@Override
	public String getDescriptorID() {
		return descriptorID;
	}

	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IDescriptorBreadcrumbDefinition#isMandatory()
	 */
	@Override
	public boolean isMandatory() {
		return this.mandatory;
	}
	
	@Override
	public String toString() {
		// Debug form "descriptorID/mandatory", e.g. "abc/true"; a null id prints as "null".
		return this.descriptorID + "/" + this.mandatory;
	}

	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IDescriptorBreadcrumbDefinition#getAssignedStringMatrixID()
	 */
	@Override
	public String getAssignedStringMatrixID() {
		// The value list id read from ValueListGUID, exposed under the interface's string-matrix
		// name.
		return this.valueListID;
	}

	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IDescriptorBreadcrumbDefinition#getAssignedStringMatrixDisplayColumn()
	 */
	@Override
	public int getAssignedStringMatrixDisplayColumn() {
		// Display column read from ValueListDisplayColumn; -1 when not configured.
		return this.valueListDisplayColumn;
	}

	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IDescriptorBreadcrumbDefinition#getAssignedStringMatrixIndexColumn()
	 */
	@Override
	public int getAssignedStringMatrixIndexColumn() {
		// Returns the data column read from ValueListDataColumn, which the interface calls the
		// index column; -1 when not configured.
		return this.valueListDataColumn;
	}

	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IDescriptorBreadcrumbDefinition#isCreateInstancePermitted()
	 */
	@Override
	public boolean isCreateInstancePermitted() {
		return this.createInstancePermitted;
	}

	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IDescriptorBreadcrumbDefinition#isMoveInstancePermitted()
	 */
	@Override
	public boolean isMoveInstancePermitted() {
		return this.moveInstancePermitted;
	}

	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IDescriptorBreadcrumbDefinition#isShowInstancesPermitted()
	 */
	@Override
	public boolean isShowInstancesPermitted() {
		return this.showInstancesPermitted;
	}

}
