/*
 * A data provider that also exposes a database ID, an instance date and a reference string.
 */
package com.sytavia.blueline;

import java.util.Date;

public interface IDocumentProvider extends IDataProvider {

    public abstract String getDatabaseID();

    public abstract String getSednaVUUID();

    public abstract Date getInstanceDate();

    public abstract String getReference();
}
