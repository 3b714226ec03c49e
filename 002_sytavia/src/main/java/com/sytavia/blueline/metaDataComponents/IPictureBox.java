/*
 * Picture control with an image type string, raw image bytes, a custom icon ID, transparency
 * settings and a thumbnail flag.
 */
package com.sytavia.blueline.metaDataComponents;

public interface IPictureBox extends IControl
{
	public static final int TYPE = ComponentType.PICTURE_BOX.value;
	
	public String getImageType();

	public byte[] getImageData();
	
	public String getCustomIconID();

	public boolean isTransparent();

	public IColor getTransparentColor();
	
	public boolean isShowThumbnail();
}
