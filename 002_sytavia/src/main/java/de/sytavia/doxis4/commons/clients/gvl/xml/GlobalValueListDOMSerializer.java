package de.sytavia.doxis4.commons.clients.gvl.xml;

import de.sytavia.doxis4.commons.clients.Language;
import de.sytavia.doxis4.commons.clients.common.DataStoreType;
import de.sytavia.doxis4.commons.clients.gvl.GlobalValueList;
import de.sytavia.doxis4.commons.clients.gvl.GlobalValueListException;
import de.sytavia.doxis4.commons.clients.gvl.common.LockableColumn;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads a value list from its string-matrix XML:
 *
 * <pre>
 * &lt;StringMatrix Name="..." RowCount="2" ColCount="2" [DBConnectionID="..." DBRecordsetID="..."]&gt;
 *   &lt;Entries&gt;
 *     &lt;E V="original value"&gt;&lt;Translation LangID="..." SubType="..." Translation="..."/&gt;&lt;/E&gt;
 *     ... RowCount * ColCount entries, row by row
 *   &lt;/Entries&gt;
 * &lt;/StringMatrix&gt;
 * </pre>
 *
 * An entry may carry one Translation per language. A list with a DBConnectionID keeps its rows in
 * the database, and its Entries are not read.
 */
public abstract class GlobalValueListDOMSerializer {

	public static final String PROPERTY_DB_CONNECTION_DEFINITION_ID = "DB_CONNECTION_DEFINITION_ID";
	public static final String PROPERTY_DB_RECORDSET_DEFINITION_ID = "DB_RECORDSET_DEFINITION_ID";

	private static final String TAG_STRING_MATRIX = "StringMatrix";
	private static final String TAG_ENTRIES = "Entries";
	private static final String TAG_ENTRY = "E";
	private static final String TAG_TRANSLATION = "Translation";

	/**
	 * Adds the columns of a definition that gives only their count.
	 */
	protected abstract void processColumnCountAttribute(Map<Integer, LockableColumn> columns, int columnCount);

	protected LockableColumn createColumnInstance(int index) {
		return new LockableColumn(index);
	}

	/**
	 * Sets the list's name, columns, store type and database properties from the root element.
	 */
	public void deserializeHeader(Document document, GlobalValueList list) {
		Element root = getRoot(document);
		list.setName(root.getAttribute("Name"));
		Map<Integer, LockableColumn> columns = new TreeMap<>();
		processColumnCountAttribute(columns, getCount(root, "ColCount"));
		list.setColumns(columns);
		if (root.hasAttribute("DBConnectionID")) {
			list.setDataStoreType(DataStoreType.DATABASE);
			list.setProperty(PROPERTY_DB_CONNECTION_DEFINITION_ID, root.getAttribute("DBConnectionID"));
			list.setProperty(PROPERTY_DB_RECORDSET_DEFINITION_ID, root.getAttribute("DBRecordsetID"));
		} else {
			list.setDataStoreType(DataStoreType.XML);
		}
	}

	/**
	 * Sets the list's values and their translations from the Entries element.
	 *
	 * @throws GlobalValueListException when there is not exactly one Entries element or its entry
	 *             count is not RowCount * ColCount
	 */
	public void deserializeRows(Document document, GlobalValueList list) {
		Element root = getRoot(document);
		int rowCount = getCount(root, "RowCount");
		int columnCount = getCount(root, "ColCount");
		NodeList entriesList = root.getElementsByTagName(TAG_ENTRIES);
		if (entriesList.getLength() != 1) {
			throw new GlobalValueListException("Value list \"" + list.getName() + "\" needs exactly one <Entries> element");
		}
		NodeList entries = ((Element) entriesList.item(0)).getElementsByTagName(TAG_ENTRY);
		if (entries.getLength() != rowCount * columnCount) {
			throw new GlobalValueListException("Value list \"" + list.getName() + "\" has " + entries.getLength()
					+ " entries for " + rowCount + " rows and " + columnCount + " columns");
		}
		String[][] values = new String[rowCount][columnCount];
		Map<Language, String[][]> translations = new HashMap<>();
		for (int i = 0; i < entries.getLength(); i++) {
			int row = i / columnCount;
			int column = i % columnCount;
			Element entry = (Element) entries.item(i);
			values[row][column] = entry.getAttribute("V");
			NodeList children = entry.getChildNodes();
			for (int j = 0; j < children.getLength(); j++) {
				Node child = children.item(j);
				if (child instanceof Element && TAG_TRANSLATION.equals(((Element) child).getTagName())) {
					Element translation = (Element) child;
					Language language = new Language(translation.getAttribute("LangID"), translation.getAttribute("SubType"));
					translations.computeIfAbsent(language, l -> new String[rowCount][columnCount])[row][column] =
							translation.getAttribute("Translation");
				}
			}
		}
		list.setValues(values, translations);
	}

	private static Element getRoot(Document document) {
		Element root = document.getDocumentElement();
		if (!TAG_STRING_MATRIX.equals(root.getTagName())) {
			throw new GlobalValueListException("Not a value list: <" + root.getTagName() + ">");
		}
		return root;
	}

	private static int getCount(Element root, String attribute) {
		try {
			return Integer.parseInt(root.getAttribute(attribute).trim());
		} catch (NumberFormatException e) {
			throw new GlobalValueListException("Value list \"" + root.getAttribute("Name") + "\" has no valid " + attribute, e);
		}
	}
}
