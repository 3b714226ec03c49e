/*
 * Holds a host and port pair that names a server node; both fields are final, and equality and
 * hash code use both, so two nodes with the same host and port count as one map key or set member.
 */
package com.sytavia.blueline.sessionpool;

import java.io.Serializable;
import java.util.Objects;

/**
 * A server node, given by host and port.
 */
public class Node implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String host;
	private final int port;

	public Node( String host, int port ) {
		this.host = host;
		this.port = port;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	/**
	 * Objects.equals makes a null host equal only another null host, and instanceof lets a
	 * subclass instance compare equal too.
	 */
	@Override
	public boolean equals( Object obj ) {
		if( this == obj )
			return true;
		if( !(obj instanceof Node) )
			return false;
		Node other = (Node) obj;
		return port == other.port && Objects.equals(host, other.host);
	}

	@Override
	public int hashCode() {
		return Objects.hash(host, port);
	}
}
