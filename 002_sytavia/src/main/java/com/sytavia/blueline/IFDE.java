package com.sytavia.blueline;

import java.io.Serializable;

/**
 * The common type of the file data elements (FDE) that a document part holds: ASCII text, a file,
 * a facsimile or none.
 */
public interface IFDE extends Serializable
{
}
