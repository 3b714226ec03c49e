/*
 * Control for picking a retention rule, with a component type and a row limit.
 */
package com.sytavia.blueline.metaDataComponents;

public interface IRetentionRuleSelector extends IControl
{
	public static final int TYPE = ComponentType.RETENTION_RULE_SELECTOR.value;

	public int getMaxRowCount();
}
