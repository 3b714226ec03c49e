/*
 * A data provider for fulltext that adds an information object ID and a scope.
 */
package com.sytavia.blueline;

public interface IFulltextDataProvider extends IDataProvider {

    public abstract String getInformationObjectID();

    public abstract String getScope();
}
