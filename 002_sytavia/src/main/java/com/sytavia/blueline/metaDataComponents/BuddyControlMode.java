/*
 * Two modes for which controls act as buddies, each tied to a text key that fromString maps back
 * to its constant without regard to case.
 */
package com.sytavia.blueline.metaDataComponents;

public enum BuddyControlMode {
	DEFINED_BUDDY_CONTROL("buddyControlMode_DefinedBuddyControl"),
	ALL_INPUT_CONTROLS("buddyControlMode_AllInputControls");
	
	private String textValue;		

	BuddyControlMode(String textValue) {
		this.textValue = textValue; 	
	}
	
	public String getText() {
		return textValue;  
	}
	
	/**
	 * Null or unmatched text yields DEFINED_BUDDY_CONTROL, so an unknown key never fails; e.g.
	 * "BUDDYCONTROLMODE_ALLINPUTCONTROLS" gives ALL_INPUT_CONTROLS.
	 */
	public static BuddyControlMode fromString(String text) {
		BuddyControlMode buddyControlMode = DEFINED_BUDDY_CONTROL;
		if (text != null) {
			for (BuddyControlMode bCtrlMode : BuddyControlMode.values()) {
				if (bCtrlMode.textValue.equalsIgnoreCase(text)) {
					buddyControlMode = bCtrlMode;
				}				
			}
		}
		return buddyControlMode;	
	}	
}
