package com.sytavia.blueline;

/**
 * An exception to indicate that a certain Server Operation
 * is not supported by the Blueline Server.
 *
 */
public class UnsupportedServerOperation extends DocumentServerException {
	
	
	private static final long serialVersionUID = 7332239572084301317L;

	private int opCode;
	
	private int hOpCode;
	
	public UnsupportedServerOperation(final int opCode, final int hOpCode) {
		this.opCode=opCode;
		this.hOpCode=hOpCode;
	}
	
	public UnsupportedServerOperation() {
	}
	
	public UnsupportedServerOperation(final String msgStr) {
		super(msgStr);
	}
	
	public UnsupportedServerOperation(final Exception e) {
		super(e);
	}
	
	@Override
	public int getErrorCode() {
		// E.g. opCode 12 and hOpCode 5 give 12005. Constructors that skip the codes report 0.
		return (this.opCode*1000)+this.hOpCode;
	}

}
