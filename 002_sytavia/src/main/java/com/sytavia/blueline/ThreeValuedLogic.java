package com.sytavia.blueline;

/**
 * Enumeration representing a truth value in a three valued logic.
 * 
 */
public enum ThreeValuedLogic {
	FALSE,
	TRUE,
	UNDEFINED;

	/**
	 * @return true if this is {@link #TRUE}, false if this is {@link #FALSE} or {@link #UNDEFINED}.
	 */
	public boolean toBool() {
		return this.toBool(false);
	}

	/**
	 * @param valueForUndefined returned if this is {@link #UNDEFINED}.
	 * 
	 * @return true if this or valueForUndefined is {@link #TRUE}, false if this or valueForUndefined is {@link #FALSE} or {@link #UNDEFINED}.
	 */
	public boolean toBool(final boolean valueForUndefined) {
		// Enum equals is identity, and this is never null.
		if (TRUE.equals(this)) {
			return true;
		}
		else if (FALSE.equals(this)) {
			return false;
		}
		else {
			// Only UNDEFINED reaches here and takes the caller's fallback.
			return valueForUndefined;
		}
	}

	/**
	 * @return TRUE if this is {@link #TRUE}, FALSE if this is {@link #FALSE} or {@link #UNDEFINED}.
	 */
	public Boolean toBoolean() {
		return this.toBoolean(Boolean.FALSE);
	}

	/**
	 * @param valueForUndefined returned if this is {@link #UNDEFINED}.
	 * 
	 * @return TRUE if this or valueForUndefined is {@link #TRUE}, FALSE if this or valueForUndefined is {@link #FALSE} or {@link #UNDEFINED}.
	 */
	public Boolean toBoolean(final Boolean valueForUndefined) {
		if (TRUE.equals(this)) {
			return Boolean.TRUE;
		}
		else if (FALSE.equals(this)) {
			return Boolean.FALSE;
		}
		else {
			// The fallback may be null, so toBoolean(null) on UNDEFINED returns null.
			return valueForUndefined;
		}
	}

	/**
	 * @param value
	 * 
	 * @return this.{@link #TRUE} if value is true, this.{@link #FALSE} otherwise.
	 */
	public static ThreeValuedLogic fromBool(final boolean value) {
		// Never yields UNDEFINED.
		return value ? TRUE : FALSE;
	}

}
