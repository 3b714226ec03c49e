/*
 * A category node in a document-template tree that finds its children on each call. It asks the
 * session's document server for all template categories or templates and keeps those whose parent
 * ID matches this category's guid, ignoring case. The overloads with no arguments pass a null
 * session and so always return empty arrays. Construction and the guid field come from
 * MetaDataCategory.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IDocumentTemplate;
import com.sytavia.blueline.metaDataComponents.IDocumentTemplateCategory;
import com.sytavia.blueline.metaDataComponents.IMetaDataCategory;

import de.serac.bluelineimpl.interfaces.IInternalSession;

import java.util.ArrayList;
import java.util.List;

public class DocumentTemplateCategory extends MetaDataCategory implements IDocumentTemplateCategory
	{
	public DocumentTemplateCategory(String xml, String guid, String parentMetaDataCategoryID, String securityObjectID)
		{
		super(xml, guid, parentMetaDataCategoryID, securityObjectID);
		}
	
	public IDocumentTemplateCategory[] getDocumentTemplateCategories()
		{
		return getDocumentTemplateCategories(null);
		}
	
	public IDocumentTemplateCategory[] getDocumentTemplateCategories(ISession session)
		{
		if(session == null)
			return new IDocumentTemplateCategory[0];
		else
			{
			List<IMetaDataCategory> categoryList = new ArrayList<IMetaDataCategory>();
			// The session must be an IInternalSession; any other implementation fails this cast
			// with a ClassCastException.
			IDocumentTemplateCategory[] documentTemplateCategories = ((IInternalSession)session).getDocumentServer().getDocumentTemplateCategories(session);
			for(int i = 0, iSize = documentTemplateCategories.length; i < iSize; i++)
				{
				IMetaDataCategory category = (IMetaDataCategory) documentTemplateCategories[i];
				// Categories with a null parent ID, such as top-level ones, are skipped. Only
				// direct children match, not deeper descendants.
				if(category.getParentID() != null && category.getParentID().equalsIgnoreCase(guid))
					{
					categoryList.add(category);
					}
				}
			return categoryList.toArray(new IDocumentTemplateCategory[categoryList.size()]);
			}
		}
	
	public IDocumentTemplate[] getDocumentTemplates(ISession session)
		{
		if(session == null)
			return new IDocumentTemplate[0];
		else
			{
			List<IDocumentTemplate> documentTemplateList = new ArrayList<IDocumentTemplate>();
			IDocumentTemplate[] documentTemplates = ((IInternalSession)session).getDocumentServer().getDocumentTemplates(session);
			for(IDocumentTemplate documentTemplate : documentTemplates)
				{
				// Templates are matched on getParentCategoryID, the parent category ID each
				// template was built with, compared to this guid ignoring case.
				if(documentTemplate.getParentCategoryID() != null && documentTemplate.getParentCategoryID().equalsIgnoreCase(guid))
					{
					documentTemplateList.add(documentTemplate);
					}
				}
			return documentTemplateList.toArray(new IDocumentTemplate[documentTemplateList.size()]);
			}
		}
	
	public IDocumentTemplate[] getDocumentTemplates()
		{
		return getDocumentTemplates(null);
		}
	}
