/*
 * Maps one descriptor to a list of typed attributes, with flags for how empty values are handled.
 */
package com.sytavia.blueline.metaDataComponents;

import java.util.List;

public interface IDescriptorMapping {
	/**
	 * Deprecated single-attribute getter; getAttributes returns the full list.
	 */
	@Deprecated
	public String getAttribute();
    public String getDescriptorId();
    public List<IDescriptorMappingAttribute> getAttributes();

    public boolean isPreferNonEmptyValues();

	public boolean isIgnoreEmptyValues();
	@Deprecated
    public String getXPathSelectionNamespaces();
}
