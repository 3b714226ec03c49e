package de.sytavia.doxis4.commons.clients.gvl;

import de.sytavia.doxis4.commons.clients.Language;
import de.sytavia.doxis4.commons.clients.MetaDataContext;
import de.sytavia.doxis4.commons.clients.common.DataStoreType;
import de.sytavia.doxis4.commons.clients.gvl.common.LockableColumn;

import java.util.List;

/**
 * The read side of a value list: a table of strings with translations per language.
 * <p>
 * isRaw asks for a cell's value as stored, without resolving a key to the value it stands for.
 * An XML list holds its values themselves, so for it both are the same.
 */
public interface ImmutableGlobalValueList {

	String getId();

	String getName();

	String getFullyQualifiedName(MetaDataContext context);

	DataStoreType getDataStoreType();

	/**
	 * @return the property of the definition, or null when it has none
	 */
	String getProperty(String name);

	int getColumnCount(MetaDataContext context);

	int getRowCount(MetaDataContext context);

	LockableColumn getImmutableColumn(int column, MetaDataContext context);

	/**
	 * @return the value as defined, in no particular language
	 */
	String getOriginalValue(int row, int column, boolean isRaw, MetaDataContext context);

	/**
	 * @return the value's translation into the language, or the original value when it has none
	 */
	String getValue(Language language, int row, int column, boolean isRaw, MetaDataContext context);

	/**
	 * @param language the language of the values; null for the original values
	 */
	List<String> getRow(Language language, int row, boolean isRaw, MetaDataContext context);

	/**
	 * @param language the language of the values; null for the original values
	 */
	List<List<String>> getRows(Language language, boolean isRaw, MetaDataContext context);
}
