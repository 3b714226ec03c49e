/*
 * Holds one breadcrumb definition parsed from an XML element. The constructor checks the tag,
 * reads the name and translations, and wraps each direct child DatabaseBreadcrumbDefinition
 * element in its own object, kept in document order. The GUID passed in serves as the ID. The
 * separate security object ID is returned both as the security object ID and as the application
 * metadata ID.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IBreadcrumbDefinition;
import com.sytavia.blueline.metaDataComponents.IDatabaseBreadcrumbDefinition;

import de.sst.tools.BluelineUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Breadcrumb definition
 */
public class BreadcrumbDefinition extends TranslatedObject2 implements IBreadcrumbDefinition {

    /**
     * Name of the breadcrumb definition
     */
    private String name;

    /**
     * DatabaseBreadcrumb definitions belonging to this breadcrumb definition
     */
    private IDatabaseBreadcrumbDefinition[] breadcrumbDefinitions;

    /**
     * System ID passed to the constructor and returned unchanged by getSystemId.
     */
    private String systemId;

    private String securityObjectId;

    /**
     * GUID of the breadcrumb definition
     */
    private String guid;
    
    private static final String TAG = "BreadcrumbDefinition"; //$NON-NLS-1$
    
    private static final String TAG_DATABASE_BREADCRUMB_DEFINITION = "DatabaseBreadcrumbDefinition"; //$NON-NLS-1$
    
    private static final String ATTRB_NAME = "Name"; //$NON-NLS-1$
    
    
    /**
     * Rejects a null element or one whose tag is not BreadcrumbDefinition with MetaDataException,
     * before any field is set.
     */
    public BreadcrumbDefinition(String systemID, Element element, String guid, String securityObjectId) {
        // check element
        if (element == null || !TAG.equals(element.getTagName()))
            throw new MetaDataException("Invalid element for document display");
        this.guid = guid;
        this.systemId = systemID;
        this.securityObjectId = securityObjectId;
        
        name = BluelineUtils.getAttribute(element, ATTRB_NAME);        
        
        initializeDirectTranslations(element);
        // loop through the sub elements
        NodeList list = element.getChildNodes();
        int iLength = list.getLength();
        List<IDatabaseBreadcrumbDefinition> definitions = new ArrayList<>();
        for (int i = 0; i < iLength; i++) {
            // Check if it is a database breadcrumb definition
            Object obj = list.item(i);
            if (obj instanceof Element) {
                Element items = (Element) obj;
                if (TAG_DATABASE_BREADCRUMB_DEFINITION.equals(items.getTagName())) {
                    DatabaseBreadcrumbDefinition bd = new DatabaseBreadcrumbDefinition(items);
                    definitions.add(bd);
                }
            }
        }
        
        // copy breadcrumbDefinitions
        breadcrumbDefinitions = new IDatabaseBreadcrumbDefinition[definitions.size()];
        // Copies the collected definitions into the array in the order they appeared; with no
        // matching children the array is empty.
        Iterator<IDatabaseBreadcrumbDefinition> it = definitions.iterator();
        int i = 0;
        while (it.hasNext())
            breadcrumbDefinitions[i++] = it.next();
    }

    
	public IDatabaseBreadcrumbDefinition[] getDatabaseBreadcrumbDefinitions() {
        // Returns the internal array itself, not a copy.
        return breadcrumbDefinitions;
    }

    public String getDisplayString() {
        return name;  
    }
    
    public String getDisplayString(ISession session) {
        return getTranslatedText(session, ATTRB_NAME, name);  
    }
    
    public String getId() {
        return guid;
    }


    public String getName() {
        return name;
    }


    @Override
    public String getSecurityObjectClassName() {
        return "BreadcrumbDefinitions";
    }

    public String getSecurityObjectID() {
        return this.securityObjectId;
    }
    
    /**
     * Same value as getSecurityObjectID.
     */
    public String getAppMetaDataID() {
        return this.securityObjectId;
    }
    
    
	public String getSystemId() {
		return systemId;
	}

   
    @Override
    public String getFullyQualifiedName() {
        return getName();
    }

    @Override
    public String toString() {
        // Joins name and GUID with an underscore; for example, name "Main" with GUID "g1" gives
        // "Main_g1".
        return getName() + "_" + getId();
    }
}
