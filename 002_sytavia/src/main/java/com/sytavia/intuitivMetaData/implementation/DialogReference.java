/*
 * Immutable holder pairing a dialog id and type with the id of its result dialog; all three are
 * set in the constructor.
 */
package com.sytavia.intuitivMetaData.implementation;

public class DialogReference {
	
	private String id;
	private String type;
	private String resultDialogID;

	public DialogReference(String id, String type, String resultDialogID) {
		this.id = id;
		this.type = type;
		this.resultDialogID = resultDialogID;
	}

	public String getID() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getResultDialogID() {
		return resultDialogID;
	}
	
	
}
