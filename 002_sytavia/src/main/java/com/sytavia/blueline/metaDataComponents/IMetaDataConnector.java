/*
 * Lookup point for shared metadata definitions. Most kinds offer a full array plus single lookups
 * by id or key and by name. Dictionaries have only the array and an id lookup. Database connection
 * and dictionary lookups declare MetaDataException. Content repository, retention rule, quick
 * search, shortcut and stamp lookups declare BlueLineException.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IContentRepository;
import com.sytavia.blueline.IRetentionRule;
import com.sytavia.blueline.MetaDataException;

public interface IMetaDataConnector
{
	public IDBConnectionDefinition[] getDBConnectionDefinitions() throws MetaDataException;
	/**
	 * The single database connection lookup takes a key rather than an id. Lookup by name is a
	 * separate method.
	 */
	public IDBConnectionDefinition getDBConnectionDefinition(String key) throws MetaDataException;
	public IDBConnectionDefinition getDBConnectionDefinitionByName(String name) throws MetaDataException;
	public IDictionary[] getDictionaries() throws MetaDataException;
	public IDictionary getDictionary(String id) throws MetaDataException;
	/**
	 * From here on, every lookup declares BlueLineException instead of MetaDataException.
	 */
	public IContentRepository[] getContentRepositories() throws BlueLineException;
	public IContentRepository getContentRepositoryByName(String name) throws BlueLineException;
	public IContentRepository getContentRepository(String id) throws BlueLineException;
	
	public IRetentionRule[] getRetentionRules() throws BlueLineException;
	
	public IRetentionRule getRetentionRule(String id) throws BlueLineException;
	
	public IRetentionRule getRetentionRuleByName(String name) throws BlueLineException;
	
	/**
	 * Quick search definitions and their shortcut definitions are fetched by separate methods.
	 * IQuickSearchDefinition also exposes its own shortcut array.
	 */
	public IQuickSearchDefinition[] getQuickSearchDefinitions() throws BlueLineException;

	public IQuickSearchDefinition getQuickSearchDefinition(String id) throws BlueLineException;

	public IQuickSearchDefinition getQuickSearchDefinitionByName(String name) throws BlueLineException;
	
	public IQuickSearchShortcutDefinition[] getQuickSearchShortcutDefinitions() throws BlueLineException;
	
	public IQuickSearchShortcutDefinition getQuickSearchShortcutDefinition(String id) throws BlueLineException;

	public IQuickSearchShortcutDefinition getQuickSearchShortcutDefinitionByName(String name) throws BlueLineException;
	
	public IStampDefinition[] getStampDefinitions() throws BlueLineException;
	
	public IStampDefinition getStampDefinition(String id) throws BlueLineException;
	
	public IStampDefinition getStampDefinitionByName(String name) throws BlueLineException;
}
