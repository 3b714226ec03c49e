/*
 * Reads one QuickSearchShortcutDefinition XML element into fields in the constructor and
 * afterwards only returns those values. Query limits come from the QuickSearchLimits superclass,
 * which receives the same element first. The session and metadata passed at construction are kept
 * so that getDescriptor and getResultDlg can look up their targets when called. getDisplayString
 * and getToolTipText pass a stored value to getTranslatedText under its attribute name. Those
 * translations are read from the element during construction.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IQuickSearchShortcutDefinition;
import com.sytavia.blueline.metaDataComponents.IResultDlg;
import com.sytavia.intuitivMetaData.implementation.workflow.ParseHelper;

import de.sst.tools.BluelineUtils;

import org.w3c.dom.Element;

/** Implementation der Klasse zum Abrufen von Eigenschaften einer Quick Search Shortcut Definition */
public class QuickSearchShortcutDefinition extends QuickSearchLimits implements IQuickSearchShortcutDefinition {
	
	private static final String TAG = "QuickSearchShortcutDefinition"; 
	
	private static final String ATTRB_NAME              = "Name";
	private static final String ATTRB_PARTIAL_MATCHING  = "PartialMatching";
	private static final String ATTRB_SHORTCUT          = "Shortcut";
	private static final String ATTRB_TOOLTIPTEXT       = "Tooltip";
	private static final String ATTRB_CLUSTER_EXPRESSION  = "ClusterExpression";
	
	private String guid;
	
	private String securityObjectId;

	private String name;
	
	private String systemId;
	
	private boolean partialMatching;
	
	private String toolTipText;
	
	private String shortcut;
	
	private boolean useDefaultClassIDs;
	private boolean useDefaultLimits;
	private boolean showProposals;
	private int proposalFilter;
	private String operator;
	private String descriptorId;
	
	private int minimumInputLength;
	private int minimumProposalFilterLength; 
	private String clusterExpression;
	
	private String externalDatabaseView; 
	
	private String facetSearchDefinitionID;
	
	private IntuitivMetaData metaData;
	
	private ISession session;
	
	public QuickSearchShortcutDefinition(
			final String systemID, final Element element, final String guid, final String securityObjectId,
			final IntuitivMetaData metaData, final ISession session) {
		// Java requires the super call first, so the superclass sees the element before the tag
		// check below can reject it.
		super(systemID, element, guid, securityObjectId);
		
		// The tag check is case-sensitive. A null element or any other tag name aborts
		// construction with a MetaDataException.
		if ((element == null) || (!("QuickSearchShortcutDefinition".equals(element.getTagName()) ))) {
			throw new MetaDataException("Invalid element for quick search shortcut definition");
		}
		
		// Init
		this.guid = guid;
		this.systemId = systemID;
		this.securityObjectId = securityObjectId;
		this.metaData = metaData;
		this.session = session;
		this.name = BluelineUtils.getAttribute(element, ATTRB_NAME);
		
		this.toolTipText =  BluelineUtils.getAttribute(element, ATTRB_TOOLTIPTEXT);
		this.shortcut    =  BluelineUtils.getAttribute(element, ATTRB_SHORTCUT);

		// The second argument to each ParseHelper call is the fallback, so ShowProposals,
		// UseDefaultLimits and UseDefaultClassGUIDs fall back to false, and ProposalFilter and
		// both minimum lengths fall back to 0.
		showProposals = ParseHelper.parseBoolean( BluelineUtils.getAttribute(element, "ShowProposals"), false );
		proposalFilter = ParseHelper.parseInt( BluelineUtils.getAttribute(element, "ProposalFilter"), 0 );

		useDefaultLimits    = ParseHelper.parseBoolean( BluelineUtils.getAttribute(element, "UseDefaultLimits"), false );
		
		useDefaultClassIDs  = ParseHelper.parseBoolean( BluelineUtils.getAttribute(element, "UseDefaultClassGUIDs"), false);
		
		minimumInputLength         = ParseHelper.parseInt(BluelineUtils.getAttribute(element, "MinimumInputLength"), 0); 
		minimumProposalFilterLength = ParseHelper.parseInt(BluelineUtils.getAttribute(element, "MinimumProposalFilterLength"), 0);				
		clusterExpression   =  BluelineUtils.getAttribute(element, ATTRB_CLUSTER_EXPRESSION);
		operator            =  BluelineUtils.getAttribute(element, "Operator");
		
		
		// PartialMatching is parsed on its own because, unlike the other flags, its default is
		// true.
		setQueryParams(element);

		descriptorId        =  BluelineUtils.getAttribute(element, "DescDefGUID"); 
		
		// Loads the element's direct translations. getDisplayString and getToolTipText later look
		// them up under the keys Shortcut, Name and Tooltip.
		this.initializeDirectTranslations(element);
		
		this.externalDatabaseView =  BluelineUtils.getAttribute(element, "ExternalDatabaseView");
		
		facetSearchDefinitionID = BluelineUtils.getAttribute(element, "FacetSearchDefinitionGUID");
	}

	@Override
	public String getExternalDatabaseView() {
		return externalDatabaseView;
	}

	@Override
	public int getMinimumInputLength() {
		return minimumInputLength;
	}

	@Override
	public int getMinimumProposalFilterLength() {
		return minimumProposalFilterLength;
	}

	/**
	 * Only "0" or a case-insensitive "false" turns partial matching off. A missing or empty
	 * attribute, "no", "FALSE " with a trailing space, or any other text leaves it on. For
	 * example, "False" gives false and "off" gives true.
	 */
	private void setQueryParams(final Element elem) {

		final String pm = BluelineUtils.getAttribute(elem, ATTRB_PARTIAL_MATCHING);
		if ( (pm == null) || ("".equals(pm))) {
			partialMatching = true;
		}
		else {
			if ( ("0".equals(pm)) || ("false".equalsIgnoreCase(pm)) ) {
				partialMatching = false;
			}
			else {
				partialMatching = true;
			}
		}
	}
	
	/** 
	 * Liefert das System Id, in dem diese Quick Search Definition hinterlegt ist. 
	 * @return System Id
	 */
	public String getSystemId() {
		return systemId;
	}

	@Override
	public String getFullyQualifiedName() {
		return getName();
	}

	@Override
	public String getDisplayString(final  ISession session) {
		// The shortcut wins whenever it is not null, even if it is an empty string. The name is
		// translated only when the Shortcut attribute gave null.
		if (shortcut != null) {
			return getTranslatedText(session, ATTRB_SHORTCUT, shortcut);
		} else {
			return getTranslatedText(session, ATTRB_NAME, getName());
		}
		
	}

	@Override
	public String getID() {
		return guid;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getSecurityObjectClassName() {
		return "QuickSearchShortcutDefinitions";
	}

	@Override
	public String getSecurityObjectID() {
		return securityObjectId;
	}

	
	@Override
	public boolean isUseDefaultClassIDs() {
		return useDefaultClassIDs;
	}
	
	@Override
	public boolean isUseDefaultLimits() {
		return useDefaultLimits;
	}
	
	@Override
	public boolean isShowProposals() {
		return showProposals;
	}
	
	@Override
	public int getProposalFilter() {
		return proposalFilter;
	}
	
	/** Liefert ein Flag, wie die Suchwerte verarbeitet werden, true ist die Standardeinstellung
	 * 
	 * @return False nur bei "0" oder "false" im Attribut PartialMatching, sonst true
	 */
	@Override
	public boolean isPartialMatching() {
		return partialMatching;
	}
	
	@Override
	public String getToolTipText(final ISession session) {
		return getTranslatedText(session, ATTRB_TOOLTIPTEXT, toolTipText);
	}
	
	@Override
	public String getShortcut() {
		return shortcut;
	}

	@Override
	public String getOperator() {
		return operator;
	}

	@Override
	public String getDescriptorID() {
		return descriptorId;
	}
	
	@Override
	public IDescriptor getDescriptor() {
		// Asks the session's document server again on each call, with no caching. It uses the
		// session stored at construction, not one supplied by the caller.
		return session.getDocumentServer().getDescriptor(descriptorId, session);
	}
	
	@Override
	public IResultDlg getResultDlg() {
		// Resolves the result dialog through the stored metadata. The inherited result dialog ID
		// is the key, scoped to this definition's system ID.
		return metaData.getResultDlg(getResultDlgID(), systemId);
	}
	
	@Override
	public String getClusterExpression() {
		return clusterExpression;
	}
	
	@Override
	public String toString() {
		return "IQuickSearchShortcutDefinition " + getID() + " " + getName();
	}

	@Override
	public String getFacetSearchDefinitionID() {
		return facetSearchDefinitionID;
	}
}
