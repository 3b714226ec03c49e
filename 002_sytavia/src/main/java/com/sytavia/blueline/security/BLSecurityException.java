/*
 * Exception that records which access identifier source was refused which right value on which
 * security object, plus the message passed to BlueLineException. The three getters return these
 * values as they were given to the constructor.
 */
package com.sytavia.blueline.security;

import com.sytavia.blueline.BlueLineException;

/**
 * This exception will be thrown when an ressource is accessed which has no access rights.
 *
 */
public class BLSecurityException extends BlueLineException {
	private static final long serialVersionUID = -3615328066640179341L;
	private IAccessIdentifierSource ais;
    private ISecurityObject securityObject;
    private long right;

    public BLSecurityException(IAccessIdentifierSource ais, ISecurityObject securityObject, long right, String msgStr){
        super(msgStr);
        this.ais = ais;
        this.securityObject = securityObject;
        this.right = right;

        // These are set to the same values for every instance, whatever the arguments: errorSource
        // is an inherited field assigned directly, while the code and the identifier go through
        // setters.
        errorSource = 3;
        setErrorCode(15);
        setErrorIdentifier("SECU0015I");
    }

    public IAccessIdentifierSource getAccessIdentifierSource(){
        return this.ais;
    }

    public ISecurityObject getSecurityObject(){
        return this.securityObject;
    }

    public long getRight(){
        return this.right;
    }

}
