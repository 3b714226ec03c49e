/*
 * A static component of the frame type. It adds a FrameType and separate text and shape colors.
 */
package com.sytavia.blueline.metaDataComponents;

public interface IFrame extends IStaticComponent
{
	public static final int TYPE = ComponentType.FRAME.value;
	
	public FrameType getFrameType();

	public IColor getTextColor();

	public IColor getShapeColor();
}
