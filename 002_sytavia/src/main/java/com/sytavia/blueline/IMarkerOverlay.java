/*
 * An overlay that marks the span between a start point and an end point in a given colour, with
 * memo lines. The position and colour setters declare BLSecurityException and BlueLineException,
 * while setMemo declares only BlueLineException.
 */
package com.sytavia.blueline;

import com.sytavia.blueline.security.BLSecurityException;

import java.awt.Color;
import java.awt.Point;

public interface IMarkerOverlay extends IOverlay {

    public abstract void setStartPosition(Point startPoint) throws BLSecurityException, BlueLineException;

    public abstract Point getStartPosition();

    public abstract void setEndPosition(Point endPoint) throws BLSecurityException, BlueLineException;

    public abstract Point getEndPosition();

    public abstract void setColor(Color color) throws BLSecurityException, BlueLineException;

    public abstract Color getColor();

    public abstract String[] getMemo();

    public abstract void setMemo(String memo[]) throws BlueLineException;
}
