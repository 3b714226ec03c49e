/*
 * Hashtable from a String key to a list of host-and-port nodes, filled through add.
 */
package com.sytavia.blueline.sessionpool.workflow;

import com.sytavia.blueline.sessionpool.Node;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class WFServers extends Hashtable<String, List<Node>> {

	private static final long serialVersionUID = 8604607496241987468L;

	/**
	 * Rejects an empty key or host and any port of zero or below. Adding the same host and port
	 * twice stores two equal nodes.
	 */
	public void add( String customerName, String host, int port ) {
		if(	StringUtils.isEmpty(customerName) ||
				StringUtils.isEmpty(host) ||
				port <=0 )
		throw new IllegalArgumentException( "All parameters have to be set. Null values are not allowed." );
		
		// The list is created lazily, so each key that has been added always maps to a non-empty
		// list.
		List<Node> nodes = get(customerName);
		if( nodes == null ) {
			nodes = new ArrayList<Node>();
			put( customerName, nodes );
		}
		
		nodes.add( new Node(host, port) );
	}
	
	@Override
	public WFServers clone() {
		// Hashtable.clone is shallow, so before the loop both tables share the same list objects.
		// The Node objects themselves stay shared even after the lists are copied.
		WFServers copy = (WFServers) super.clone();
		// give the copy its own node lists
		for( Map.Entry<String, List<Node>> e : copy.entrySet() ) {
			// setValue replaces only the value, which is not a structural change, so it is allowed
			// during the entrySet iteration.
			e.setValue( new ArrayList<>(e.getValue()) );
		}
		return copy;
	}
	
	
}
