/*
 * Int codes 0 to 5 naming fulltext engines; the interface declares no methods.
 */
package com.sytavia.blueline;

public interface IFulltextEngine {

    public int NONE = 0;
    public int ASSA = 1;
    public int VERITY = 2;
    public int LUCENE = 3;
    public int MINDSERVER = 4;
    public int UNKNOWN = 5;

}
