/*
 * A node in the category tree, named by an id, that lists its children of three kinds: filing
 * environments, query classes and object class categories. Each getter fetches all items of one
 * kind from the session's document server. With a null id it keeps only top-level items, those
 * with no parent. Otherwise it keeps items whose parent ID equals id, ignoring case. Session and
 * id are fixed at construction, and nothing is cached, so every call queries the server again.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.blueline.metaDataComponents.IObjectClassCategory;
import com.sytavia.blueline.metaDataComponents.IObjectClassCategoryNode;
import com.sytavia.blueline.metaDataComponents.IQueryClass;

import de.serac.bluelineimpl.interfaces.IInternalSession;

import java.util.ArrayList;
import java.util.List;

public class ObjectClassCategoryNode implements IObjectClassCategoryNode {
	
	private ISession session = null;
	/**
	 * A null id makes this node stand for the root level of the tree.
	 */
	private String id = null;
	
	public ObjectClassCategoryNode(ISession session, String id){
		this.session = session;
		this.id = id;
	}
	
	@Override
	public IFilingEnvironment[] getFilingEnviroments() {
		// Without a session there is no server to query, so an empty array is returned.
		if(session == null)
			return new IFilingEnvironment[] {};
		List<IFilingEnvironment> filingEnvironmentList = null;
		List<IFilingEnvironment> filingEnvironmentParentList = null;
		// Only one of the two lists is created, chosen by whether id is null. The same test inside
		// the loop and before the return picks the list to use, so all three checks must stay
		// alike, or a null list would be dereferenced.
		if(id == null) {
			filingEnvironmentParentList = new ArrayList<IFilingEnvironment>();
		} else {
			filingEnvironmentList = new ArrayList<IFilingEnvironment>();
		}
		IFilingEnvironment[] filingEnviroments = ((IInternalSession)session).getDocumentServer().getEvitaFilingEnvironments(session);
		for(IFilingEnvironment filingEnviroment : filingEnviroments ){
			if(id == null){
				// At the root, only environments with no parent category are kept.
				if(filingEnviroment.getParentCategoryID() == null) {
					filingEnvironmentParentList.add(filingEnviroment);
				}
			} else {
				// For example, with id "{x1}", an environment whose parent is "{X1}" is kept; one
				// with a null parent is skipped.
				if(filingEnviroment.getParentCategoryID() != null && filingEnviroment.getParentCategoryID().equalsIgnoreCase(id)) {
					filingEnvironmentList.add(filingEnviroment);
				}				
			}
		}
		if(id == null) {
			return filingEnvironmentParentList.toArray(new IFilingEnvironment[filingEnvironmentParentList.size()]);
		} else {
			return filingEnvironmentList.toArray(new IFilingEnvironment[filingEnvironmentList.size()]);
		}
	}

	@Override
	public IQueryClass[] getQueryClasses() {
		// Without a session, an empty array is returned.
		if(session == null)
			return new IQueryClass[] {};
		List<IQueryClass> queryClassList = null;
		List<IQueryClass> queryClassParentList = null;
		// As for filing environments, only the list that matches the null-ness of id exists.
		if(id == null) {
			queryClassParentList = new ArrayList<IQueryClass>();
		} else {
			queryClassList = new ArrayList<IQueryClass>();
		}
		IQueryClass[] queryClasses = ((IInternalSession)session).getDocumentServer().getQueryClasses(session);
		for(IQueryClass queryClass : queryClasses ){
			if(id == null){
				// At the root, only query classes with no parent category are kept.
				if(queryClass.getParentCategoryID() == null) {
					queryClassParentList.add(queryClass);
				}
			} else {
				if(queryClass.getParentCategoryID() != null && queryClass.getParentCategoryID().equalsIgnoreCase(id)) {
					queryClassList.add(queryClass);
				}				
			}
		}
		if(id == null) {
			return queryClassParentList.toArray(new IQueryClass[queryClassParentList.size()]);
		} else {
			return queryClassList.toArray(new IQueryClass[queryClassList.size()]);
		}
	}

	@Override
	public IObjectClassCategory[] getObjectClassCategories() {
		// Without a session, an empty array is returned.
		if(session == null)
			return new IObjectClassCategory[] {};
		List<IObjectClassCategory> categoryList = null;
		List<IObjectClassCategory> categoryParentList = null;
		if(id == null) {
			categoryParentList = new ArrayList<IObjectClassCategory>();
		} else {
			categoryList = new ArrayList<IObjectClassCategory>();
		}
		IObjectClassCategory[] categories = ((IInternalSession)session).getDocumentServer().getObjectClassCategories(session);
		for(IObjectClassCategory category : categories )	{
			if(id == null){
				// Categories use getParentID rather than getParentCategoryID; a null parent marks
				// a top-level category.
				if(category.getParentID() == null) {
					categoryParentList.add(category);
				}
			} else {
				// A category is kept only when it is a direct child of id; grandchildren are not
				// collected.
				if(category.getParentID() != null && category.getParentID().equalsIgnoreCase(id)) {
					categoryList.add(category);
				}				
			}
		}
		if(id == null) {
			return categoryParentList.toArray(new IObjectClassCategory[categoryParentList.size()]);
		} else {
			return categoryList.toArray(new IObjectClassCategory[categoryList.size()]);
		}
	}
}
