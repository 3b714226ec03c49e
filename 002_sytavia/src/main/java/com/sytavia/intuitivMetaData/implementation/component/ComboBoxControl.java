/*
 * Builds a selection-box control, either from an XML element whose additional properties hold the
 * item texts and value-list settings, or directly from an item array. The XML constructor collects
 * items from consecutively numbered properties and reads the sort, row-count and value-list
 * properties through inherited helpers. The direct constructor sets only the items and leaves the
 * other fields at their defaults.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.ISelectionBox;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;

import java.awt.Dimension;
import java.awt.Point;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

import org.w3c.dom.Element;

public class ComboBoxControl extends ViewControl implements ISelectionBox
{
	private String[] items;
	
	public static final String VALUE_ITEM = "Item";
	public static final String VALUE_TYPE = ComponentType.SELECTION_BOX.typeName;
	
	private boolean sorted;
	private int maxRowCount;
	private String assignedStringMatrixID;
	private String assignedStringMatrixFilterString;
	private int assignedStringDisplayColumn;
	private int assignedStringIndexColumn;
	
	/**
	 * @param elem
	 * @param view
	 * @param serverKey
	 */
	public ComboBoxControl(Element elem, 
						   ViewWrapper view,
						   String serverKey)
	{
		super(elem, 
			  ComponentType.SELECTION_BOX.value,
			  view,
			  serverKey);
		// Five-digit numbering, so counter 7 becomes Item00007.
		DecimalFormat format = new DecimalFormat("00000");
		long counter = 0L;
		ArrayList<String> values = new ArrayList<String>();
		// Items are numbered Item00000, Item00001, ...; numbering may start at either of the first two.
		String value = this.additionalProperties.get(VALUE_ITEM + format.format(counter++));
		if (value == null)
		{
			value = this.additionalProperties.get(VALUE_ITEM + format.format(counter++));
		}
		String propName;
		// Collection stops at the first missing number, so a gap drops every later item; if
		// neither of the first two keys is present the array is empty.
		while (value != null)
		{
			values.add(value);
			propName = VALUE_ITEM + format.format(counter++);
			value = this.additionalProperties.get(propName);
		}
		this.items = values.toArray(new String[values.size()]);
		this.sorted= parseBoolean("Sort");
		this.maxRowCount = parseInt("MaxRowCount");
		// Null when no value list is configured.
		this.assignedStringMatrixID = getTrimmedProperty("ValueListID", null);
		if (assignedStringMatrixID != null)
			assignedStringMatrixID = assignedStringMatrixID.trim();
		this.assignedStringDisplayColumn = parseInt("ValueListDisplayCol");
		this.assignedStringIndexColumn = parseInt("ValueListIndexCol");
		this.assignedStringMatrixFilterString = getTrimmedProperty("ValueListFilterString", null);
	}

	/**
	 * Leaves sorted false, maxRowCount 0 and the value-list fields null or 0; the array is stored
	 * as given.
	 */
	public ComboBoxControl(String guid, String name, Point location, Dimension size, boolean mandatory, boolean visible, boolean readOnly,
			String[] items) {
		super(ComponentType.SELECTION_BOX.value, guid, name, location, size, mandatory, visible, readOnly);
		this.items = items;
	}
	
	public String[] getItems()
	{
		return items;
	}
	
	/**
	 * Stores the caller's array reference, and getItems returns that same reference.
	 */
	public void setItems(String[] items) {
		this.items = items;
	}
	
	public int getMaxRowCount()
	{
		return maxRowCount;
	}
	
	public boolean isSorted()
	{
		return sorted;
	}
	
	public int getAssignedStringMatrixDisplayColumn() {
		return assignedStringDisplayColumn;
	}
	
	public int getAssignedStringMatrixIndexColumn() {
		return assignedStringIndexColumn;
	}
	
	public String getAssignedStringMatrixID() {
		return assignedStringMatrixID;
	}
	
	public String getAssignedStringMatrixFilterString() {
		return assignedStringMatrixFilterString;
	}
	
	/**
	 * Resolves the filter string for the session through the inherited translation lookup, keyed
	 * by the ValueListFilterString property and given the stored string.
	 */
	public String getAssignedStringMatrixFilterString(ISession session) {
		return getTranslatedText(session, "ValueListFilterString", assignedStringMatrixFilterString);
	}
}
