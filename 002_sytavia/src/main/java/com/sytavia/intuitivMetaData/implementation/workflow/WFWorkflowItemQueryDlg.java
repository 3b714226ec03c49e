/*
 * Turns a query dialog's XML definition into a view wrapper holding its controls, plus search
 * parameters read from its QueryParams element: a date window, hit limit, partial-matching flag
 * and arrangement. The first constructor stores the IDs and metadata before calling parseXML,
 * which needs metaData for the view wrapper and its server key. The result dialog is looked up
 * separately through resolveResultDialog. getQueryFrom and getQueryTo recompute a day-aligned
 * window from the current time on each call, apart from the start and end dates fixed during
 * parsing. Both paths reach two shared static date formats only through synchronized helpers.
 */
package com.sytavia.intuitivMetaData.implementation.workflow;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IComponent;
import com.sytavia.blueline.metaDataComponents.IWFResultDlg;
import com.sytavia.blueline.metaDataComponents.IWFWorkflowItemQueryDlg;
import com.sytavia.intuitivMetaData.implementation.IInternalIntuitivMetaData;
import com.sytavia.intuitivMetaData.implementation.IntuitivMetaData;
import com.sytavia.intuitivMetaData.implementation.TranslatedObject2;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;
import com.sytavia.intuitivMetaData.implementation.component.ViewControl;

import de.sst.tools.BluelineUtils;
import de.sst.tools.SearchUnit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WFWorkflowItemQueryDlg extends TranslatedObject2 implements IWFWorkflowItemQueryDlg {
	private static final String ITA_DATE_FORMAT = "yyyyMMdd";
	private String GUID = null;
	private String resultDefinitionGUID = null;
	private IWFResultDlg resultDialog = null;
	private String type = null;
	private ViewWrapper vw = null;
	private Date startDate = null, endDate = null;
	private int hitLimit = 30;
	private int rangeUnit = Calendar.YEAR;
	private int range = 3;
	private static final Log log = BluelineUtils.getLog(WFWorkflowItemQueryDlg.class);
	private String systemID;
	private boolean partialMatching;
	public final static String ATTRB_ARRANGEMENT = "Arrangement";
	private int arrangement;
	/**
	 * SimpleDateFormat keeps mutable state, so these shared instances are used only through the
	 * synchronized formatDate and parseDate below.
	 */
	private static final SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
	private static final SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
	private IInternalIntuitivMetaData metaData;
	private String securityObjectID = null;
	private String name;
	private boolean startRangeOpen;

	private boolean endRangeOpen;

	public int getArrangement() {
		return arrangement;
	}

	public WFWorkflowItemQueryDlg(String xml, String systemID, String guid, IInternalIntuitivMetaData metaData,
			String securityObjectID) {
		this.systemID = systemID;
		this.GUID = guid;
		this.metaData = metaData;
		this.securityObjectID = securityObjectID;
		parseXML(xml, metaData.getServerKey());
	}

	/**
	 * Copies each field by reference, so the copy shares the view wrapper, result dialog,
	 * translations and the mutable Date objects with the source.
	 */
	public WFWorkflowItemQueryDlg(WFWorkflowItemQueryDlg source) {
		this.GUID = source.GUID;
		this.resultDefinitionGUID = source.resultDefinitionGUID;
		this.resultDialog = source.resultDialog;
		this.type = source.type;
		this.vw = source.vw;
		this.startDate = source.startDate;
		this.endDate = source.endDate;
		this.hitLimit = source.hitLimit;
		this.rangeUnit = source.rangeUnit;
		this.range = source.range;
		this.systemID = source.systemID;
		this.partialMatching = source.partialMatching;
		this.arrangement = source.arrangement;
		this.metaData = source.metaData;
		this.securityObjectID = source.securityObjectID;
		this.name = source.name;
		this.directTranslations = source.directTranslations;
		this.startRangeOpen = source.startRangeOpen;
		this.endRangeOpen = source.endRangeOpen;
	}

	public String getGUID() {
		return GUID;
	}

	public void setGUID(String guid) {
		this.GUID = guid;
	}

	@Override
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public IWFResultDlg getResultDefinitionDlg() {
		return this.resultDialog;
	}

	public ViewControl getViewControl(String guid) {
		return vw.getViewControl(guid);
	}

	public IComponent getComponent(String guid) {
		return getViewControl(guid);
	}

	public ViewControl[] getViewControls() {
		return vw.getViewControls();
	}

	public IComponent[] getComponents() {
		return vw.getComponents();
	}

	private void parseXML(String xml, String serverKey) {
		try {
			Document doc = IntuitivMetaData.parseDocument(xml, true);
			// parse view wrapper
			Element el = doc.getDocumentElement();
			this.vw = new ViewWrapper(el, type, serverKey, metaData);
			this.name = BluelineUtils.getAttribute(el, "Name");
			this.initializeDirectTranslations(el);
			// parse query params
			NodeList nl = el.getElementsByTagName("QueryParams");
			this.initializeDirectTranslations(el);
			// Without QueryParams the method returns early: both dates stay null and the field
			// initializers remain, i.e. a range of 3 years, hit limit 30, partial matching false
			// and arrangement 0.
			if (nl.getLength() < 1) {
				log.error("Tag QueryParams not found in wfWorkflowItemQueryDlg XML");
				return;
			}
			if (nl.getLength() > 1)
				log.error("Tag QueryParams ambiguous in wfWorkflowItemQueryDlg XML");
			// When several QueryParams elements exist, only the first one is read.
			el = (Element) nl.item(0);

			String sstartDate = BluelineUtils.getAttribute(el, "StartDate");
			String sendDate = BluelineUtils.getAttribute(el, "EndDate");
			String shitLimit = BluelineUtils.getAttribute(el, "HitLimit");
			String srangeUnit = BluelineUtils.getAttribute(el, "RangeUnit");
			String srange = BluelineUtils.getAttribute(el, "Range");
			this.startRangeOpen = ParseHelper.parseBoolean(BluelineUtils.getAttribute(el, "StartRangeOpen"), false);
			this.endRangeOpen = ParseHelper.parseBoolean(BluelineUtils.getAttribute(el, "EndRangeOpen"), false);

			// A missing or empty attribute means true; only "0" or "false" (any case) turn it off,
			// and any other text such as "no" still counts as true.
			String pm = BluelineUtils.getAttribute(el, "PartialMatching");
			if (pm == null || "".equals(pm))
				// default value is true
				this.partialMatching = true;
			else if ("0".equals(pm) || "false".equalsIgnoreCase(pm))
				this.partialMatching = false;
			else
				this.partialMatching = true;

			// A missing or non-numeric Arrangement attribute makes parseInt throw, which falls
			// back to 1.
			try {
				this.arrangement = Integer.parseInt(BluelineUtils.getAttribute(el, ATTRB_ARRANGEMENT));
			} catch (Exception nfX) {
				this.arrangement = 1;
			}

			// An absent RangeUnit means months, not the field's initial YEAR; anything other than
			// exactly lowercase "day" or "year" also falls back to months.
			if (srangeUnit == null || "".equals(srangeUnit)) {
				rangeUnit = Calendar.MONTH;
			} else {
				if ("day".equals(srangeUnit))
					rangeUnit = Calendar.DATE;
				else if ("year".equals(srangeUnit))
					rangeUnit = Calendar.YEAR;
				else
					rangeUnit = Calendar.MONTH;
			}

			range = ParseHelper.parseInt(srange, 3);
			hitLimit = ParseHelper.parseInt(shitLimit, 30);
			Calendar cal = Calendar.getInstance();

			// set startDate
			int localrange = 0;
			// Example: Range 3 with unit day gives localrange 2, so on the 10th the start is the
			// 8th, covering the 8th, 9th and 10th. Range 3 in months moves back three full months.
			// A range of 0 or less is used unchanged.
			if (range > 0 && rangeUnit == Calendar.DATE)
				// a day range counts today as its first day
				localrange = range - 1;
			else
				localrange = range;

			cal.add(rangeUnit, -1 * localrange);
			if (sstartDate == null || "".equals(sstartDate)) {
				// set start date from cal
				this.startDate = cal.getTime();
				// Formatting as yyyyMMdd drops the time of day, and reparsing with 00:00:00 yields
				// local midnight of that day. On a parse failure the start keeps the current clock
				// time.
				try {
					// Eliminate hours, minutes, and seconds from date
					String str = formatDate(startDate);
					this.startDate = parseDate(str + " 00:00:00");
				} catch (Exception ignX) {
					// keep the unadjusted date
				}
			} else
				this.startDate = ParseHelper.parseDate(sstartDate, ITA_DATE_FORMAT, cal.getTime());

			// set endDate
			if (sendDate == null || "".equals(sendDate)) {
				// Without EndDate the window ends today at 23:59:59 local time, fixed at parse
				// time.
				this.endDate = new Date();
				try {
					// Set hours, minutes, and seconds of date to the end of the day
					String str = formatDate(endDate);
					this.endDate = parseDate(str + " 23:59:59");
				} catch (Exception ignX) {
					// keep the unadjusted date
				}
			} else
				this.endDate = ParseHelper.parseDate(sendDate, ITA_DATE_FORMAT, new Date());

		} catch (Exception t) {
			// Any parse failure replaces the view wrapper with an empty one built from the GUID.
			// Fields already set before the failure keep their values.
			this.vw = new ViewWrapper(GUID, type, metaData);
			log.error("Error during XML parsing of view wrapper. Using default (empty) dialog.", t);
		}
	}

	/**
	 * Does nothing while no result definition GUID has been set. A failed lookup is logged and
	 * leaves resultDialog as it was. The lookup uses the passed metadata, not the stored field.
	 */
	void resolveResultDialog(IInternalIntuitivMetaData metaData) {
		try {
			if (resultDefinitionGUID == null || "".equals(resultDefinitionGUID))
				return;

			try {
				resultDialog = metaData.getWFResultDlg(resultDefinitionGUID, systemID);
			} catch (MetaDataException e) {
				log.error("Error fetching ResultDlg " + resultDefinitionGUID + " for WFWorkflowItemQuery ", e);
			}
		} catch (Exception t) {
			log.error("Exception during resolveDefinition", t);
		}
	}

	public Date getEndDate() {
		return this.endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public int getHitLimit() {
		return this.hitLimit;
	}

	public void setHitLimit(int hitLimit) {
		this.hitLimit = hitLimit;
	}

	public int getRange() {
		return this.range;
	}

	public void setRange(int range) {
		this.range = range;
	}

	public int getRangeUnit() {
		return this.rangeUnit;
	}

	public void setRangeUnit(int rangeUnit) {
		this.rangeUnit = rangeUnit;
	}

	public Date getStartDate() {
		return this.startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public String getResultDefinitionGUID() {
		return this.resultDefinitionGUID;
	}

	public void setResultDefinitionGUID(String resultDefinitionGUID) {
		this.resultDefinitionGUID = resultDefinitionGUID;
	}

	public String getSystemID() {
		return systemID;
	}

	public void setSystemID(String systemID) {
		this.systemID = systemID;
	}

	public boolean isPartialMatching() {
		return this.partialMatching;
	}

	/**
	 * Synchronized on the class, so concurrent callers never use a shared formatter at the same
	 * time.
	 */
	private synchronized static String formatDate(Date dateTime) {
		return sdf1.format(dateTime);
	}

	private synchronized static Date parseDate(String dateTimeString) throws ParseException {
		return sdf2.parse(dateTimeString);
	}

	/**
	 * Unlike startDate, this recomputes the start from now on each call via BluelineUtils, then
	 * truncates it to 00:00:00. A rangeUnit other than month, day or year, which setRangeUnit
	 * allows, makes the window start today.
	 */
	public Date getQueryFrom() {
		Date dateTime = null;
		switch (rangeUnit) {
		case Calendar.MONTH:
			dateTime = BluelineUtils.getQueryFrom(SearchUnit.MONTH, range, null);
			break;
		case Calendar.DATE:
			dateTime = BluelineUtils.getQueryFrom(SearchUnit.DAY, range, null);
			break;
		case Calendar.YEAR:
			dateTime = BluelineUtils.getQueryFrom(SearchUnit.YEAR, range, null);
			break;
		default:
			dateTime = new Date();
		}

		String dateTimeString = formatDate(dateTime);
		try {
			// Set hours, minutes, and seconds of date to the start of the day
			// (00:00:00)
			dateTime = parseDate(dateTimeString + " 00:00:00");
		} catch (ParseException e) {
			// Use date time unchanged
		}
		return dateTime;
	}

	/**
	 * Returns today at 23:59:59 as of the call, regardless of endDate.
	 */
	public Date getQueryTo() {
		Date dateTime = new Date();
		String dateTimeString = formatDate(dateTime);
		try {
			// Set hours, minutes, and seconds of date to the end of the day
			// (23:59:59)
			dateTime = parseDate(dateTimeString + " 23:59:59");
		} catch (ParseException e) {
			// Use date time unchanged
		}
		return dateTime;
	}

	public String getTitle() {
		return vw.getTitle();
	}

	/**
	 * Falls back to the dialog's Name attribute when the view wrapper's title is null or empty.
	 */
	public String getDisplayString() {
		String displayString = getTitle();
		if (displayString == null || "".equals(displayString))
			displayString = name;

		return displayString;
	}

	/**
	 * Uses the wrapper's session title; otherwise it translates the "Name" key, passing the plain
	 * name.
	 */
	public String getDisplayString(ISession session) {
		String displayString = vw.getTitle(session);
		if (displayString == null || "".equals(displayString))
			displayString = getTranslatedText(session, "Name", this.name);
		return displayString;
	}

	public String getName() {
		return name;
	}

	public boolean isStartRangeOpen() {
		return startRangeOpen;
	}

	public boolean isEndRangeOpen() {

		return endRangeOpen;
	}

	/**
	 * Dialogs built without a security object ID are secured under their own GUID.
	 */
	public String getSecurityObjectID() {
		return this.securityObjectID != null ? this.securityObjectID : this.GUID;
	}
}
