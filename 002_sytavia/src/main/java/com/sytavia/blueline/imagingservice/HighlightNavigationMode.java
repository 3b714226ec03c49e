package com.sytavia.blueline.imagingservice;

/**
 * Die Enumeration listet die verschiedenen Modi auf, die bei der Ermittlung der Highlights berücksichtigt werden.
 */
public enum HighlightNavigationMode {
	
	
	THIS_PAGE("hnmThisPage"),
	
	NEXT_HIGHLIGHT("hnmNextHighlight"),
	
	PREVIOUS_HIGHLIGHT("hnmPreviousHighlight"),
	
	FIRST_HIGHLIGHT("hnmFirstHighlight"),
	
	NEXT_PRIORITY_HIGHLIGHT("hnmNextPriorityHighlight"),
	
	PREVIOUS_PRIORITY_HIGHLIGHT("hnmPreviousPriorityHighlight"),
	
	FIRST_PRIORITY_HIGHLIGHT("hnmFirstPriorityHighlight"),
	
	ALL_PAGES("hnmAllPages");
	
	private String value = null;
	
	HighlightNavigationMode(String value){
		
		this.value = value;
	}
	
	/**
	 * Returns the wire string, e.g. "hnmNextHighlight" for NEXT_HIGHLIGHT, which is not the same
	 * as name().
	 */
	public String getValue(){
		
		return this.value; 
	}
}
