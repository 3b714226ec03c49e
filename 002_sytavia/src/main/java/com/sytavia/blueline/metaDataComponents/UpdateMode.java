package com.sytavia.blueline.metaDataComponents;

public enum UpdateMode {

    /**
     * Default mode. The preference for update this formular set in the formular management defines the update mode.
     */
    USE_DEFAULT(0),
    /**
     * If this one is used, automatic update when file is opened is always suppressed for this formular. 
     */
    ONLY_MANUALLY(1),
    /**
     * Mode to activate update if an opened file is using this formular (suppressing the prescription to only having manual update).
     */
    ON_OPEN(2);
    
    public int getValue() {
        return value;
    }
    
    /**
     * The -1 initializer is always overwritten by the constructor, so every constant holds its
     * declared code 0 to 2.
     */
    private int value = -1;
    
    UpdateMode(int value) {
        this.value = value;
    }

    /**
     * Convert a int to a UpdateMode
     * @param id
     * @return UpdateMode
     */
    public static UpdateMode getValueOf(int id) {
    	
    	// Matching uses the stored code, not ordinal(). getValueOf(3) throws, while getValueOf(3,
    	// USE_DEFAULT) returns USE_DEFAULT.
    	for (UpdateMode mode : UpdateMode.values()) {
    		if(mode.value == id)
    			return mode;  		
    	}
    	
    	throw new IllegalArgumentException("UpdateMode not found for id " + id);
    }

	/**
	 * Convert a int to a UpdateMode, no exception if not found (return defaultValue instead).
	 * 
	 * @param id
	 * @return UpdateMode
	 */
	public static UpdateMode getValueOf(int id, UpdateMode defaultValue) {

		// A null defaultValue is returned as is when the id is unknown.
		UpdateMode mode = defaultValue;
		try {
			mode = getValueOf(id);
		} catch (IllegalArgumentException iae) {
			// nop, just return defaultValue
		}

		return mode;
	}

}
