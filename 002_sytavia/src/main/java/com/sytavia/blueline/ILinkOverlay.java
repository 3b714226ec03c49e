package com.sytavia.blueline;

import com.sytavia.blueline.security.BLSecurityException;

import java.awt.Point;

/**
 * Every setter declares both BLSecurityException and BlueLineException, and no getter declares any
 * exception.
 */
public interface ILinkOverlay extends IOverlay {

	public abstract void setStartPosition(Point startPoint) throws BLSecurityException, BlueLineException;

	public abstract Point getStartPosition();

	/**
	 * The URL is held as a String with no parsing at this interface.
	 */
	public abstract String getURL();

	public abstract void setURL(String URL) throws BLSecurityException, BlueLineException;

	public abstract String getDescription();

	public abstract void setDescription(String description) throws BLSecurityException, BlueLineException;

	/**
	 * Additional text will be used for e.g. "init parameters" when launching a
	 * Soffix connection
	 * 
	 * @return
	 */
	public abstract String getAdditionalText();

	/**
	 * Additional text will be used for e.g. "init parameters" when launching a
	 * Soffix connection
	 * 
	 * @param add_text
	 */
	public abstract void setAdditionalText(String add_text) throws BLSecurityException, BlueLineException;

}
