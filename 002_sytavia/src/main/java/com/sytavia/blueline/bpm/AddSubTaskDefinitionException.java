/*
 * Checked exception that extends Exception directly, so callers must catch or declare it, and it
 * carries only a message.
 */
package com.sytavia.blueline.bpm;

public class AddSubTaskDefinitionException extends Exception {

    private static final long serialVersionUID = 5692373318632989013L;
    
    /**
     * Hands the message to Exception unchanged; no cause is attached.
     */
    public AddSubTaskDefinitionException(String message) {
        super(message);
    }
    
}
