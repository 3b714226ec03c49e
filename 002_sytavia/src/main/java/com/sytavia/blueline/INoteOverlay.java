/*
 * An overlay holding a note anchored at a start point, with a date, a creator name, an ANSI flag
 * and its text as an array of lines. Every setter declares BLSecurityException as well as
 * BlueLineException, so a write can fail with a security exception that is distinct from general
 * errors.
 */
package com.sytavia.blueline;

import com.sytavia.blueline.security.BLSecurityException;

import java.awt.Point;
import java.util.Date;

public interface INoteOverlay extends IOverlay {

    public abstract void setStartPosition(Point startPoint) throws BLSecurityException, BlueLineException;

    public abstract Point getStartPosition();

    public abstract void setDate(Date date) throws BLSecurityException, BlueLineException;

    public abstract Date getDate();

    public abstract void setCreatorName(String creatorName) throws BLSecurityException, BlueLineException;

    public abstract String getCreatorName();

    public abstract void setANSI(boolean ANSI) throws BLSecurityException, BlueLineException;

    public abstract boolean isANSI();

    public abstract String[] getText();

    public abstract void setText(String text[]) throws BLSecurityException, BlueLineException;
}
