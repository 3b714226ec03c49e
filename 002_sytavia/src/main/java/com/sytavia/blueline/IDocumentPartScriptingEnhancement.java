/*
 * Adds navigation from a document part to its owning document and representation, and raw-data
 * reads labelled as coming from the storage system, either whole or by seek and length.
 */
package com.sytavia.blueline;

import java.io.InputStream;

public interface IDocumentPartScriptingEnhancement extends IDocumentPart {

  public IDocument getDocument();

  public IRepresentation getRepresentation();

  public byte[] getRawDataFromStorageSystem();

  public byte[] getRawDataFromStorageSystem(long seek, long len) throws BlueLineException;

  public InputStream getRawDataAsStreamFromStorageSystem() throws BlueLineException;

  public InputStream getRawDataAsStreamFromStorageSystem(long seek, long len) throws BlueLineException;

}
