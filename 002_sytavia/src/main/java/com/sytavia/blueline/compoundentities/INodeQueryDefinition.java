/*
 * Query settings behind a directory node: an SQL statement with hit limit, timeout and databases,
 * a search range, a version filter, and a second group of fields for a referencing query. Every
 * member is a plain getter or setter with no checked exception.
 */
package com.sytavia.blueline.compoundentities;

import com.sytavia.blueline.IQueryDefinitionBase;
import com.sytavia.blueline.ReferencingDocumentType;
import com.sytavia.blueline.ReferencingQueryType;

import java.util.Date;
import java.util.List;
import java.util.Optional;

public interface INodeQueryDefinition extends IQueryDefinitionBase {
	String getSQLStatement();

	void setSQLStatement(String paramString);

	int getHitLimit();

	void setHitLimit(int paramInt);

	int getTimeout();

	void setTimeout(int paramInt);

	String[] getDatabases();

	void setDatabases(String[] paramArrayOfString);

	/**
	 * The range is split into a unit and count plus explicit start and end dates, all set
	 * independently, so nothing here keeps them consistent.
	 */
	SearchRangeUnit getSearchRangeUnit();

	void setSearchRangeUnit(SearchRangeUnit paramSearchRangeUnit);

	int getSearchRangeCount();

	void setSearchRangeCount(int paramInt);

	Date getSearchRangeStart();

	void setSearchRangeStart(Date paramDate);

	Date getSearchRangeEnd();

	void setSearchRangeEnd(Date paramDate);

	boolean isCurrentVersionOnly();

	void setCurrentVersionOnly(boolean paramBoolean);

        /**
         * Referencing databases and node IDs use Lists, while getDatabases above uses an array.
         */
        List<String> getReferencingDatabases();

        void setReferencingDatabases(List<String> referencingDatabases);

	String getReferencingSQLStatement();

	void setReferencingSQLStatement(String referencingSQLStatement);

	ReferencingDocumentType getReferencingDocumentType();

	void setReferencingDocumentType(ReferencingDocumentType referencingDocumentType);

	ReferencingQueryType getReferencingQueryType();

	void setReferencingQueryType(ReferencingQueryType referencingQueryType);

	String getReferencingDocumentId();

	void setReferencingDocumentId(String referencingDocumentId);

	/**
	 * These getters wrap the value in Optional, while their setters take a boxed Boolean that may
	 * be null.
	 */
	Optional<Boolean> isSearchAllReferencedDatabases();

	void setSearchAllReferencedDatabases(Boolean searchAllReferencedDatabases);

	Optional<Boolean> isReferencingSpecifiedVersionOnly();

	void setReferencingSpecifiedVersionOnly(Boolean referencingSpecifiedVersionOnly);

	List<String> getReferencingNodeIds();

	void setReferencingNodeIds(List<String> referencingNodeIds);

	boolean isSearchInDirectoryObject();

	void setSearchInDirectoryObject(boolean searchInDirectoryObject);
        
        String getExternalDatabaseView();
        
        void setExternalDatabaseView(String externalDatabaseView);
}
