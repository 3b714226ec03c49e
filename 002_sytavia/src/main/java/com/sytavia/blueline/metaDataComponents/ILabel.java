/*
 * A static component that only adds its LABEL type code.
 */
package com.sytavia.blueline.metaDataComponents;

public interface ILabel extends IStaticComponent
{
	public static final int TYPE = ComponentType.LABEL.value;
}
