/*
 * Describes a stored file as an FDE. It holds the program name, type and version, the pattern
 * name, short and long file names, directory, short and long format descriptions, file size and
 * file date. init takes a java.io.File and, optionally, an explicit file name. Every string setter
 * declares FormatException, while the date and size setters declare no exception.
 */
package com.sytavia.blueline;

import java.io.File;
import java.util.Date;

public interface IFileFDE extends IFDE {

    public void init(File file) throws BlueLineException;

    public void init(File file, String fileName) throws BlueLineException;

    /**
     * These are length limits for the string properties, each matching a setter by name. For
     * example, the short file name limit is 12 and the long file name limit is 512. Being
     * interface fields, they are implicitly static and final.
     */
    public static int MAX_LENGTH_PROGRAM_NAME = 30;

    public static int MAX_LENGTH_PROGRAM_TYPE = 8;

    public static int MAX_LENGTH_PROGRAM_VERSION = 8;

    public static int MAX_LENGTH_PATTERN_NAME = 12;

    public static int MAX_LENGTH_SHORT_FORMAT_DESC = 8;

    public static int MAX_LENGTH_LONG_FORMAT_DESC = 80;

    public static int MAX_LENGTH_DIRECTORY_NAME = 128;

    public static int MAX_LENGTH_LONG_FILE_NAME = 512;

    public static int MAX_LENGTH_SHORT_FILE_NAME = 12;

    public abstract String getProgramName();

    public abstract String getProgramType();

    public abstract String getProgramVersion();

    public abstract String getPatternName();

    public abstract String getShortFileName();

    public abstract long getFileSize();

    public abstract String getShortFormatDescription();

    public abstract String getFormatDescription();

    public abstract Date getFileDate();

    public abstract String getDirectory();

    public abstract String getLongFileName();

    public abstract void setProgramName(String s) throws FormatException;

    public abstract void setProgramType(String s) throws FormatException;

    public abstract void setProgramVersion(String s) throws FormatException;

    public abstract void setPatternName(String s) throws FormatException;

    public abstract void setLongFileName(String s) throws FormatException;

    public abstract void setShortFileName(String s) throws FormatException;

    public abstract void setShortFormatDescription(String s) throws FormatException;

    public abstract void setFormatDescription(String s) throws FormatException;

    public abstract void setFileDate(Date date);

    public abstract void setDirectory(String s) throws FormatException;

    public abstract void setFileSize(long l);

}
