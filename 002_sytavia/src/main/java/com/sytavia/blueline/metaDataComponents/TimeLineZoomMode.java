package com.sytavia.blueline.metaDataComponents;

import java.util.Arrays;
import java.util.Iterator;

/**
 * This enumeration defines the possible timelines zoom modes.
 * @see {@link ITimelineConfiguration#getDefaultZoomMode()}.
 *
 */
public enum TimeLineZoomMode 
{
    /**
     * In this mode the timeline presents one an item (corresponding a year) 
     * as a small semi-circle.
     */
    ZOOM_YEAR_SMALL (0),
    
    /**
     * In this mode the timeline presents one an item (corresponding a year) 
     * as a larger semi-circle.
     */
    ZOOM_YEAR_LARGE (1),
    
    /**
     * In this mode the timeline presents one an item (corresponding to a month) 
     * as a 2 months large semi-circle.
     */
    ZOOM_MONTH (2);
    
    
    protected final int value;
    
    TimeLineZoomMode(int value)
    {
        this.value = value;
    }
    
    
    /**
     * @return An integer representation of this {@link TimeLineZoomMode}.
     */
    public int getValue()
    {
        return this.value;
    }
    
    
    /**
     * Gets the {@link TimeLineZoomMode} with the <code>typeValue</code> numeric value.
     * @param typeValue A numeric representation of the {@link TimeLineZoomMode}.
     * @return The {@link TimeLineZoomMode} having the specified numeric value. If not found 
     * null will be returned. 
     */
    public static TimeLineZoomMode valueOf(int typeValue)
    {
    	TimeLineZoomMode zoomMode = null;
        // The search stops at the first constant with the code. valueOf(2) gives ZOOM_MONTH. Any
        // code outside 0 to 2, such as -1 or 3, gives null instead of throwing.
        Iterator<TimeLineZoomMode> zoomModeIterator = Arrays.asList(TimeLineZoomMode.values()).iterator();
       
        // check all available zoom modes to find one with the same numeric value as the input one.
        while (zoomModeIterator.hasNext() && zoomMode == null)
        {
        	TimeLineZoomMode currZoomMode = zoomModeIterator.next();
            if (currZoomMode.getValue() == typeValue)
            {
                zoomMode = currZoomMode;
            }
        }
        
        return zoomMode;
    }
}
