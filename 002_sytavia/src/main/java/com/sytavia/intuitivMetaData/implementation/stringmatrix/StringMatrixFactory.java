/*
 * Singleton that assembles read-only string matrices. It builds an XML-related global value list
 * from the GUID, wiring in database access backed by the metadata source, XML access over the
 * given document, a name builder that keeps plain names, and a context holding the session. The
 * list is then wrapped, together with the session and system ID, in StringMatrixImpl.
 */
package com.sytavia.intuitivMetaData.implementation.stringmatrix;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IStringMatrix;
import com.sytavia.intuitivMetaData.interfaces.IIntuitivMetaDataBasic;

import de.sytavia.doxis4.commons.clients.gvl.GlobalValueList;
import de.sytavia.doxis4.commons.clients.gvl.GlobalValueListBuilder;

import org.w3c.dom.Document;

public class StringMatrixFactory {

    private static StringMatrixFactory instance = new StringMatrixFactory();

    public static StringMatrixFactory getInstance() {
        return instance;
    }

    /**
     * @param session
     * @param systemId
     * @param guid
     * @param document
     * @param iIntuitivMetaDataBasic
     *
     * @return new IStringMatrix instance
     */
    public IStringMatrix createStringMatrix(ISession session, String systemId, String guid,
            Document document, IIntuitivMetaDataBasic iIntuitivMetaDataBasic) {

        // Each call creates new access objects, a new builder and a new context, so no two
        // matrices share them.
        GlobalValueList globalValueList = new GlobalValueListBuilder().buildXMLRelatedGlobalValueList(guid, new DatabaseDataAccessImpl(iIntuitivMetaDataBasic), new ITAXMLDataAccess(document), new FullyQualifiedNameBuilderImpl(), new BluelineMetaDataContext(session));

        return new StringMatrixImpl(session, systemId, globalValueList);
    }

    /**
     * Returns an array typed as StringMatrixImpl with every slot null. Storing any other
     * IStringMatrix implementation in it throws ArrayStoreException, and a negative size throws
     * NegativeArraySizeException.
     */
    public IStringMatrix[] createEmptyStringMatrixArray(int size) {

        return new StringMatrixImpl[size];
    }
}
