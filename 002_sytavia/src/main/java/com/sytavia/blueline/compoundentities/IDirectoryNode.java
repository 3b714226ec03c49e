/*
 * Describes one node of a directory tree, secured by DirectoryNodeRight values. Many settings come
 * as a plain getter, a resolve counterpart and a setter, and commit stores the node. A node links
 * to its parent, children, directory object and definition, and exposes documents, a query
 * definition and a query parameter.
 */
package com.sytavia.blueline.compoundentities;

import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.PrimaryParentMode;
import com.sytavia.blueline.metaDataComponents.IObjectClassBase;
import com.sytavia.blueline.security.DirectoryNodeRight;
import com.sytavia.blueline.security.IExtSecurityObject;

import java.util.List;

public interface IDirectoryNode extends IExtSecurityObject<DirectoryNodeRight> {
	String getID();

	String getName();

	String[] resolveAllowedDatabases();

	void setName(String paramString);

	boolean isLocal();

	boolean isFinal();

	void setFinal(boolean paramBoolean);

	String getDisplayString();

	IDirectoryNode getParent();

	void move(IDirectoryNode paramIDirectoryNode);

	IDirectoryNodes getChildNodes();

	DirectoryNodeType getNodeType();

	IDocuments getDocuments();

	INodeQueryDefinition getNodeQueryDefinition();

	String getResultDlgDefinitionID();

	String resolveResultDlgDefinitionID();

	void setResultDlgDefinitionID(String paramString);

	void refresh(boolean paramBoolean);

	/**
	 * bWithElements selects whether elements are refreshed along with the document collection.
	 */
	void refreshDocumentCollection(boolean bWithElements);

	IDirectoryObject getDirectoryObject();

	IDirectoryDefinition getDirectoryDefinition();

	String getQuickSearchDefinitionID();

	void setQuickSearchDefinitionID(String paramString);

	/**
	 * The threshold and its action each have a plain getter, a resolve form and a setter.
	 * ThresholdAction also includes UNKNOWN_ACTION and NONE besides LIMIT and SUPPRESS.
	 */
	int getDocumentThreshold();

	void setDocumentThreshold(int paramInt);

	ThresholdAction getDocumentThresholdAction();

	void setDocumentThresholdAction(ThresholdAction paramThresholdAction);

	int resolveDocumentThreshold();

	ThresholdAction resolveDocumentThresholdAction();
	
	int getElementHitLimit();
	
	int getElementHitLimitThreshold();
	
	int resolveElementHitLimit();

        int resolveElementHitLimitThreshold();
	
	/**
	 * This flag is kept apart from the threshold number and has its own setter.
	 */
	boolean isUseDefaultThreshold();

	void setUseDefaultThreshold(boolean paramBoolean);

	/**
	 * Database access combines a name array with an all-allowed flag, each with its own setter;
	 * setAllowedDatabases is declared after commit.
	 */
	String[] getAllowedDatabases();

	void setAllDatabasesAllowed(boolean allDatabasesAllowed);
	
	boolean areAllDatabasesAllowed();

        boolean resolveAreAllDatabasesAllowed();
	
	/**
	 * Takes no arguments and declares no checked exception, unlike the classification scheme's
	 * commit.
	 */
	void commit();

	void setAllowedDatabases(String[] allowedDatabases);

    /**
     * Two overloads fill a query parameter supplied by the caller; the second adds a boolean
     * switch.
     */
    void prepareDocumentQuery(IQueryParameter paramIQueryParameter);

    void prepareDocumentQuery(IQueryParameter paramIQueryParameter, boolean paramBoolean);

	boolean hasChildNodes();

	String getOwnerID();

	void changeOwnerID(String paramString);

	/**
	 * Owner changes involve a read of this flag, its setter, and canChangeOwner, which is checked
	 * against a session.
	 */
	boolean isOwnerChangeDeniedForSA();

	void setOwnerChangeDeniedForSA(boolean denyOwnerChangeForSA);

	boolean canChangeOwner(ISession session);

	void setIconID(String paramString);

	String getIconID();

	IQueryParameter getQueryParameter();

        /**
         * Deprecated; the PrimaryParentMode getter, resolve and set methods at the end are the
         * non-deprecated members for primary parent.
         */
        @Deprecated
	boolean isAutomaticPrimaryParent();

        @Deprecated
	void setAutomaticPrimaryParent(boolean paramBoolean);

	/**
	 * Target classes follow the same get, resolve and set pattern, plus a resolve flag for whether
	 * all target classes are allowed.
	 */
	List<IObjectClassBase> getAllowedTargetClasses();

	void setAllowedTargetClasses(List<IObjectClassBase> paramList);

	List<IObjectClassBase> resolveAllowedTargetClasses();

    	IObjectClassBase getDefaultTargetClass();
	
    	IObjectClassBase resolveDefaultTargetClass();
	
        boolean resolveAreAllTargetClassesAllowed();
	    
	void setDefaultTargetClass(IObjectClassBase paramIObjectClassBase);

	void setCode(String paramString);

	String getCode();
	
	/**
	 * These are the setters for the hit-limit values whose getters and resolve forms are declared
	 * earlier.
	 */
	void setElementHitLimit(int paramInt);
	
	void setElementHitLimitThreshold(int paramInt);
	
	PrimaryParentMode getPrimaryParentMode();
	
	PrimaryParentMode resolvePrimaryParentMode();
	
	void setPrimaryParentMode(PrimaryParentMode parentMode);
}
