/*
 * A named, namespaced, secured facet search definition. It holds an ordered list of facet
 * definitions, an immediate-filter flag and a FacetReductionMode.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.security.ISecurityObject;

import java.util.List;

public interface IFacetSearchDefinition extends ISecurityObject {
	public String getID();
	public String getName();
	public String getFullyQualifiedName();
	public String getNamespaceID();
	public List<IFacetDefinition> getFacetDefinitions();
	public boolean isFilterImmediately();
	public FacetReductionMode getReductionMode();
}
