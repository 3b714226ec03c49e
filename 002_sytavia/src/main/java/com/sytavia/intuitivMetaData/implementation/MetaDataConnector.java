/*
 * Answers metadata lookups for one session by delegating to the session's databases, the metadata
 * object and the internal document server it is given. Most lookups by id or name fetch the full
 * list from their source on every call and scan it in order, returning the first match or null.
 * Retention rules are the only data gathered once and kept in the connector, in a lazily filled
 * volatile array guarded by a synchronized initializer.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.IContentRepository;
import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.IRetentionRule;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IDBConnectionDefinition;
import com.sytavia.blueline.metaDataComponents.IDictionary;
import com.sytavia.blueline.metaDataComponents.IMetaDataConnector;
import com.sytavia.blueline.metaDataComponents.IQuickSearchDefinition;
import com.sytavia.blueline.metaDataComponents.IQuickSearchShortcutDefinition;
import com.sytavia.blueline.metaDataComponents.IStampDefinition;
import com.sytavia.intuitivMetaData.interfaces.IIntuitivMetaData;

import de.serac.bluelineimpl.interfaces.IInternalDocumentServer;

import java.util.HashMap;

/**
 * Connector answering metadata lookups for one session. Only content repositories, retention rules,
 * quick search (shortcut) definitions and stamp definitions are backed by data; the other lookups
 * return null or empty arrays.
 */
public class MetaDataConnector implements IMetaDataConnector
{
	/**
	 * Passed to every delegated call, which ties all results to this one session.
	 */
	private ISession session;
	private IInternalDocumentServer docServer;
	private IIntuitivMetaData metaData;

	public MetaDataConnector(ISession session, IIntuitivMetaData metaData, IInternalDocumentServer documentServer)
	{
		this.session = session;
		this.metaData = metaData;
		this.docServer = documentServer;
	}

	public IDBConnectionDefinition getDBConnectionDefinition(String id)
	{
		return null;
	}

	public IDBConnectionDefinition getDBConnectionDefinitionByName(String name)
	{
		return null;
	}

	public IDBConnectionDefinition[] getDBConnectionDefinitions()
	{
		return new IDBConnectionDefinition[0];
	}

	public IDictionary[] getDictionaries()
	{
		return new IDictionary[0];
	}

	public IDictionary getDictionary(String id)
	{
		return null;
	}

	public IContentRepository[] getContentRepositories()
	{
		// The cast through Object compiles for any array but succeeds at runtime only if the array
		// from getDatabases really has a type assignable to IContentRepository[]; otherwise it
		// throws ClassCastException.
		return (IContentRepository[]) (Object) session.getDatabases();
	}

	public IContentRepository getContentRepositoryByName(String name)
	{
		IContentRepository[] crs = getContentRepositories();
		for (int i = 0; i < crs.length; i++)
		{
			// The fully qualified name is tested before the short name, and the first repository
			// in array order that matches either one wins.
			if (crs[i].getFullyQualifiedName().equals(name) || crs[i].getName().equals(name))
				return crs[i];
		}
		return null;
	}

	public IContentRepository getContentRepository(String id)
	{
		IContentRepository[] crs = getContentRepositories();
		for (int i = 0; i < crs.length; i++)
		{
			if (crs[i].getId().equals(id))
				return crs[i];
		}
		return null;
	}

	public IRetentionRule getRetentionRule(String id)
	{
		// This check runs outside the lock, so calls made after the array is filled do not
		// synchronize; initRetentionRules checks again under the lock.
		if (rules == null)
			initRetentionRules();
		for (int i = 0; i < rules.length; i++)
		{
			if (rules[i].getId().equals(id))
				return rules[i];
		}
		return null;
	}
	/**
	 * Volatile, so a thread that reads a non-null value also sees the fully built array from
	 * initRetentionRules.
	 */
	private volatile IRetentionRule[] rules = null;

	private synchronized void initRetentionRules()
	{
		// Rechecked under the lock so that two threads racing past the unsynchronized check still
		// build the array only once.
		if (rules == null)
		{
			// Keyed by rule id, so a rule found in several databases is kept once and the last
			// database's copy wins. Example: database A with r1 and r2 and database B with another
			// r2 and r3 give three rules, including B's r2. Null entries are skipped.
			HashMap<String, IRetentionRule> rulesMap = new HashMap<String, IRetentionRule>();
			IDatabase[] dbs = session.getDatabases();
			for (int i = 0; i < dbs.length; i++)
			{
				IRetentionRule[] rs = dbs[i].getRetentionManagementRules();
				for (int j = 0; j < rs.length; j++)
					if (rs[j] != null)
						rulesMap.put(rs[j].getId(), rs[j]);
			}
			// The array order follows HashMap iteration, not database order, and the array is
			// never rebuilt, so rules added to a database later are not seen by this connector.
			rules = rulesMap.values().toArray(new IRetentionRule[rulesMap.size()]);
		}
	}

	public IRetentionRule[] getRetentionRules()
	{
		if (rules == null)
			initRetentionRules();
		// Returns the cached array itself, so changes a caller makes to its elements affect all
		// later lookups on this connector.
		return rules;
	}

	public IRetentionRule getRetentionRuleByName(String name)
	{
		if (rules == null)
			initRetentionRules();
		for (int i = 0; i < rules.length; i++)
		{
			// As with content repositories, the fully qualified name is tested before the short
			// name, and the first rule in array order that matches wins.
			if (rules[i].getFullyQualifiedName().equals(name) || rules[i].getName().equals(name))
				return rules[i];
		}
		return null;
	}

	public IQuickSearchDefinition getQuickSearchDefinition(String id)
	{
		// Fetches the full definition list again on each call and scans it by ID, returning null
		// when nothing matches.
		IQuickSearchDefinition[] defs = getQuickSearchDefinitions();
		for (int i = 0; i < defs.length; i++)
		{
			if (defs[i].getID().equals(id))
				return defs[i];
		}
		return null;
	}

	public IQuickSearchDefinition getQuickSearchDefinitionByName(String name)
	{
		IQuickSearchDefinition[] defs = getQuickSearchDefinitions();
		for (int i = 0; i < defs.length; i++)
		{
			if (defs[i].getFullyQualifiedName().equals(name) || defs[i].getName().equals(name))
				return defs[i];
		}
		return null;
	}

	/**
	 * Throws ClassCastException at runtime if the metadata object given to the constructor is not
	 * an IntuitivMetaData.
	 */
	public IQuickSearchDefinition[] getQuickSearchDefinitions()
	{
		// IIntuitivMetaData has no quick search definition lookup of its own.
		return ((IntuitivMetaData) metaData).getQuickSearchDefinitions(session);
	}

	public IQuickSearchShortcutDefinition getQuickSearchShortcutDefinition(String id)
	{
		// Unlike the other id lookups here, the id goes straight to the metadata object instead of
		// scanning a list.
		return metaData.getQuickSearchShortcutDefinition(session, id);
	}

	public IQuickSearchShortcutDefinition getQuickSearchShortcutDefinitionByName(String name)
	{
		IQuickSearchShortcutDefinition[] defs = getQuickSearchShortcutDefinitions();
		for (int i = 0; i < defs.length; i++)
		{
			if (defs[i].getFullyQualifiedName().equals(name) || defs[i].getName().equals(name))
				return defs[i];
		}
		return null;
	}

	public IQuickSearchShortcutDefinition[] getQuickSearchShortcutDefinitions()
	{
		return metaData.getQuickSearchShortcutDefinitions(session);
	}

	public IStampDefinition[] getStampDefinitions()
	{
		// Fetched from the document server on every call; nothing is cached in the connector.
		return docServer.getStampDefinitions(session);
	}

	public IStampDefinition getStampDefinition(String id)
	{
		// A null id returns at once, and the comparison is written as id.equals(def.getID()), so a
		// definition with a null ID does not throw.
		if (id == null)
		{
			return null;
		}
		final IStampDefinition[] defs = getStampDefinitions();
		for (IStampDefinition def : defs)
		{
			if (id.equals(def.getID()))
			{
				return def;
			}
		}
		return null;
	}

	public IStampDefinition getStampDefinitionByName(String name)
	{
		if (name == null)
		{
			return null;
		}
		final IStampDefinition[] defs = getStampDefinitions();
		for (IStampDefinition def : defs)
		{
			// Only the short name is compared here, not the fully qualified name that the other
			// by-name lookups also accept.
			if (name.equals(def.getName()))
			{
				return def;
			}
		}
		return null;
	}
}
