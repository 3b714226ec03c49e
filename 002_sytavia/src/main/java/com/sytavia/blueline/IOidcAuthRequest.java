/*
 * An authentication request string paired with an Rp token held as raw bytes.
 */
package com.sytavia.blueline;

public interface IOidcAuthRequest {

    public String getAuthRequest();

    public byte[] getRpToken();

}
