/*
 * Maps one source descriptor ID to the list of destination descriptor IDs it propagates to.
 */
package com.sytavia.blueline.metaDataComponents;

import java.util.List;

public interface IDescriptorPropagation {

	public abstract String getSourceDescriptorID();
	public abstract List<String> getDestinationDescriptorIDs();

}
