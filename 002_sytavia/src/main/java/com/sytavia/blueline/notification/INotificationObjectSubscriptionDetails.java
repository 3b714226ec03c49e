/*
 * Extends the common subscription details with what an object subscription watches: the chosen
 * event names, a subscribed information object, node IDs and referenced objects.
 */
package com.sytavia.blueline.notification;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.SubscribedReferencedObjects;

import java.util.Set;

public interface INotificationObjectSubscriptionDetails extends INotificationSubscriptionDetails {
	String[] getNotificationEvents() throws BlueLineException;
	void setNotificationEvents(String[] evType) throws BlueLineException;
	String[] getAvailableNotificationEvents() throws BlueLineException;
	@Deprecated
	IDocument getSubscribedDocument() throws BlueLineException;
	IInformationObject getSubscribedInformationObject() throws BlueLineException;
	/**
	 * Node IDs and referenced objects have getters and setters that, unlike the event accessors,
	 * declare no BlueLineException.
	 */
	Set<String> getSubscribedNodeIDs();
	void setSubscribedNodeIDs(Set<String> nodeIDs);
	SubscribedReferencedObjects getSubscribedReferencedObjects();
	void setSubscribedReferencedObjects(SubscribedReferencedObjects referencedObjects);
}
