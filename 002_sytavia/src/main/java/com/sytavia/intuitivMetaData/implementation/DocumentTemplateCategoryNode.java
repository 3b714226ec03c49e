/*
 * Represents one node in a tree of document template categories and answers which categories and
 * templates sit directly under it. A node with a null id acts as the root and yields only entries
 * whose parent ID is null; any other node yields entries whose parent ID equals its id, ignoring
 * case. Each call fetches the full list from the session's document server and filters it in
 * memory, so nothing is cached between calls. A null session gives empty arrays instead of a
 * lookup.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IDocumentTemplate;
import com.sytavia.blueline.metaDataComponents.IDocumentTemplateCategory;
import com.sytavia.blueline.metaDataComponents.IDocumentTemplateCategoryNode;
import com.sytavia.blueline.metaDataComponents.IMetaDataCategory;

import de.serac.bluelineimpl.interfaces.IInternalSession;

import java.util.ArrayList;
import java.util.List;

public class DocumentTemplateCategoryNode implements IDocumentTemplateCategoryNode {
	
	private ISession session = null;
	private String id = null;
	
	/**
	 * A null id makes this node the root; the session is kept for the server lookups done on every
	 * call.
	 */
	public DocumentTemplateCategoryNode(ISession session, String id) {
		this.session = session;
		this.id = id;
	}

	public IDocumentTemplateCategory[] getDocumentTemplateCategories() {
		if (this.session == null) {
			return new IDocumentTemplateCategory[] {};
		} else {
			
			// Only the list matching the root or child case is created; the other stays null and
			// is never touched, because both later branches test id the same way.
			List<IMetaDataCategory> categoryParentList = null;
			List<IMetaDataCategory> categoryList= null;
			if (this.id == null) {
				categoryParentList = new ArrayList<IMetaDataCategory>();
			} else {
				categoryList = new ArrayList<IMetaDataCategory>();
			}
			
			// The cast requires the session to implement IInternalSession; any other ISession
			// fails here with a ClassCastException.
			IDocumentTemplateCategory[] list = ((IInternalSession) this.session).getDocumentServer().getDocumentTemplateCategories(this.session);

			int length = list.length;
			for (int i=0; i<length; i++) {
				// Each category is cast to IMetaDataCategory only to read getParentID, so every
				// entry returned by the server must implement both types.
				IMetaDataCategory category = (IMetaDataCategory) list[i];
				if (this.id == null) {
					if (category.getParentID() == null) {
						categoryParentList.add(category);
					}
				} else {
					// Case is ignored, so a node with id "ABC" collects children whose parent ID
					// is "abc"; a null parent ID never matches a non-root node.
					if ((category.getParentID() != null) && (category.getParentID().equalsIgnoreCase(this.id))) {
						categoryList.add(category);
					}
				}
			}
			if (this.id == null) {
				return categoryParentList.toArray(new IDocumentTemplateCategory[categoryParentList.size()]);
			}
			return categoryList.toArray(new IDocumentTemplateCategory[categoryList.size()]);
		}
	}

	public IDocumentTemplate[] getDocumentTemplates() {
		if (this.session == null) {
			return new IDocumentTemplate[] {};
		} else {
			
			List<IDocumentTemplate> documentTemplateParentList = null;
			List<IDocumentTemplate> documentTemplateList= null;
			if (this.id == null) {
				documentTemplateParentList = new ArrayList<IDocumentTemplate>();
			} else {
				documentTemplateList = new ArrayList<IDocumentTemplate>();
			}
			
			IDocumentTemplate[] list = ((IInternalSession) this.session).getDocumentServer().getDocumentTemplates(this.session);

			int length = list.length;
			for (int i=0; i<length; i++) {
				IDocumentTemplate documentTemplate = list[i];
				if (this.id == null) {
					if (documentTemplate.getParentCategoryID() == null) {
						documentTemplateParentList.add(documentTemplate);
					}
				} else {
					// Same rule as for categories, applied to the template's parent category ID:
					// null only matches the root, otherwise the match ignores case.
					if ((documentTemplate.getParentCategoryID() != null) && (documentTemplate.getParentCategoryID().equalsIgnoreCase(this.id))) {
						documentTemplateList.add(documentTemplate);
					}
				}
			}
			if (this.id == null) {
				return documentTemplateParentList.toArray(new IDocumentTemplate[documentTemplateParentList.size()]);
			}
			return documentTemplateList.toArray(new IDocumentTemplate[documentTemplateList.size()]);
		}
	}

}
