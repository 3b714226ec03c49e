package com.sytavia.blueline;

import java.awt.Color;
import java.awt.Point;

/**
 * The interface ICommentOverlay. All values with doubleWeight are scaled in terms of the A4 page.
 */
public interface ICommentOverlay extends IOverlay {

    /**
     * Codes for the comment rotation, separate from the A4-scaled sizes used elsewhere on this
     * overlay. As interface constants they are compiled into callers, so changing a value requires
     * recompiling every caller.
     */
    int ROTATION_0_DEGREES = 0;

    int ROTATION_90_DEGREES = 1;

    int ROTATION_180_DEGREES = 2;

    /**
     * Rotation codes are not degrees divided by 90. The first three run 0, 1, 2, but 270 degrees
     * is 4, not 3. Always map an angle to a code through these constants, never by arithmetic such
     * as angle / 90.
     */
    int ROTATION_270_DEGREES = 4;

    /**
     * Sets the start position (upper left corner) for the comment.
     *
     * @param startPosition Start position (upper left corner)
     */
    void setStartPosition(Point startPosition);

    /**
     * Gets the start position (upper left corner).
     *
     * @return Start position.
     */
    Point getStartPosition();

    /**
     * Sets the text color.
     *
     * @param color Text color.
     */
    void setColor(Color color);

    /**
     * Gets the text color.
     *
     * @return the text color.
     */
    Color getColor();

    /**
     * Sets the font name.
     *
     * @param fontName Font name
     */
    void setFontName(String fontName);

    /**
     * Gets the font name.
     *
     * @return the font name.
     */
    String getFontName();

    /**
     * Sets the font size with a scaling on A4.
     *
     * @param fontSize Font size
     */
    void setFontSize(int fontSize);

    /**
     * Gets the font size.
     *
     * @return the font size.
     */
    int getFontSize();

    /**
     * Sets the font attribut italic.
     *
     * @param italic True or false
     */
    void setItalic(boolean italic);

    /**
     * Retrieves the font attribute italic.
     *
     * @return True or false
     */
    boolean isItalic();

    /**
     * Sets the font weight (normal = 0, bold = 1).
     *
     * @param fontWeight Font weight
     */
    void setFontWeight(int fontWeight);

    /**
     * Gets the font weight.
     *
     * @return the font weight.
     */
    int getFontWeight();

    /**
     * Retrieves the font attribute underline.
     *
     * @return the font attribute underline.
     */
    boolean getUnderline();

    /**
     * Sets the font attribute underline. Default = false
     *
     * @param underline True or false
     */
    void setUnderline(boolean underline);

    /**
     * Retrieves the font attribute strike out. Default = false.
     *
     * @return the font attribute strike out.
     */
    boolean getStrikeOut();

    /**
     * Sets the font attribute strike out.
     *
     * @param strikeOut True or false
     */
    void setStrikeOut(boolean strikeOut);

    /**
     * Sets the alignment of the comment.
     *
     * @param alignment Alignment
     */
    void setAlignment(int alignment);

    /**
     * Gets the alignment of the comment.
     *
     * @return the alignment of the comment.
     */
    int getAlignment();

    /**
     * Retrieves the text of the comment.
     *
     * @return the text of the comment.
     */
    String[] getText();

    /**
     * Sets the text of the comment at a maximum of 4000 characters (incl. line breaks).
     *
     * @param text Text
     */
    void setText(String[] text);

    /**
     * Retrieves the background color of the comment.
     *
     * @return the background color of the comment.
     */
    Color getBackgroundColor();

    /**
     * Sets the background color of the comment.
     *
     * @param color Background color
     */
    void setBackgroundColor(Color color);

    /**
     * Defines the opacity of the background in % (0 = transparent, 100 = opaque).
     *
     * @param percentage Percentage from 0 to 100. (Default 0 = transparent)
     */
    void setOpacity(int percentage);

    /**
     * Retrieves the opacity of the background in % (0 = transparent, 100 = opaque).
     *
     * @return the opacity of the background.
     */
    int getOpacity();
}
