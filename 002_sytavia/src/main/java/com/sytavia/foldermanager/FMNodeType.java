package com.sytavia.foldermanager;

/**
 * Enumeration type representing different types of folder node objects.
 */
public final class FMNodeType {
	/** Static node type. */
	public static final FMNodeType STATIC = new FMNodeType(0);
	/** Dynamic node type. */
	public static final FMNodeType DYNAMIC = new FMNodeType(1);
	/** Record definition reference node type. */
	public static final FMNodeType FOLDERDEFREF = new FMNodeType(2);
	/** Nodes only. */
	public static final FMNodeType NODESONLY = new FMNodeType(3);
	/** Virtual node type. */
	public static final FMNodeType VIRTUAL = new FMNodeType(4);
	/** Active X node type. */
	public static final FMNodeType ACTIVEX = new FMNodeType(5);
	
	private final int code;

	/**
	 * Private, so codes 0–5 from the constants are the only values that exist.
	 */
	private FMNodeType(int code) {
		super();
		this.code = code;
	}
	
	public boolean equals(FMNodeType type) {
		// type must not be null; the field access throws NullPointerException otherwise.
		if (code == type.code){
			return true;
		}else{
			return false;
		}
	}
	
	public String toString() {
		String rc = null;
		if ( code == STATIC.code){
			rc = "STATIC";
		}else if ( code == DYNAMIC.code){
			rc = "DYNAMIC";
		}else if ( code == FOLDERDEFREF.code){
			rc = "FOLDERDEFREF";
		}else if ( code == NODESONLY.code){
			rc = "NODESONLY";
		}else if ( code == VIRTUAL.code){
			rc = "VIRTUAL";
		}else if ( code == ACTIVEX.code){
			rc = "ACTIVEX";
		}else{
			// Reached only if a code outside the constants ever appears.
			rc = "UNKNOWN: " + code;
		}
		return rc;
	}	
}
