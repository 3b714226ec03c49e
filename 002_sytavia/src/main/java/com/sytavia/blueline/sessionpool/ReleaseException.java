/*
 * Exception raised when releasing sessions back to the pool, as declared by releaseSession and
 * releaseSessions. Each constructor passes its arguments unchanged to the matching
 * BlueLineException constructor.
 */
package com.sytavia.blueline.sessionpool;

import com.sytavia.blueline.BlueLineException;

public class ReleaseException extends BlueLineException {

	private static final long serialVersionUID = -3759466429699635460L;

	public ReleaseException(){
		super();
	}

	public ReleaseException(String message, Throwable cause){
		super(message, cause);
	}

	public ReleaseException(Throwable cause){
		super(cause);
	}

	public ReleaseException(String msgStr){
		super(msgStr);
	}

	/**
	 * Carries the numeric error source, error number and sub-error number through to
	 * BlueLineException.
	 */
	public ReleaseException(String msgStr, int errorSource, int errorNumber, int subErrorNumber){
		super(msgStr, errorSource, errorNumber, subErrorNumber);
	}

	public ReleaseException(Exception e){
		super(e);
	}


}
