/*
 * Describes a result dialog definition through read-only getters. It exposes the column
 * definitions as IResultControl entries, its identity and names, and display flags for
 * breadcrumbs, hot spots, row and column lines, icons and thumbnails. It also links to
 * alternative, compact and adaptive card definitions by ID. Because it extends ISecurityObject,
 * each definition takes part in security checks.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.List;

public interface IResultDlg extends ISecurityObject
{
	/**
	 * Apart from ANY (0), each result type value is a distinct power of two, so values can be
	 * OR-ed into one mask without collisions. For example, DOCUMENT | TASK gives 1 + 4 = 5.
	 */
	public static final int RESULT_TYPE_ANY = 0;
	public static final int RESULT_TYPE_DOCUMENT = 1;
	public static final int RESULT_TYPE_FOLDER = 2;
	public static final int RESULT_TYPE_TASK = 4;
	public static final int RESULT_TYPE_DOCUMENT_CORE_FUNCTIONS = 8;
	public static final int RESULT_TYPE_FOLDER_CORE_FUNCTIONS = 16;
	public static final int RESULT_TYPE_TASK_CORE_FUNCTIONS = 32;

	/**
	 * Each entry describes one column of the result view, with its sort, alignment and
	 * StringMatrix settings.
	 */
	public IResultControl[] getControls();

	public String getID();

	public String getLabel();

	public boolean isShowBreadcrumb();

	public boolean isOverrideBreadcrumbDatabases();

	public boolean isOverrideBreadcrumbSearchRange();

	public boolean isShowHotSpots();

	public String getName();

	public String getFullyQualifiedName();

	public boolean isUseMimeTypeIcon();

	public IColorMapping[] getColorMappings();

	/**
	 * Use method getDisplayString(ISession session) instead
	 */
	@Deprecated
	public String getDisplayString();
	
	/**
	 * Session-aware form of getDisplayString, to be used in place of the deprecated no-argument
	 * form.
	 */
	public String getDisplayString(ISession session);

	public int getResultType();

	public int getAutoExpandGroupDepth();

	public boolean isShowCounterColumn();

	public ResultDlgVersionListDetermination getVersionListDetermination();

	public boolean isAutoExtendVersionAttributes();

	public boolean isUseAlternatingRowColors();

	public boolean isShowRowLines();

	public boolean isShowColumnLines();

	public boolean isExpandMultiValues();

	public int getHotSpotLineCount();

	public int getRowFootnoteLineCount();

	public String getRowFootnoteFormatString();

	public String getAggregationSummaryID();

	public boolean isUseThumbnailIcon();

	public int getIconHeight();

	/**
	 * IDs of other result dialog definitions that can be offered in place of this one.
	 */
	public List<String> getAlternativeResultDlgDefinitionIDs();

	public String getCompactResultDlgDefinitionID();

	public boolean isOptimizeViewForFulltext();

	/**
	 * Indicates if only attributes of the Single-Value Descriptor type are
	 * shown in the result.
	 */
	public boolean isSingleValueDescriptorsOnly();
	
	public List<String> 	getAdaptiveCardIDs();
	
	public String 			getDefaultAdaptiveCardID();
	
	public boolean 			isOfferTypeSpecificAdaptiveCards();

	public boolean isRowFootnoteUIAccessibleValueDescription();

	public String getInternalID();

	public boolean isAlwaysShowFilter();
	
}
