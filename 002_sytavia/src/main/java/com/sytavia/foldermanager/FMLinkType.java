/*
 * Models a fixed set of link kinds, each identified by an int code from 0 to 9 and named by
 * toString(). The constructor is public, so other codes can be built as well; equality compares
 * codes, and toString() reports any unlisted code as "UNKNOWN: " followed by the number.
 */
package com.sytavia.foldermanager;

public final class FMLinkType {

	public static final FMLinkType PROCESS = new FMLinkType(0);
	
	public static final FMLinkType DOCUMENT = new FMLinkType(1);
	
	public static final FMLinkType VERSION = new FMLinkType(2);
	
	public static final FMLinkType FOLDER = new FMLinkType(3);
	
	public static final FMLinkType URL = new FMLinkType(4);
	
	public static final FMLinkType FORM = new FMLinkType(5);
	
	public static final FMLinkType NONE = new FMLinkType(6);
	
	public static final FMLinkType MIGRA_DOC = new FMLinkType(7);
	
	public static final FMLinkType MIGRA_REC = new FMLinkType(8);
	
	public static final FMLinkType TASK = new FMLinkType(9);
	
	
	
	private final int code;

	public FMLinkType(int code) {
		super();
		this.code = code;
	}
	
	public boolean equals(FMLinkType type) {
		if (type == null)
			return false;
		if (code == type.code){
			return true;
		}else{
			return false;
		}
	}
	
	public int ord (){
		 return code;
	}
	
	public String toString() {
		String rc = null;
		if ( code == PROCESS.code){
			rc = "PROCESS";
		}else if ( code == DOCUMENT.code){
			rc = "DOCUMENT";
		}else if ( code == VERSION.code){
			rc = "VERSION";
		}else if ( code == FOLDER.code){
			rc = "FOLDER";
		}else if ( code == URL.code){
			rc = "URL";
		}else if ( code == FORM.code){
			rc = "FORM";
		}else if ( code == NONE.code){
			rc = "NONE";
		}else if ( code == MIGRA_DOC.code){
			rc = "MIGRA_DOC";
		}else if ( code == MIGRA_REC.code){
			rc = "MIGRA_REC";
		}else if ( code == TASK.code){
			rc = "TASK";
		}else{
			rc = "UNKNOWN: " + code;
		}
		return rc;
	}

	/**
	 * Stops at the first target whose code equals that of type; a null or empty target list gives
	 * false, and a null type gives false because equals(null) returns false. Example:
	 * isOfAnyType(URL, DOCUMENT, URL) checks DOCUMENT, then matches URL and returns true.
	 */
	public static boolean isOfAnyType(FMLinkType type, FMLinkType ...targetTypes) {
		boolean noMatch = true; 
		int typeCount = (targetTypes == null) ? 0 : targetTypes.length;
		for (int i = 0; noMatch && (i < typeCount); i++) {
			noMatch = ! targetTypes[i].equals(type); 
		}
		
		return ! noMatch; 
	}

}
