/*
 * Read-only view of a replication policy's identifiers, database and its source and target
 * datastore names.
 */
package com.sytavia.blueline;

public interface IReplicationPolicy {
	public String getID();

	public String getName();

	public String getDatabaseID();

	public String getTargetDatastoreName();

	public String getSourceDatastoreName();

	public String getFullyQualifiedName();
	
}
