/*
 * Labeled selection box for several values. Items come from a fixed string array and from a string
 * matrix assigned by ID. The matrix has separate display and index column numbers and a filter
 * string in plain and ISession forms. The box also has sorting, row count, fulltext limits and
 * default values.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ILabeledControl;
import com.sytavia.blueline.ISession;

import java.util.List;

public interface IMultiValueSelectionBox extends IControl, ILabeledControl
{
	public static final int TYPE = ComponentType.MULTI_VALUE_SELECTION_BOX.value;
	
	public String[] getItems();
	
	public int getMaxRowCount();
	
	public boolean isSorted();
	
	public String getAssignedStringMatrixID();
	
	public int getAssignedStringMatrixDisplayColumn();
	
	public int getAssignedStringMatrixIndexColumn();
	
	public int getRelationshipOperator();
	
	public Integer getMinimumFulltextRelevance();
	
	public Integer getMaximumFulltextDistance();
	
	public String getAssignedStringMatrixFilterString();
	
	public String getAssignedStringMatrixFilterString(ISession session);
	
	public List<String> getDefaultValues();
	
	public boolean isAlwaysShowFilter();
}
