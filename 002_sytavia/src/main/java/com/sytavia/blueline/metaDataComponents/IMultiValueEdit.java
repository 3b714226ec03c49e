/*
 * Labeled control for editing several values. It has proposal settings, an int relationship
 * operator, compact and edit flags, a dialog caption in plain and ISession forms, fulltext limits
 * and a list of default values.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ILabeledControl;
import com.sytavia.blueline.ISession;

import java.util.List;

public interface IMultiValueEdit extends IControl, ILabeledControl
{
	public static final int TYPE = ComponentType.MULTI_VALUE_EDIT.value;
	
	public boolean isShowProposals();

	public int getRelationshipOperator();

	public int getMinimumProposalFilterLength();
	
	public boolean isCompactMode();
	
	public String getDialogCaption();
	public String getDialogCaption( ISession session );
	
	public boolean isShowEdit();
	
	public Integer getMinimumFulltextRelevance();

	public Integer getMaximumFulltextDistance();
	
	public List<String> getDefaultValues();
}
