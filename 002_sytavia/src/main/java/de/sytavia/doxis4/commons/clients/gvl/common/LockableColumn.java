package de.sytavia.doxis4.commons.clients.gvl.common;

import java.util.function.Supplier;

/**
 * A column of a value list. The string-matrix XML gives only a column count, so a column made
 * from it has no name or description and is neither a key, locked nor inheriting cell values.
 */
public class LockableColumn {

	private final int index;

	public LockableColumn(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * @return the name; its value is null, as the XML names no column
	 */
	public Supplier<String> getName() {
		return () -> null;
	}

	/**
	 * @return the description; its value is null, as the XML describes no column
	 */
	public Supplier<String> getDescription() {
		return () -> null;
	}

	public boolean isKey() {
		return false;
	}

	public boolean isLocked() {
		return false;
	}

	public boolean isInheritCellValues() {
		return false;
	}
}
