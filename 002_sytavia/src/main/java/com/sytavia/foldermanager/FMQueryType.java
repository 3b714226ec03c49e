package com.sytavia.foldermanager;

/**
 * This class denotes the query definition type.
 */
public final class FMQueryType {
	/** Query type of ITA. */
	public static final FMQueryType ITA = new FMQueryType(0);
	
	/** Query of workflow documents. */
	public static final FMQueryType WF = new  FMQueryType(1);
	
	/** All referenced documents of the folder. */
	public static final FMQueryType ALL_REFERENCED_DOCS = new FMQueryType(2);
	
	private final int code;

	/**
	 * Private, so ITA, WF and ALL_REFERENCED_DOCS are the only instances.
	 */
	private FMQueryType(int code) {
		super();
		this.code = code;
	}
	
	public boolean equals(FMQueryType type) {
		// type must not be null, or this throws NullPointerException.
		if (code == type.code){
			return true;
		}else{
			return false;
		}
	}
	
	public String toString() {
		String rc = null;
		if ( code == ITA.code){
			rc = "ITA";
		}else if ( code == WF.code){
			rc = "WF";
		}else if ( code == ALL_REFERENCED_DOCS.code) {
			rc = "ALL_REFERENCED_DOCS";
		}else{
			rc = "UNKNOWN: " + code;
		}
		return rc;
	}
}
