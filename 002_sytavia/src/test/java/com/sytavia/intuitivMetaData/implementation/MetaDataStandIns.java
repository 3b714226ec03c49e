/*
 * Builds the host objects the metadata tests use out of java.lang.reflect.Proxy instances: a
 * document server that answers metadata queries, and sessions, systems, databases, retention rules
 * and stamp definitions for SYS_A and SYS_B. The records of the metadata.xml resource are read
 * once into ENTRIES when the class loads. Each getMetaData call filters them by application, type
 * and optional instance GUID, and wraps each match in a new descriptor with its own data stream.
 * Every proxy answers only the methods it was given plus equals, hashCode and toString, and any
 * other call throws UnsupportedOperationException, so an unexpected call fails the test at once.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.IRetentionRule;
import com.sytavia.blueline.ISystem;
import com.sytavia.blueline.metaDataComponents.IDictionary;
import com.sytavia.blueline.metaDataComponents.IStampDefinition;

import de.serac.bluelineimpl.interfaces.IInternalDocumentServer;
import de.serac.bluelineimpl.interfaces.IInternalSession;
import de.serac.bluelineimpl.interfaces.deprecated.IMetaData;
import de.serac.bluelineimpl.interfaces.deprecated.IMetaDataDescriptor;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stand-ins for the host: a document server (java.lang.reflect.Proxy) that serves the metadata
 * records of src/test/resources/intuitivmetadata/metadata.xml, and sessions of its two systems.
 * System SYS_A has one database with the retention rules R1 and R2 and the stamp definition
 * "Paid"; SYS_B has none.
 */
final class MetaDataStandIns {

	/**
	 * These IDs are compared with the System attribute of the resource records and decide which
	 * system gets databases and stamp definitions.
	 */
	static final String SYSTEM_A = "SYS_A";
	static final String SYSTEM_B = "SYS_B";

	/** One metadata record. */
	private static final class Entry {
		/**
		 * The record's Type attribute, matched exactly against the queried type.
		 */
		String type;
		String system;
		String guid;
		/**
		 * Null when the record has no Name attribute, so an absent name can be told apart from an
		 * empty one.
		 */
		String name;
		/**
		 * Either the record's trimmed text or, when it has an element child, that child serialised
		 * back to XML.
		 */
		String data;
	}

	/**
	 * Read during class initialisation. A failure there surfaces as ExceptionInInitializerError
	 * around the IllegalStateException thrown by readEntries.
	 */
	private static final List<Entry> ENTRIES = readEntries();

	/** The number of getMetaData calls the server of {@link #server()} has answered. */
	static final class Server {
		final IInternalDocumentServer proxy;
		/**
		 * Incremented on every getMetaData call, so a test can count how many metadata queries
		 * reached this server.
		 */
		int metaDataCalls;

		private Server() {
			this.proxy = (IInternalDocumentServer) Proxy.newProxyInstance(IInternalDocumentServer.class.getClassLoader(),
					new Class<?>[] { IInternalDocumentServer.class }, (p, method, args) -> {
						// Calls are dispatched by method name alone, so all overloads of a name
						// share one answer.
						switch (method.getName()) {
						case "getServerKey":
							return "test-server";
						case "getMetaDataDescriptorInstance":
							// A new descriptor for each request, so callers can fill in their
							// query without sharing state.
							return new Descriptor();
						case "getMetaData":
							metaDataCalls++;
							return getMetaData((IMetaDataDescriptor) args[0]);
						case "getSystems":
							// New system proxies are built on every call. Because equals is
							// identity, systems from two calls are never equal to each other.
							return new ISystem[] { system(SYSTEM_A), system(SYSTEM_B) };
						case "getDatabases":
							// args[0] is taken as the ISystem whose databases are wanted.
							return databases(((ISystem) args[0]).getId());
						case "getStampDefinitions":
							// Stamp definitions are chosen by the system of the session passed as
							// the first argument.
							return stampDefinitions(((IInternalSession) args[0]).getSystem().getId());
						default:
							return objectMethod(p, method.getName(), args);
						}
					});
		}
	}

	private MetaDataStandIns() {
	}

	/**
	 * Each call builds a separate server with its own call counter.
	 */
	static Server server() {
		return new Server();
	}

	/**
	 * @param languageID the language of the session's dictionary, or null for none
	 */
	static IInternalSession session(String systemId, String languageID) {
		// Without a language the session's getLanguage answers null. Otherwise it answers a
		// dictionary with that language ID and an empty sub type.
		IDictionary language = languageID == null ? null
				: proxy(IDictionary.class, Map.of("getLanguageID", languageID, "getSubType", ""));
		// A HashMap, because Map.of rejects null values and both getLanguage and getTranslation
		// may answer null.
		Map<String, Object> answers = new HashMap<>();
		answers.put("getSystem", system(systemId));
		answers.put("getLanguage", language);
		answers.put("getTranslation", null);
		answers.put("getDatabases", databases(systemId));
		return proxy(IInternalSession.class, answers);
	}

	static IInternalSession session(String systemId) {
		return session(systemId, null);
	}

	private static ISystem system(String id) {
		// The name is the ID itself, for example "SYS_A".
		return proxy(ISystem.class, Map.of("getId", id, "getName", id));
	}

	private static IDatabase[] databases(String systemId) {
		// Any other ID, null included, gets an empty array, since SYSTEM_A.equals(null) is false.
		if (!SYSTEM_A.equals(systemId)) {
			return new IDatabase[0];
		}
		IRetentionRule[] rules = { retentionRule("R1", "Ten years"), retentionRule("R2", "One year") };
		return new IDatabase[] { proxy(IDatabase.class,
				Map.of("getId", "DB1", "getName", "Archive", "getFullyQualifiedName", "A.Archive",
						"getRetentionManagementRules", rules)) };
	}

	private static IRetentionRule retentionRule(String id, String name) {
		// The fully qualified name prefixes "A.", for example "A.Ten years" for R1.
		return proxy(IRetentionRule.class, Map.of("getId", id, "getName", name, "getFullyQualifiedName", "A." + name));
	}

	private static IStampDefinition[] stampDefinitions(String systemId) {
		if (!SYSTEM_A.equals(systemId)) {
			return new IStampDefinition[0];
		}
		return new IStampDefinition[] { proxy(IStampDefinition.class, Map.of("getID", "{ST-PAID}", "getName", "Paid")) };
	}

	/**
	 * A proxy of the type answering the named methods with the given values (null where the map
	 * holds null); any other method fails.
	 */
	private static <T> T proxy(Class<T> type, Map<String, Object> answers) {
		// Answers are looked up by method name only, ignoring the arguments.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> {
			// containsKey rather than a null check, so a method mapped to null returns null
			// instead of falling through to objectMethod.
			if (answers.containsKey(method.getName())) {
				return answers.get(method.getName());
			}
			return objectMethod(p, method.getName(), args);
		}));
	}

	private static Object objectMethod(Object proxy, String name, Object[] args) {
		switch (name) {
		case "equals":
			// Identity equality, which matches the identity hash code below.
			return proxy == args[0];
		case "hashCode":
			return System.identityHashCode(proxy);
		case "toString":
			return "stand-in@" + System.identityHashCode(proxy);
		default:
			// Any method neither mapped nor listed here fails, naming the method.
			throw new UnsupportedOperationException(name);
		}
	}

	private static IMetaData[] getMetaData(IMetaDataDescriptor query) {
		List<IMetaData> result = new ArrayList<>();
		// Only queries for the IntuitivMetaData application get records. Any other application
		// gets an empty array.
		if (!IntuitivMetaData.INTUITIV_GUID.equals(query.getApplication())) {
			return new IMetaData[0];
		}
		for (Entry e : ENTRIES) {
			// A null instance matches every record of the type. Records are not filtered by
			// system, so both systems' records come back, each descriptor carrying its own system
			// ID.
			if (e.type.equals(query.getType()) && (query.getInstance() == null || query.getInstance().equals(e.guid))) {
				Descriptor d = new Descriptor();
				d.setApplication(query.getApplication());
				d.setType(e.type);
				d.setInstance(e.guid);
				d.systemID = e.system;
				d.name = e.name;
				// The data is encoded once per match, and getData returns a new stream over it on
				// every call, so it can be read more than once.
				byte[] data = e.data.getBytes(StandardCharsets.UTF_8);
				result.add(new IMetaData() {
					@Override
					public IMetaDataDescriptor getMetaDataDescriptor() {
						return d;
					}

					@Override
					public InputStream getData() {
						return new ByteArrayInputStream(data);
					}
				});
			}
		}
		return result.toArray(new IMetaData[0]);
	}

	private static List<Entry> readEntries() {
		// The resource path is absolute from the classpath root.
		try (InputStream in = MetaDataStandIns.class.getResourceAsStream("/intuitivmetadata/metadata.xml")) {
			NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getElementsByTagName("Entry");
			List<Entry> entries = new ArrayList<>();
			for (int i = 0; i < nodes.getLength(); i++) {
				Element element = (Element) nodes.item(i);
				Entry e = new Entry();
				e.type = element.getAttribute("Type");
				e.system = element.getAttribute("System");
				e.guid = element.getAttribute("GUID");
				e.name = element.hasAttribute("Name") ? element.getAttribute("Name") : null;
				// Plain text content is taken first and then replaced by any element child, so
				// with several element children the last one wins.
				e.data = element.getTextContent().trim();
				for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
					if (child instanceof Element) {
						StringWriter xml = new StringWriter();
						// The child is serialised with a default identity transformer, so data
						// holds the markup itself and not just its text.
						TransformerFactory.newInstance().newTransformer().transform(new DOMSource(child), new StreamResult(xml));
						e.data = xml.toString();
					}
				}
				entries.add(e);
			}
			return entries;
		} catch (Exception e) {
			// Any read, parse or transform failure is wrapped with a message naming the test
			// metadata.
			throw new IllegalStateException("Cannot read the test metadata", e);
		}
	}

	/** A metadata descriptor: the query's application, type and instance, a record's system and name. */
	private static final class Descriptor implements IMetaDataDescriptor {
		private String application;
		private String type;
		private String instance;
		/**
		 * systemID and name have no setters in the interface and are set directly by getMetaData.
		 */
		private String systemID;
		private String name;

		@Override
		public void setApplication(String application) {
			this.application = application;
		}

		@Override
		public String getApplication() {
			return application;
		}

		@Override
		public void setType(String type) {
			this.type = type;
		}

		@Override
		public String getType() {
			return type;
		}

		@Override
		public void setInstance(String instance) {
			this.instance = instance;
		}

		@Override
		public String getInstance() {
			return instance;
		}

		@Override
		public String getSystemID() {
			return systemID;
		}

		@Override
		public String getName() {
			return name;
		}
	}
}
