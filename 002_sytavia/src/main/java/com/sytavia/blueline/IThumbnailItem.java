package com.sytavia.blueline;

/**
 * Additional item class
 * raw BLOB object to store thumbnails in archives
 */
public interface IThumbnailItem
        extends IAdditionalItem {

  /**
   * Returns the image data for this object.
   * @return Image data as byte array or <code>null</code>, if no image data was set.
   */
  public byte[] getImageData();

  /**
   * This method is used to set the image data for this object.
   * @param newImageData Byte array with the image data.
   * @throws BlueLineException on error
   */
  public void setImageData(byte[] newImageData) throws BlueLineException;
}
