package com.sytavia.blueline;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * The Interface IDocumentImportFilter.
 */
public interface IDocumentImportFilter {

  /**
   * Import filter type codes 0 to 4, reported by getType. They are numbered independently of
   * IDocumentFilter. ASCII is 1 here but ASCII_FILTER is 3 there. TIFF_2_FAKSIM is 0 while
   * TIFF_FILTER is 1. Only FILE has the same value, 2, in both. Never pass a code from one
   * interface to the other, and recompile callers after changing a value, since these constants
   * are inlined.
   */
  public static final int TIFF_2_FAKSIM = 0;

  public static final int ASCII = 1;

  public static final int FILE = 2;

  /**
   * EMPTY is a type code of its own, 3, and is not the zero value of an int.
   */
  public static final int EMPTY = 3;

  public static final int MTIFF_2_STIFF = 4;

  /**
   * Initializes the document filter with a "Tiff 2 Faksim" filter based on a file.
   * 
   * @param file the input file
   */
  public void init(RandomAccessFile file) throws BlueLineException;

  /**
   * Initializes the document filter with a "Tiff 2 Faksim" filter based on a byte array.
   * 
   * @param byteArray the input data
   */
  public void init(byte[] byteArray) throws BlueLineException;

  /**
   * Initializes the document filter with a "Tiff 2 Faksim" filter based on a byte array with a filter specification.
   * 
   * @param byteArray the input data
   * @param filter the filter specification
   */
  public void init(byte[] byteArray, String filter);

  /**
   * Initializes the document filter with a "Tiff 2 Faksim" filter based on a file.
   * 
   * @param file the input file
   */
  public void init(File file) throws BlueLineException;

  /**
   * Initializes the document filter with a file with a filter specification.
   * 
   * @param file the input file
   * @param filter the filter specification
   */
  public void init(File file, String filter) throws BlueLineException;

  /**
   * Initializes the document filter with a input stream based on a file with a filter specification.
   * 
   * @param inputStream the input stream
   * @param filter the filter specification
   */
  public void init(InputStream inputStream, String filter) throws BlueLineException;

  /**
   * Initializes the document filter with a input stream based on a file with a filter specification and content length
   * 
   * @param inputStream the input stream
   * @param filter the filter specification
   * @param size the content length
   */
  public void init(InputStream inputStream, String filter, long size) throws BlueLineException;

  /**
   * Retrieves the next DocumentPart created from the input data. If no more pages available, null will be returned.
   * Checks on the last download of a representation will be done before the representation is returned back.
   * 
   * @return the next document part.
   */
  public IDocumentPart getNextDocumentPart() throws BlueLineException;

  /**
   * Sets the file parameter. This is only valid if the filter initial has been started with this parameters
   * 
   * @param parameterName the parameter name.
   * @param parameterValue the parameter value.
   */
  public void setParameter(String parameterName, String parameterValue) throws BlueLineException;

  /**
   * Closes the document filter.
   */
  public boolean close();

  /**
   * Retrieves the filter type.
   * 
   * @return the filter type.
   */
  public int getType();
}
