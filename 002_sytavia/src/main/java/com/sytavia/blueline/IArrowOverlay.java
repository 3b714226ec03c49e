package com.sytavia.blueline;

import com.sytavia.blueline.security.BLSecurityException;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

/**
 * The Interface IArrowOverlay.
 */
public interface IArrowOverlay extends IOverlay {

    /**
     * Sets the start position.
     *
     * @param startPosition the new start position
     * @throws BLSecurityException the BL security exception
     * @throws BlueLineException   the blue line exception
     */
    void setStartPosition(Point startPosition) throws BLSecurityException, BlueLineException;

    /**
     * Gets the start position.
     *
     * @return the start position
     */
    Point getStartPosition();

    /**
     * Sets the end position.
     *
     * @param endPosition the new end position
     * @throws BLSecurityException the BL security exception
     * @throws BlueLineException   the blue line exception
     */
    void setEndPosition(Point endPosition) throws BLSecurityException, BlueLineException;


    /**
     * Gets the end position.
     *
     * @return the end position
     */
    public Point getEndPosition();

    /**
     * Sets the line width.
     *
     * @param lineWidth the new line width
     * @throws BLSecurityException the BL security exception
     * @throws BlueLineException   the blue line exception
     */
    void setLineWidth(int lineWidth) throws BLSecurityException, BlueLineException;


    /**
     * Gets the line width.
     *
     * @return the line width
     */
    public int getLineWidth();


    /**
     * Sets the arrowhead dimension.
     *
     * @param arrowheadDimension the new arrowhead dimension
     * @throws BLSecurityException the BL security exception
     * @throws BlueLineException   the blue line exception
     */
    void setArrowheadDimension(Dimension arrowheadDimension) throws BLSecurityException, BlueLineException;


    /**
     * Gets the arrowhead dimension.
     *
     * @return the arrowhead dimension
     */
    public Dimension getArrowheadDimension();

    /**
     * Sets the color.
     *
     * @param color the new color
     * @throws BLSecurityException the BL security exception
     * @throws BlueLineException   the blue line exception
     */
    void setColor(Color color) throws BLSecurityException, BlueLineException;


    /**
     * Gets the color.
     *
     * @return the color
     */
    public Color getColor();

    /**
     * Gets the memo.
     *
     * @return the memo
     */
    public String[] getMemo();

    /**
     * Sets the memo.
     *
     * @param memo the new memo
     * @throws BlueLineException the blue line exception
     */
    void setMemo(String[] memo) throws BlueLineException;

}
