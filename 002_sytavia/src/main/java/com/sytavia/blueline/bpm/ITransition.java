/*
 * Extends the base transition with a code, a default flag, a decision definition and a condition
 * given by a statement, a scope and a boxed minimum hit count; the SQL-statement getter is
 * deprecated.
 */
package com.sytavia.blueline.bpm;

public interface ITransition extends ITransitionBase {

	public String getCode();

	public Integer getConditionMinimumHitCount();

	@Deprecated
	public String getConditionSQLStatement();

	public String getConditionStatement();

	public TransitionConditionScope getConditionScope();

	public IDecisionDefinition getDecisionDefinition();

	public boolean isDefault();
}
