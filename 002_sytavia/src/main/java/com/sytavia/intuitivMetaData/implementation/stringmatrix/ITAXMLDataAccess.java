/*
 * Read-only XML data access over a DOM document passed in at construction. Retrieval does nothing
 * because the document is already set, and any store throws BlueLineException. Its namespace ID is
 * null. Its serializer creates one column instance for each index from zero to columnCount minus
 * one when it reads the column count attribute.
 */
package com.sytavia.intuitivMetaData.implementation.stringmatrix;

import com.sytavia.blueline.BlueLineException;

import de.sytavia.doxis4.commons.clients.MetaDataContext;
import de.sytavia.doxis4.commons.clients.gvl.common.LockableColumn;
import de.sytavia.doxis4.commons.clients.gvl.xml.AbstractXMLDataAccess;
import de.sytavia.doxis4.commons.clients.gvl.xml.GlobalValueListDOMSerializer;

import java.util.Map;

import org.w3c.dom.Document;

class ITAXMLDataAccess extends AbstractXMLDataAccess {
    
    public ITAXMLDataAccess(Document document) {
        this.document = document;
        this.serializer = new GlobalValueListDOMSerializer() {

            @Override
            protected void processColumnCountAttribute(Map<Integer, LockableColumn> columns, int columnCount) {
    			// For a columnCount of 3 this adds keys 0, 1 and 2, while a count of zero or less
    			// adds none.
    			for (int i = 0; i < columnCount; i++) {
    				columns.put(i, createColumnInstance(i));
    			}
    		}
        };
    }

    @Override
    protected void storeDocument(MetaDataContext context) {
        throw new BlueLineException("ITA matrixes can not be changed.");
        
    }
    
    @Override
    protected void retrieveDocument(MetaDataContext context) {
        // do nothing: document is forwarded as parameter
    }

    @Override
    public String getNameSpaceId() {
        return null;
    }
    
}
