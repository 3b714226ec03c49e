/*
 * Builds a read-only breadcrumb search definition from one XML element. The constructor reads the
 * element's own attributes (name, search range, dates, hit limit, result dialog). It turns every
 * descendant DatabaseBreadcrumbDefinition element into a DescriptorBreadcrumbDefinition and every
 * descendant Database element into a trimmed database id. The private getInteger, getBoolean and
 * getDate helpers convert attribute text and fall back to a default on blank input. After
 * construction no field changes; getQueryFrom and getQueryTo map the numeric range unit to a
 * SearchUnit and hand it, with the stored dates, to BluelineUtils to compute the query window.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IDatabaseBreadcrumbDefinition;
import com.sytavia.blueline.metaDataComponents.IDescriptorBreadcrumbDefinition;
import com.sytavia.intuitivMetaData.implementation.workflow.ParseHelper;

import de.sst.tools.BluelineUtils;
import de.sst.tools.SearchUnit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DatabaseBreadcrumbDefinition
extends TranslatedObject2
implements IDatabaseBreadcrumbDefinition {

	/**
	 * Filled in document order of the matching descendant elements; an empty array, not null, when
	 * there are none.
	 */
	private IDescriptorBreadcrumbDefinition[] descriptorBreadcrumbDefinitions;
	/**
	 * Trimmed database ids, one per Database element that has a non-blank value; an empty array
	 * when there are none.
	 */
	private String[] databases;
	private Date startDate;
	private Date endDate;
	private int hitLimit;
	private String name;
	/**
	 * Numeric code read by getQueryFrom and getQueryTo: 0 year, 1 month, 2 day, 3 fixed range, 4
	 * fixed start.
	 */
	private int searchRangeUnit;
	private int searchRangeCount;
	private String resultDlg;
	
	private static final Log log = BluelineUtils.getLog(DatabaseBreadcrumbDefinition.class);
	
	private static final String TAG_DATABASE_BREADCRUMB_DEFINITION = "DatabaseBreadcrumbDefinition";
	private static final String TAG_DATABASE = "Database";
	
	public DatabaseBreadcrumbDefinition (Element elem) {
		this.name = BluelineUtils.getAttribute(elem, "Name");
		this.searchRangeUnit = getInteger(BluelineUtils.getAttribute(elem, "RangeUnit"), 0);  // year as default
		this.searchRangeCount = getInteger(BluelineUtils.getAttribute(elem, "RangeCount"), 0);
		// Both dates are read as yyyyMMdd; a missing, blank or unparsable value gives the time the
		// object was built, not the time a later query is computed.
		this.startDate = getDate(BluelineUtils.getAttribute(elem, "RangeStart"), new Date());
		this.endDate = getDate(BluelineUtils.getAttribute(elem, "RangeEnd"), new Date());
		this.hitLimit = getInteger(BluelineUtils.getAttribute(elem, "HitLimit"), 0);
		this.resultDlg = BluelineUtils.getAttribute(elem, "ResultDlgDefinition");
		// getElementsByTagName searches all descendants at any depth, not only direct children,
		// and never includes elem itself.
		NodeList tempList = elem.getElementsByTagName(TAG_DATABASE_BREADCRUMB_DEFINITION);
		this.initializeDirectTranslations(elem);
		int length = tempList.getLength();
		Element sub;
		ArrayList<IDescriptorBreadcrumbDefinition> list = new ArrayList<IDescriptorBreadcrumbDefinition>();
		for (int i=0; i<length; i++) {
			sub = (Element) tempList.item(i);
			// Unlike the three permission flags below, which default to true, a missing Mandatory
			// attribute means false; the column indices default to -1 when absent.
			boolean showMandatory = getBoolean(BluelineUtils.getAttribute(sub, "Mandatory"), false);
			String descrId = BluelineUtils.getAttribute(sub, "DescriptorDefinitionGUID");
			String stringMatrixId = BluelineUtils.getAttribute(sub, "ValueListGUID");
			int stringMatrixResultColumn = ParseHelper.parseInt(BluelineUtils.getAttribute(sub, "ValueListDataColumn"), -1);
			int stringMatrixShowColumn = ParseHelper.parseInt(BluelineUtils.getAttribute(sub, "ValueListDisplayColumn"), -1);
			boolean createPermitted = getBoolean(BluelineUtils.getAttribute(sub, "CreateInstancePermitted"), true);
			boolean movePermitted = getBoolean(BluelineUtils.getAttribute(sub, "MoveInstancePermitted"), true);
			boolean showPermitted = getBoolean(BluelineUtils.getAttribute(sub, "ShowInstancesPermitted"), true);
			IDescriptorBreadcrumbDefinition bcDef = new DescriptorBreadcrumbDefinition(showMandatory, descrId, stringMatrixId, stringMatrixResultColumn, stringMatrixShowColumn, createPermitted, movePermitted, showPermitted);
			list.add(bcDef);
		}
		this.descriptorBreadcrumbDefinitions = new IDescriptorBreadcrumbDefinition[list.size()];
		int i=0;
		Iterator<IDescriptorBreadcrumbDefinition> bcIterator = list.iterator();
		while (bcIterator.hasNext()) {
			this.descriptorBreadcrumbDefinitions[i++] = bcIterator.next();
		}
		tempList = elem.getElementsByTagName(TAG_DATABASE);
		length = tempList.getLength();
		ArrayList<String> dbIdList = new ArrayList<String>();
		for (int j=0; j<length; j++) {
			String databaseId = null;
			sub = (Element) tempList.item(j);
			// Every child node's value is checked: element children have a null value and are
			// passed over, and when several children carry non-blank values the last one wins,
			// e.g. a text child "  db1 " becomes "db1" after the trim below.
			NodeList children = sub.getChildNodes();
			for (int k=0; k<children.getLength(); k++) {
				String nodeValue = children.item(k).getNodeValue();
				if (nodeValue != null) {
					if (nodeValue.trim().length() > 0) {
						databaseId = nodeValue;
					}
				}
			}
			// Database elements without a non-blank child value are dropped, so the array can be
			// shorter than the number of Database elements.
			if (databaseId != null) {
				if (databaseId.trim().length() > 0) {
					dbIdList.add(databaseId.trim());
				}
			}
		}
		this.databases = new String[dbIdList.size()];
		i=0;
		Iterator<String> dbIterator = dbIdList.iterator();
		while (dbIterator.hasNext()) {
			this.databases[i++] = dbIterator.next();
		}
	}
	
    /**
     * Returns defaultValue for null or blank input; otherwise parses the trimmed text, e.g. " 12 "
     * gives 12, while "abc" or a number outside the int range logs an error and returns
     * defaultValue.
     */
    private int getInteger(String str, int defaultValue) {
    	if (str == null) {
    		return defaultValue;
    	}
    	if (str.trim().length() == 0) {
    		return defaultValue;
    	}
    	str = str.trim();
    	try {
    		return Integer.parseInt(str);
    	} catch (Exception t) {
			log.error("Invalid integer value " + str + " in breadcrumb definition", t);
			return defaultValue;
    	}
    }

    /**
     * Only null or blank input yields defaultValue; any other text is true only for "1", "-1" or
     * "true" in any case, so "yes" or "0" give false even when the default is true.
     */
    private boolean getBoolean(String str, boolean defaultValue) {
    	if (str == null) {
    		return defaultValue;
    	}
    	if (str.trim().length() == 0) {
    		return defaultValue;
    	}
    	str = str.trim();
    	boolean result = "1".equals(str) || "-1".equals(str) || "true".equalsIgnoreCase(str);
		return result;
    }
    
    /**
     * A new formatter is created per call because SimpleDateFormat keeps mutable parse state; it
     * is lenient by default, so out-of-range month or day fields roll over instead of failing, and
     * unparsable text logs an error and yields defaultValue.
     */
    private Date getDate(String str, Date defaultValue) {
    	if (str == null) {
    		return defaultValue;
    	}
    	if (str.trim().length() == 0) {
    		return defaultValue;
    	}
    	str = str.trim();
    	try {
    	    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
    		return sdf.parse(str);
    	} catch (Exception t) {
    		log.error("Invalid date value " + str + " in breadcrumb definition", t);
    		return defaultValue;
    	}
    }

	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IDatabaseBreadcrumbDefinition#getDatabaseIDs()
	 */
	@Override
	public String[] getDatabaseIDs() {
		// Returns the array held by this object itself, so a change made by one caller is seen by
		// every other caller.
		return this.databases;
	}

	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IDatabaseBreadcrumbDefinition#getDescriptorBreadcrumbDefinitions()
	 */
	@Override
	public IDescriptorBreadcrumbDefinition[] getDescriptorBreadcrumbDefinitions() {
		return this.descriptorBreadcrumbDefinitions;
	}

	@Override
	public String getDisplayString() {
		return this.name;
	}

	/**
	 * The no-argument overload returns the raw name; this one asks the inherited getTranslatedText
	 * for key "Name", passing the raw name along.
	 */
	@Override
	public String getDisplayString(ISession session) {
		return getTranslatedText(session, "Name", this.name);
	}

	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IDatabaseBreadcrumbDefinition#getEndDate()
	 */
	@Override
	public Date getEndDate() {
		return this.endDate;
	}

	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IDatabaseBreadcrumbDefinition#getHitLimit()
	 */
	@Override
	public int getHitLimit() {
		return this.hitLimit;
	}

	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IDatabaseBreadcrumbDefinition#getName()
	 */
	@Override
	public String getName() {
		return this.name;
	}

	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IDatabaseBreadcrumbDefinition#getResultDlgID()
	 */
	@Override
	public String getResultDlgID() {
		return this.resultDlg;
	}

	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IDatabaseBreadcrumbDefinition#getSearchRangeCount()
	 */
	@Override
	public int getSearchRangeCount() {
		return this.searchRangeCount;
	}

	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IDatabaseBreadcrumbDefinition#getSearchRangeUnit()
	 */
	@Override
	public int getSearchRangeUnit() {
		return this.searchRangeUnit;
	}

	/* (non-Javadoc)
	 * @see com.sytavia.blueline.metaDataComponents.IDatabaseBreadcrumbDefinition#getStartDate()
	 */
	@Override
	public Date getStartDate() {
		return this.startDate;
	}

	@Override
	public Date getQueryFrom() {
		// Unit codes outside 0 to 4 leave searchUnit null, and that null is handed to
		// BluelineUtils.getQueryFrom unchanged; a missing RangeUnit parses to 0 and so selects
		// YEAR, with searchRangeCount and startDate deciding the start.
		SearchUnit searchUnit = null;
		if (2 == this.searchRangeUnit) {
			searchUnit = SearchUnit.DAY;
		} else if (1 == this.searchRangeUnit) {
			searchUnit = SearchUnit.MONTH;
		} else if (0 == this.searchRangeUnit) {
			searchUnit = SearchUnit.YEAR;
		} else if (3 == this.searchRangeUnit) {
			searchUnit = SearchUnit.FIXED_RANGE;
		} else if (4 == this.searchRangeUnit) {
			searchUnit = SearchUnit.FIXED_START;
		}
		return BluelineUtils.getQueryFrom(searchUnit, this.searchRangeCount, this.startDate);
	}
	
	@Override
	public Date getQueryTo() {
		// Uses the same code-to-SearchUnit mapping as getQueryFrom, so a change to one mapping has
		// to be repeated in the other; the end is computed from endDate alone, without the range
		// count.
		SearchUnit searchUnit = null;
		if (2 == this.searchRangeUnit) {
			searchUnit = SearchUnit.DAY;
		} else if (1 == this.searchRangeUnit) {
			searchUnit = SearchUnit.MONTH;
		} else if (0 == this.searchRangeUnit) {
			searchUnit = SearchUnit.YEAR;
		} else if (3 == this.searchRangeUnit) {
			searchUnit = SearchUnit.FIXED_RANGE;
		} else if (4 == this.searchRangeUnit) {
			searchUnit = SearchUnit.FIXED_START;
		}
		return BluelineUtils.getQueryTo(searchUnit, this.endDate);
	}

}
