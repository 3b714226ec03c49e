/*
 * Settings for one descriptor within a breadcrumb definition. It covers whether the descriptor is
 * mandatory, a string matrix with its display and index columns, and three permission flags for
 * instances.
 */
package com.sytavia.blueline.metaDataComponents;

public interface IDescriptorBreadcrumbDefinition {
	
	String getDescriptorID();
	boolean isMandatory();
	String getAssignedStringMatrixID();
	int getAssignedStringMatrixDisplayColumn();
	int getAssignedStringMatrixIndexColumn();
	boolean isCreateInstancePermitted();
	boolean isMoveInstancePermitted();
	boolean isShowInstancesPermitted();

}
