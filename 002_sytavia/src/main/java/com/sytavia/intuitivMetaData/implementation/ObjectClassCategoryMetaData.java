/*
 * A metadata category that lists its direct children: filing environments, object class categories
 * and query classes. Each session-taking method fetches the full list of one kind from the
 * session's document server. It keeps the entries whose parent ID equals this category's inherited
 * guid, ignoring case. The no-argument interface methods pass a null session and so always return
 * empty arrays; only the session overloads query the server.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.blueline.metaDataComponents.IObjectClassCategory;
import com.sytavia.blueline.metaDataComponents.IQueryClass;

import de.serac.bluelineimpl.interfaces.IInternalSession;

import java.util.ArrayList;
import java.util.List;

public class ObjectClassCategoryMetaData extends MetaDataCategory implements IObjectClassCategory {
	
	public ObjectClassCategoryMetaData(String xml, String guid, String parentMetaDataCategoryID, String securityObjectID) {
		super(xml,  guid,  parentMetaDataCategoryID, securityObjectID);
	}

	@Override
	public IFilingEnvironment[] getFilingEnviroments()
	{
		// The session is null here, so the result is always an empty array.
		return getFilingEnviroments(null);
	}
	
	public IFilingEnvironment[] getFilingEnviroments(ISession session)
	{
		// Without a session there is no document server to ask, so an empty array is returned.
		if(session == null)
			return new IFilingEnvironment[] {};
		List<IFilingEnvironment> filingEnvironmentList = new ArrayList<IFilingEnvironment>();
		// The session must be an IInternalSession, or the cast throws ClassCastException. Every
		// call fetches the full list again; nothing is cached.
		IFilingEnvironment[] filingEnviroments = ((IInternalSession)session).getDocumentServer().getEvitaFilingEnvironments(session);
		for(IFilingEnvironment filingEnviroment : filingEnviroments )
		{
			// Top-level environments, which have a null parent, never match a category. The
			// comparison ignores case, so a parent ID "{ab}" matches guid "{AB}".
			if(	filingEnviroment.getParentCategoryID() != null && 
				filingEnviroment.getParentCategoryID().equalsIgnoreCase(guid))
			{
				filingEnvironmentList.add(filingEnviroment);
			}
		}
		return filingEnvironmentList.toArray(new IFilingEnvironment[filingEnvironmentList.size()]);
	}
	
	@Override
	public IObjectClassCategory[] getObjectClassCategories()
	{
		// A null session again, so this always returns an empty array.
		return getObjectClassCategories(null);
	}

	public IObjectClassCategory[] getObjectClassCategories(ISession session)
	{
		if(session == null)
			return new IObjectClassCategory[] {};
		List<IObjectClassCategory> categoryList = new ArrayList<IObjectClassCategory>();
		// Subcategories are filtered by getParentID, the same case-insensitive way as filing
		// environments.
		IObjectClassCategory[] categories = ((IInternalSession)session).getDocumentServer().getObjectClassCategories(session);
		for(IObjectClassCategory category : categories )
		{
			if(	category.getParentID() != null &&
				category.getParentID().equalsIgnoreCase(guid))
			{
				categoryList.add(category);
			}
		}
		return categoryList.toArray(new IObjectClassCategory[categoryList.size()]);
	}
	
	@Override
	public IQueryClass[] getQueryClasses()
	{
		// A null session, so this always returns an empty array.
		return getQueryClasses(null);
	}	
	
	public IQueryClass[] getQueryClasses(ISession session)
	{
		if(session == null)
			return new IQueryClass[] {};
		List<IQueryClass> queryClassList = new ArrayList<IQueryClass>();
		// Query classes are filtered by their parent category ID, as filing environments are.
		IQueryClass[] queryClasses = ((IInternalSession)session).getDocumentServer().getQueryClasses(session);
		for(IQueryClass queryClass : queryClasses )
		{
			if(	queryClass.getParentCategoryID() != null &&
				queryClass.getParentCategoryID().equalsIgnoreCase(guid))
			{
				queryClassList.add(queryClass);
			}
		}
		return queryClassList.toArray(new IQueryClass[queryClassList.size()]);
	}	
}
