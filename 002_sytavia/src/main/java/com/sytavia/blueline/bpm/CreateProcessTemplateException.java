package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;

/**
 * Creation of a new process template failed
 */
public class CreateProcessTemplateException extends BlueLineException
{

    private static final long serialVersionUID = 780946635077837880L;
    
    /**
     * Takes only a message. Because it extends BlueLineException, BlueLineException handlers also
     * catch it.
     */
    public CreateProcessTemplateException(String message)
    {
        super(message);
    }

}
