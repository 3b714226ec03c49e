package com.sytavia.blueline.metaDataComponents;

/***********************************************************************************************
 *
 * How this FE is related to other filing environments (which use this FE)
 **********************************************************************************************/
public enum FilingEnvironmentRelationshipMode {

	// indicates to use the default
	USE_DEFAULT("UseDefault"),

    // the related FE are not aware of each other
    NON_TRANSACTED("NonTransacted"),

    // related FE might work with the same data
    TRANSACTED("Transacted");

   /**
    * The concrete mode that "use the default" resolves to. It is NON_TRANSACTED, not the
    * USE_DEFAULT constant itself.
    */
   public static final FilingEnvironmentRelationshipMode DEFAULT_VALUE = NON_TRANSACTED;

    private String value;

    private FilingEnvironmentRelationshipMode(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the XML value, e.g. "Transacted". "transacted", null or
     * unknown text throws IllegalArgumentException.
     */
    public static FilingEnvironmentRelationshipMode getValueOf(String s) {
        for(FilingEnvironmentRelationshipMode mode : FilingEnvironmentRelationshipMode.values()) {
            if(mode.value.equals(s))
                return mode;
        }
        throw new IllegalArgumentException("FilingEnvironmentRelationshipMode not found for name " + s);
    }
    
    /**
     * Never throws on unknown text and returns defaultValue instead, which may itself be null.
     */
    public static FilingEnvironmentRelationshipMode getValueOf(String s, FilingEnvironmentRelationshipMode defaultValue){
        FilingEnvironmentRelationshipMode value = defaultValue;
        try{
            value = FilingEnvironmentRelationshipMode.getValueOf(s);
        }
        catch (IllegalArgumentException e){
            //Return default value, if no value exists for given name
        }
        return value;
    }

}
