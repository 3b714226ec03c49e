package com.sytavia.blueline;

import com.sytavia.blueline.metaDataComponents.StampBorderStyle;

/**
 * The interface providing a stamp overlay
 * Includes also getters and setters to the memo array
 * @see IOverlay
 * @see ICommentOverlay
 */
public interface IStampOverlay
        extends ICommentOverlay
{

  /**
   * setMemo may throw BlueLineException, while the border, image, position and DPI setters declare
   * no checked exception.
   */
  public String[] getMemo();

  public void setMemo(final String[] newMemo) throws BlueLineException;
  
  public StampBorderStyle getBorderStyle();
  
  public void setBorderStyle(StampBorderStyle borderStyle);

  public byte[] getImageData();

  public void setImageData(final byte[] newImageData);
  
  public int getImagePos();
  
  public void setImagePos(final int position);
  
  public int getImageFallbackDPI ();
  
  public void setImageFallbackDPI (final int imageFallbackDPI);
}
