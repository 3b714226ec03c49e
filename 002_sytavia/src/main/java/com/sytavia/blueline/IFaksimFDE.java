/*
 * Describes a raster page as an FDE through plain int properties. These cover the frame and page
 * rectangles, given by X and Y start and end values, plus frame and page rotation, page
 * resolution, bits per dot, a dot marker, page type and compression. Every property has a getter
 * and a setter except X and Y resolution, which are read-only here.
 */
package com.sytavia.blueline;

public interface IFaksimFDE extends IFDE {

    /**
     * Interface fields are implicitly static and final, so these are constants. Page-type codes
     * run from 0 to 4, with -1 for unknown.
     */
    public static int PAGE_UNKNOWN = -1;

    public static int PAGE_A5 = 0;

    public static int PAGE_A4 = 1;

    public static int PAGE_A3 = 2;

    public static int PAGE_B4 = 3;

    public static int PAGE_UD = 4;

    /**
     * Compression codes are 0 for none and 1 to 3 for the CCITT variants. They reuse the values of
     * the page-type codes, so a page type and a compression value cannot be told apart by number
     * alone.
     */
    public static int NO_COMPRESSION = 0;

    public static int CCITTG31D = 1;

    public static int CCITTG32D = 2;

    public static int CCITTG42D = 3;

    public abstract int getXEndFrame();

    public abstract void setXEndFrame(int i);

    public abstract int getXStartFrame();

    public abstract void setXStartFrame(int i);

    public abstract int getYStartFrame();

    public abstract void setYStartFrame(int i);

    public abstract int getYEndFrame();

    public abstract void setYEndFrame(int i);

    public abstract int getRotationFrame();

    public abstract void setRotationFrame(int i);

    public abstract int getPageType();

    public abstract void setPageType(int i);

    public abstract int getXResolution();

    public abstract int getYResolution();

    public abstract int getRotationPage();

    public abstract void setRotationPage(int i);

    public abstract int getResolutionPage();

    public abstract void setResolutionPage(int i);

    public abstract int getBitsPerDot();

    public abstract void setBitsPerDot(int i);

    public abstract int getDotMarker();

    public abstract void setDotMarker(int i);

    public abstract int getCompression();

    public abstract void setCompression(int i);

    public abstract int getXEndPage();

    public abstract void setXEndPage(int i);

    public abstract int getXStartPage();

    public abstract void setXStartPage(int i);

    public abstract int getYStartPage();

    public abstract void setYStartPage(int i);

    public abstract int getYEndPage();

    public abstract void setYEndPage(int i);
}
