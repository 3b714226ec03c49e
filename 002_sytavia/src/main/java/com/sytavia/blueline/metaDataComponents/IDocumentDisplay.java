/*
 * Describes a secured document display. It has a title, a display string, a breadcrumb flag, where
 * the item tabs are located, an audit trail scope, the feed categories shown, and a document
 * organizer definition. Items are identified by the int SHOW constants: each one can be tested for
 * visibility and full-pane display and mapped to a definition ID, and one of them is the default
 * item.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ItemTabLocation;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.List;

public interface IDocumentDisplay extends ISecurityObject {

	/**
	 * These 16 item codes are distinct and run from 0 to 15. getDefaultItem returns one of them,
	 * and isItemVisible, getItemDefinitionId and isItemFullPane each take one as their item
	 * argument.
	 */
	int SHOW_DOCUMENT = 0;
	int SHOW_DOCUMENT_VERSIONS = 1;
	int SHOW_DOCUMENT_DESCRIPTORS = 2;
	int SHOW_DOCUMENT_WITH_DESCRIPTORS = 3;
	int SHOW_DOCUMENT_RIGHTS = 4;
	int SHOW_DOCUMENT_LINKS = 5;
	int SHOW_REFERENCING_DOCUMENTS = 6;
	int SHOW_SIMILAR_DOCUMENTS = 7;
	int SHOW_AUDIT_TRAIL = 8;
	int SHOW_DOCUMENT_PROPERTIES = 9;
	int SHOW_DOCUMENT_KEYCHANGE = 10;
	int SHOW_NOTIFICATION_SUBSCRIPTIONS = 11;
	int SHOW_DOCUMENT_COMMENTS = 12;
	int SHOW_DOCUMENT_FEED = 13;
	int SHOW_KEY_CHANGE_NO_VIEW = 14;
	int SHOW_DOCUMENT_CONTEXT = 15;
	
	String getId();
	boolean isShowBreadcrumb();
	String getName();
	String getTitle();

	/**
	 * Deprecated; use the overload that takes an ISession.
	 */
	@Deprecated
	String getDisplayString();

	public String getTitle(ISession session);

	String getDisplayString(ISession session);

	int getDefaultItem();
	boolean isItemVisible(int item);
	String getItemDefinitionId(int item);
	String getSystemId();
	String getType();

	ItemTabLocation getItemTabLocation();

	DocumentDisplayAuditTrailScope getAuditTrailScope();

	public String getDocumentOrganizerDefinitionID();

	public List<DocumentDisplayFeedEntryCategory> getVisibleFeedEntryCategories();

	public boolean isItemFullPane(int item);

	public boolean isStandaloneMainPane();

}
