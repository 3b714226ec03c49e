/*
 * Selection box control for multiple values, configured from the additional properties that
 * ViewControl parses. The constructor collects a numbered list of item strings and reads the sort
 * and maximum-row settings. It then reads the optional value-list settings: ID, display and index
 * columns, filter string, and whether the filter is always shown. Finally it sets the multivalue
 * flag from the MultiSelect property, which defaults to true. setItems can replace the item array
 * after construction.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.IMultiValueSelectionBox;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class MultiValueSelectionBoxControl extends ViewControl implements IMultiValueSelectionBox {

	public static final String VALUE_TYPE = ComponentType.MULTI_VALUE_SELECTION_BOX.typeName;
	public static final String VALUE_TYPE2 = ComponentType.MULTI_VALUE_SELECTION_BOX.alternativeTypeName;

	public static final String VALUE_ITEM = "Item";

	private String[] items;
	private boolean sorted;
	private int maxRowCount;

	private String assignedStringMatrixID;
	private int assignedStringDisplayColumn;
	private int assignedStringIndexColumn;
	private String assignedStringMatrixFilterString;
	private boolean alwaysShowFilter;

	public MultiValueSelectionBoxControl(Element element, ViewWrapper view, String serverKey) {
		super(element, ComponentType.MULTI_VALUE_SELECTION_BOX.value, view, serverKey);
		// Item keys are "Item" plus a five-digit zero-padded counter, e.g. counter 3 gives
		// "Item00003".
		DecimalFormat format = new DecimalFormat("00000");
		long lCounter = 0;
		List<String> values = new ArrayList<String>();
		// items may be numbered starting at 0 or at 1
		String value = additionalProperties.get(VALUE_ITEM + format.format(lCounter++));
		// If Item00000 is missing, Item00001 is tried; lCounter is already 1 after the first
		// lookup, so this get uses 1 and leaves the counter at 2.
		if (value == null) {
			value = additionalProperties.get(VALUE_ITEM + format.format(lCounter++));
		}
		// Reading stops at the first missing number, so with Item00001, Item00002 and Item00004
		// only the first two are kept. When no item is found the result is an empty array.
		while (value != null) {
			values.add(value);
			value = additionalProperties.get(VALUE_ITEM + format.format(lCounter++));
		}
		items = values.toArray(new String[values.size()]);
		sorted = parseBoolean("Sort");

		maxRowCount = parseInt("MaxRowCount");
		

		assignedStringMatrixID = getTrimmedProperty("ValueListID", null);
		if (assignedStringMatrixID != null) {
			assignedStringMatrixID = assignedStringMatrixID.trim();
		}
		assignedStringDisplayColumn = parseInt("ValueListDisplayCol");
		assignedStringIndexColumn = parseInt("ValueListIndexCol");
		assignedStringMatrixFilterString = getTrimmedProperty("ValueListFilterString", null);
		alwaysShowFilter = parseBoolean("AlwaysShowFilter", false);
		// Unlike the other settings read here, MultiSelect is not kept in a field of this class
		// but handed to setMultivalue.
		boolean ms = parseBoolean("MultiSelect", true);
		setMultivalue(ms);
	}

	@Override
	public String[] getItems() {
		return items;
	}

	public void setItems(String[] items) {
		this.items = items;
	}

	@Override
	public int getMaxRowCount() {
		return maxRowCount;
	}

	@Override
	public boolean isSorted() {
		return sorted;
	}

	@Override
	public int getAssignedStringMatrixDisplayColumn() {
		return assignedStringDisplayColumn;
	}

	@Override
	public int getAssignedStringMatrixIndexColumn() {
		return assignedStringIndexColumn;
	}

	@Override
	public String getAssignedStringMatrixID() {
		return assignedStringMatrixID;
	}

	@Override
	public String getAssignedStringMatrixFilterString() {
		return assignedStringMatrixFilterString;
	}

	/**
	 * Uses getTranslatedText with the "ValueListFilterString" key and the trimmed filter string
	 * read at construction.
	 */
	@Override
	public String getAssignedStringMatrixFilterString(ISession session) {
		return getTranslatedText(session, "ValueListFilterString", assignedStringMatrixFilterString);
	}

	@Override
	public boolean isAlwaysShowFilter() {
		return alwaysShowFilter;
	}

}
