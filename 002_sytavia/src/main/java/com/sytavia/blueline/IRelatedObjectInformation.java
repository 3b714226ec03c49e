package com.sytavia.blueline;

import java.util.List;

/**
 * Provides methods to get information on describable objects related to current one.<br>
 */
public interface IRelatedObjectInformation
{
	/**
	 * Returns information about the DocumentID assigned to the related object.<br>
	 * @return A <code>DocumentID</code> that represents the physical content of the related object.<br>
	 */
	public IDocumentID getDocumentID();
	
	/**
	 * Gets the related objects descriptors.<br>
	 * @return A list of related <code>ValueDescriptors</code>.<br>
	 */
	public List<IValueDescriptor> getDescriptors( );
	
	/**
	 * Gets the related objects internal descriptors.<br>
	 * @return A list of related internal <code>ValueDescriptors</code>.<br>
	 * <b>Note:</b> All retrieved descriptor types will be of {@link com.sytavia.blueline.metaDataComponents.ValueSource#EXTERNAL}<br>
	 */
	public List<IValueDescriptor> getInternalDescriptors( );
	
	/**
	 * Gets a descriptor by a given descriptor.<br>
	 * Trying to get the slimmer {@link IValueDescriptor}, this method tries to getInternalDescriptor first. If no descriptor
	 * could be found, it tries to get external descriptor.<br>
	 * @return the related {@link IValueDescriptor}, <code>null</code> if descriptor could not be found.
	 */
	public IValueDescriptor getDescriptor( IDescriptor descriptor );
}
