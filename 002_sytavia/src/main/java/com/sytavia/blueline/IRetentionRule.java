package com.sytavia.blueline;

import java.util.Date;

/**
 * Retention rule with a minimum and a maximum duration, each given as count, unit and rounding,
 * plus the lowest and highest allowed disposal action.
 */
public interface IRetentionRule {
	public String getDescription();

	public String getId();

	public int getMaxDurationCount();

	public int getMaxDurationRounding();

	public int getMaxDurationUnit();

	public int getMinDurationCount();

	public int getMinDurationRounding();

	public int getMinDurationUnit();

	public String getName();

	public String getFullyQualifiedName();

	/**
	 * @return true if the document date is used in the calculation of the base date
	 * @deprecated
	 * @see #getRetentionBaseDateEvaluation()
	 */
	@Deprecated
	public boolean isUseDocumentDate();

	/**
	 * @return true if the retention base date is used in the calculation of the base date
	 * @deprecated
	 * @see #getRetentionBaseDateEvaluation()
	 */
	@Deprecated
	public boolean isUseRetentionBaseDate();

	/**
	 * Returns the date from which rule is valid.
	 * 
	 * @return the date object of the valid from date or <code>null</code>.
	 */
	public Date getValidFrom();

	/**
	 * Returns the date to which rule is valid.
	 * 
	 * @return the date object of the valid to date or <code>null</code>.
	 */
	public Date getValidTo();

	/**
	 * @return the minimum disposal action that is allowed. Possible values are:
	 *         <ul>
	 *         <li>{@link #DA_LOGICAL_DELETE}</li>
	 *         <li>{@link #DA_RETAIN_PERMANENTLY}</li>
	 *         <li>{@link #DA_REVIEW}</li>
	 *         <li>{@link #DA_TRANSFER}</li>
	 *         </ul>
	 */
	public int getMinDisposalAction();

	/**
	 * @return the maximum disposal action that is allowed.
	 * @see #getMinDisposalAction()
	 */
	public int getMaxDisposalAction();

	/**
	 * Gets the mandate of the retention rule.
	 * 
	 * @return The mandate of the retention rule.
	 */
	public String getMandate();

	/**
	 * Gets the {@link RetentionBaseDateEvaluation} used for this retention rule.
	 * 
	 * @return The {@link RetentionBaseDateEvaluation} used for this retention rule.
	 */
	public RetentionBaseDateEvaluation getRetentionBaseDateEvaluation();

	/**
	 * Disposal actions are plain codes from 0 to 5, not bit flags. DA_REVIEW 0x5 equals
	 * DA_LOGICAL_DELETE 0x1 | DA_RETAIN_PERMANENTLY 0x4, so compare with == and never with masks.
	 */
	public static final int DA_DESTROY_AUTOMATICALLY = 0x2;

	public static final int DA_LOGICAL_DELETE = 0x1;

	public static final int DA_RETAIN_PERMANENTLY = 0x4;

	public static final int DA_REVIEW = 0x5;

	public static final int DA_TRANSFER = 0x3;

	public static final int DA_NONE = 0x00;

	/**
	 * Units for the duration unit getters: year 0, month 1, day 2.
	 */
	public static final int RETENTION_DURATION_UNIT_YEAR = 0;

	public static final int RETENTION_DURATION_UNIT_MONTH = 1;

	public static final int RETENTION_DURATION_UNIT_DAY = 2;

	/**
	 * For rounding, 0 means no rounding, while as a unit 0 means year, so the two fields must not
	 * be swapped.
	 */
	public static final int RETENTION_DURATION_ROUNDING_NONE = 0;

	public static final int RETENTION_DURATION_ROUNDING_YEAR = 1;

	public static final int RETENTION_DURATION_ROUNDING_MONTH = 2;

	public static final int RETENTION_DURATION_ROUNDING_DAY = 3;
}
