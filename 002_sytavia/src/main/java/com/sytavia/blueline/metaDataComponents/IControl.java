/*
 * Common contract for input controls on a dialog, extending IComponent. It covers binding to a
 * descriptor, visibility, mandatory and read-only flags, value typing and length, defaults,
 * tooltips, proposal filtering, and named additional properties.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

public interface IControl extends IComponent {

	/**
	 * The three int codes that getProposalFilter can be compared against: 0 is off, 1 is on, 2 is
	 * mandatory.
	 */
	public static final int PROPOSAL_FILTER_OFF = 0;
	public static final int PROPOSAL_FILTER_ON = 1;
	public static final int PROPOSAL_FILTER_MANDATORY = 2;

	/**
	 * Int codes named AND (0) and OR (1); several sub-interfaces expose an int
	 * getRelationshipOperator.
	 */
	public static final int RELATIONSHIP_AND = 0;
	public static final int RELATIONSHIP_OR = 1;

	public String getDescriptorID();

	public String getName();

	public boolean isMandatory();

	public boolean isVisible();

	public boolean isReadOnly();

	public IStaticComponent getStatic();

	public boolean isMultiValue();

	String getToolTipText();

	/**
	 * Session-taking form of getToolTipText, for callers that hold an ISession.
	 */
	String getToolTipText(ISession session);

	public String getFolderAttribute();

	public int getDataType();

	public int getValueType();

	public int getValueLength();

	public boolean isKeepValues();

	public boolean isTabstop();

	public boolean isRetentionBaseDate();

	public String getControlGUID();

	public boolean isEnabled();

	public boolean isWriteProtected();

	public String getOperator();

	public int getProposalFilter();

	public String getInternalDescriptorName();

	public String getDefaultValue();

	public int getMinimumInputLength();

	/**
	 * Looks up one extra property by its name, beyond the fixed getters listed above.
	 */
	public String getAdditionalProperty(String additionalPropertyName);

	public ValueSource getValueSource();

}
