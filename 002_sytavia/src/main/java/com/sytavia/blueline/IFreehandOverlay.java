/*
 * An overlay drawn as freehand strokes, with a line width, a colour and memo lines. Points can be
 * handled as one flat array or as a list of segments, where each segment is a Point array.
 * getPointArray is deprecated, while the segment accessors are not. The width, colour and point
 * setters declare BLSecurityException as well as BlueLineException, whereas addSegment and
 * removeSegment declare no exception.
 */
package com.sytavia.blueline;

import com.sytavia.blueline.security.BLSecurityException;

import java.awt.Color;
import java.awt.Point;
import java.util.List;

public interface IFreehandOverlay extends IOverlay {

    public abstract void setLineWidth(int i) throws BLSecurityException, BlueLineException;

    public abstract int getLineWidth();

    public abstract void setColor(Color color) throws BLSecurityException, BlueLineException;

    public abstract Color getColor();

    public abstract int getPointCount();

    public abstract void setPointArray(Point points[]) throws BLSecurityException, BlueLineException;

    @Deprecated
    public abstract Point[] getPointArray();

    public abstract String[] getMemo();

    public abstract void setMemo(String memo[]) throws BlueLineException;

    public abstract int getSegmentCount();

    public abstract Point[] getSegment(int i);

    public abstract List<Point[]> getSegments();

    public abstract boolean removeSegment(int i);

    public abstract void addSegment(Point segment[]);
}
