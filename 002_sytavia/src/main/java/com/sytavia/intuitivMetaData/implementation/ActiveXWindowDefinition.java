package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IActiveXWindowDefinition;

import de.sst.tools.BluelineUtils;

import org.w3c.dom.Element;

public class ActiveXWindowDefinition extends TranslatedObject2 implements IActiveXWindowDefinition {
    private static final String TAG = "ActiveXWindowDefinition";
    private static final String ATTRB_NAME = "Name";
    private static final String ATTRB_TITLE = "Title";
    private static final String ATTRB_TYPE = "Type";

    private String name;
    private String guid;
    private String securityObjectId;
    private String title;
    private String type;
    private String systemId;

    public ActiveXWindowDefinition(String systemID, Element element, String guid, String securityObjectId) {
        // The element must be non-null and tagged "ActiveXWindowDefinition"; anything else throws
        // MetaDataException before any field is set.
        if ((element == null) || (!TAG.equals(element.getTagName()))) {
            throw new MetaDataException("Invalid element for document display");
        }
        this.guid = guid;
        this.systemId = systemID;

        // A null security object id falls back to the guid, so security checks key on the guid. An
        // empty string is kept as given.
        if (securityObjectId != null) {
            this.securityObjectId = securityObjectId;
        } else {
            this.securityObjectId = guid;
        }
        this.name = BluelineUtils.getAttribute(element, ATTRB_NAME);
        this.title = BluelineUtils.getAttribute(element, ATTRB_TITLE);
        this.type = BluelineUtils.getAttribute(element, ATTRB_TYPE);

        // Runs after the plain attributes are read, taking translations from the same element.
        initializeDirectTranslations(element);
    }


    /**
     * Gets the ID of the ActiveX window definition
     *
     * @return ID of the ActiveX window definition
     */
    @Override
    public String getId() {
        return this.guid;
    }

    /**
     * Gets the name of the ActiveX window definition
     *
     * @return name of the ActiveX window definition
     */
    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Gets the system ID of the ActiveX window definition
     *
     * @return the ID of the system in which the ActiveX window definition is defined
     */
    @Override
    public String getSystemId() {
        return this.systemId;
    }

    /**
     * Gets the title of the ActiveX window definition
     *
     * @return title of the ActiveX window definition
     */
    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getDisplayString(){
        String displayString = this.getTitle();
        // A null or empty title falls back to the untranslated name. The name itself is not
        // checked, so the result can still be null.
        if ((displayString == null) || ("".equals(displayString)))
            displayString = this.name;
        return displayString;
    }

    /**
     * Gets the translated title of the ActiveX window definition
     *
     * @param session the session with which the call is made
     *
     * @return title of the ActiveX window definition
     */
    @Override
    public String getTitle(ISession session) {
        return getTranslatedText(session, ATTRB_TITLE, this.title);
    }

    @Override
    public String getDisplayString(ISession session){
        // Same fallback as the untranslated version, but both title and name go through
        // translation. The stored values are passed along to getTranslatedText.
        String displayString = this.getTitle(session);
        if ((displayString == null) || ("".equals(displayString)))
            displayString = this.getTranslatedText(session,ATTRB_NAME, this.name);
        return displayString;
    }


    @Override
    public String getType(){
        return this.type;
    }

    @Override
    public String getSecurityObjectClassName() {
        // This fixed class name is the same for every instance; only the id returned below tells
        // definitions apart.
        return "ActiveXWindowDefinitions";
    }

    @Override
    public String getSecurityObjectID() {
        return securityObjectId;
    }


    /**
     * Always the same value as getSecurityObjectID, so it is the guid unless a separate security
     * id was supplied.
     */
    public String getAppMetaDataID() {
        return securityObjectId;
    }
}
