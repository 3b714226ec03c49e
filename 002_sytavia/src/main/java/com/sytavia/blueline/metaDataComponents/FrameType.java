package com.sytavia.blueline.metaDataComponents;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/***
 * Denotes the type of a rectangle block
 * 
 * 
 */
public enum FrameType {
    /***
     * Rectangle block is a frame
     */
    FRAME(1),
    /***
     * Rectangle block is a solid (filled rectangle)
     */
    RECTANGLE_SOLID(2),
    /***
     * Rectangle block is a frame which only contains a top line
     */
    RECTANGLE_TOP_BORDER(3),
    /***
     * Rectangle block is a frame which only contains a left and a right line
     */
    RECTANGLE_SIDE_BORDER(4),
    /***
     * Rectangle block is a frame which only contains a left and a right and a top line
     */
    RECTANGLE_TOP_SIDE_BORDER(5);

    private static final Log logger = LogFactory.getLog(FrameType.class);
    private final int value;
    /**
     * Keyed by the numeric value. Values must stay unique, because a duplicate would silently
     * replace the earlier constant in the map.
     */
    private static final Map<Integer, FrameType> BY_VALUE_MAP;

    static {
        BY_VALUE_MAP = new LinkedHashMap<Integer, FrameType>();
        for(FrameType type : FrameType.values()) {
            BY_VALUE_MAP.put(type.value, type);
        }
    }

    private FrameType(int value) {
        this.value = value;
    }

    /***
     * Returns the @link FrameType for the given int value as string
     * 
     * @param intValueAsString int value as string
     * @return @link FrameType
     */
    public static FrameType getFrameTypeByValue(String intValueAsString) {
        // Starting from FRAME's value makes null, blank or non-numeric text resolve to FRAME (1).
        int value = FRAME.value;

        // The blank check trims, but parseInt gets the untrimmed text, so " 3" fails to parse and
        // yields FRAME.
        if(intValueAsString != null && intValueAsString.trim().length() > 0) {
            try {
                value = Integer.parseInt(intValueAsString);
            } catch(NumberFormatException e) {
                logger.warn("Could not get FrameType for int value '" + intValueAsString + "'. " + "Default value is returned instead.");
            }
        }

        // Delegating means numbers outside 1 to 5, such as 0 or 9, also fall back to FRAME, and
        // the int overload logs its own warning.
        return FrameType.getFrameTypeByValue(value);
    }

    /***
     * Returns the @link FrameType for the given int value
     * 
     * @param intValue int value
     * @return @link FrameType
     */
    public static FrameType getFrameTypeByValue(int intValue) {
        // An unknown value yields FRAME, never null, so callers need no null check.
        FrameType typeForValue = BY_VALUE_MAP.get(intValue);
        FrameType typeToReturn = typeForValue == null ? FRAME : typeForValue;

        if(typeForValue == null) {
            logger.warn("Could not get FrameType for int value '" + intValue + "'. " + "Default value is returned instead.");
        }

        return typeToReturn;
    }
}
