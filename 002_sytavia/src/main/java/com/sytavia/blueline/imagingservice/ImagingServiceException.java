package com.sytavia.blueline.imagingservice;

import com.sytavia.blueline.BlueLineException;

/**
 * Die <b>FaultDescription</b> einer {@link ImagingServiceException} grenzt deren Fehler kategorisch
 * ein und erlaubt dadurch eine bessere Einschränkung der Fehlerquelle bzw.
 * der beinhalteten Fehlerart. 
 */
public class ImagingServiceException extends BlueLineException
{
  
    private static final long serialVersionUID = 8095646248720804619L;
    
	private IImagingServiceFaultDescription description = null;
	
	/***
	 * Standard Konstruktor
	 */
	public ImagingServiceException(){
		
		super();
	}
	
	/***
	 * Konstruktor mit Übergabe eines Strings
	 * 
	 * @param msgStr Fehlermeldungstext
	 */
	public ImagingServiceException(String msgStr){
		
		super(msgStr);
	}
	
	public ImagingServiceException(IImagingServiceFaultDescription description) {
		
		// A null description gives a null message; otherwise the details become the message.
		super(description != null ? description.getDetails() : null);
		
		this.description = description;
		
		// Source and identifier are set only when a fault type exists; the identifier is the
		// constant's name, e.g. "PAGE_NOT_READY".
		if ( description != null && description.getFaultType() != null ) {
			
			setErrorSource(2);
			
			setErrorIdentifier(description.getFaultType().toString());
		}
	}
	
	/***
	 * Konstruktor mit Übergabe einer Exception
	 * 
	 * @param t Ursprünglich geworfene Exception.
	 * @param description Beschreibung des Fehlers
	 */
	public ImagingServiceException(Exception t, IImagingServiceFaultDescription description){
		
		// Unlike the description-only constructor, this one sets no error source or identifier.
		super(t);
		
		this.description = description;
		
		if (this.getCause() == null){
			
			initCause(t);
		}
	}
	
	public IImagingServiceFaultDescription getFaultDescription() {
	
		return this.description;
	}
	
	@Override
	public String toString() {
		
        String msg = this.getLocalizedMessage();
        
        // Output is the class name, then ": message" if a message exists, then the details in
        // parentheses on a new line if present.
        return (this.getClass().getName() + (msg == null ? "" : (": " + msg)))
        		+ (this.description == null || this.description.getDetails() == null ? "" : "\n(" + this.description.getDetails() + ")"); 
    }	
}
