/*
 * Extends the library's MetaDataContext to carry a session, an optional object and a flag for
 * using cached metadata. There are no setters, so these values are fixed once constructed. The
 * factory and the string matrix build a new instance from the current session whenever they call
 * the global value list.
 */
package com.sytavia.intuitivMetaData.implementation.stringmatrix;

import com.sytavia.blueline.ISession;

import de.sytavia.doxis4.commons.clients.MetaDataContext;

public class BluelineMetaDataContext extends MetaDataContext {

    /**
     * This shared instance is built with the private constructor, so its session and object are
     * null and useCachedMetaData is false.
     */
    public static BluelineMetaDataContext NO_CONTEXT = new BluelineMetaDataContext();

    private ISession session;
    /**
     * Defaults to false, and only the three-argument constructor sets it.
     */
    private boolean useCachedMetaData = false;
    private Object object;

    private BluelineMetaDataContext() {
    }

    public BluelineMetaDataContext(ISession session) {
        this.session = session;
    }

    public BluelineMetaDataContext(ISession session, Object object) {
        this.session = session;
        this.object = object;
    }

    public BluelineMetaDataContext(ISession session, boolean useCachedMetaData,
            Object object) {
        this.session = session;
        this.useCachedMetaData = useCachedMetaData;
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public ISession getSession() {
        return session;
    }

    public boolean isUseCachedMetaData() {
        return useCachedMetaData;
    }

}
