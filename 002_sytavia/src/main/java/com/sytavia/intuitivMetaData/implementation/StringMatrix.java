/*
 * Builds a read-only grid of strings from a StringMatrix XML element. The constructor checks the
 * tag, reads the name and the row and column counts from attributes, then copies the V attribute
 * of each E element under the single Entries element into the grid in row-major order. The getters
 * then expose the counts, the identifiers and single cells.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IStringMatrix;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class StringMatrix implements IStringMatrix{

	private String name;
	private String systemID;
	private String guid;
	private int rowCount;
	private int columnCount;
	private String[][] values;
	@SuppressWarnings("unused")
	private IntuitivMetaData metaData;
	@SuppressWarnings("unused")
	private Logger logger;

	public static final String TAG 			= "StringMatrix";
	public static final String TAG_Entries 	= "Entries";
	public static final String TAG_Entry		= "E";

	public static final String ATTRB_Name		= "Name";
	public static final String ATTRB_RowCount = "RowCount";
	public static final String ATTRB_ColumnCount = "ColCount";
	public static final String ATTRB_Value = "V";

	public static final String ERROR_InvalidElement			= "Invalid element for StringMatrix";
	public static final String ERROR_InvalidStructure		= "Invalid structure for StringMatrix (<Entries> must exist exactly once)";
	public static final String ERROR_WrongNumberEntries	= "Wrong number of entries for StringMatrix";


	public StringMatrix(String systemID, Element element, String guid, IntuitivMetaData metaData) throws MetaDataException {

		if (element==null || !StringMatrix.TAG.equals(element.getTagName()))
			throw new MetaDataException(ERROR_InvalidElement);
		this.metaData = metaData;
		logger = Logger.getLogger("blueline.metadata.seratio");
		int row, column, num;
		this.systemID = systemID;
		name = element.getAttribute(ATTRB_Name);
		this.guid = guid;
		// A non-numeric count throws NumberFormatException rather than MetaDataException, and a
		// negative count makes the array allocation below throw NegativeArraySizeException.
		rowCount = new Integer(element.getAttribute(ATTRB_RowCount)).intValue();
		columnCount = new Integer(element.getAttribute(ATTRB_ColumnCount)).intValue();
		values = new String[rowCount][columnCount];

		// getElementsByTagName searches all descendants, not only direct children, so a nested
		// Entries element also counts toward the exactly-one check.
		NodeList list = element.getElementsByTagName(TAG_Entries);
		int iLength = list.getLength();
		if (iLength!=1)
			throw new MetaDataException(ERROR_InvalidStructure);
		Element entries = (Element) list.item(0);
		list = entries.getElementsByTagName(TAG_Entry);
		iLength = list.getLength();
		// This check keeps the loop below from reading past the list; for example, a 2x3 matrix
		// needs exactly 6 E elements.
		if (iLength != rowCount * columnCount)
			throw new MetaDataException(ERROR_WrongNumberEntries);
		Element entry;

		// num walks the entries row-major, so with 3 columns the entry at index 4 lands in row 1,
		// column 1.
		num = 0;
		for(row=0;row<rowCount;row++){
			for(column=0;column<columnCount;column++){
				entry = (Element) list.item(num);
				values[row][column] = entry.getAttribute(ATTRB_Value);
				num++;
			}
		}
	}

	public String getName(){
		return name;
	}

	public int getColumnCount(){
		return columnCount;
	}

	public int getRowCount(){
		return rowCount;
	}

	public String getSystemID() {
		return systemID;
	}

	public String getID(){
		return guid;
	}

	/**
	 * There is no bounds check, so indices outside the counts throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getValue(int row, int column){
		return values[row][column];
	}
}
