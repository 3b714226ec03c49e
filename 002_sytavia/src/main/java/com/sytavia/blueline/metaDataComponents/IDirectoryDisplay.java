/*
 * A named directory display. It has a title with a session-taking form, global quick-search and
 * result-dialog definition IDs, and flags for auto-numbering and showing element counts.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

public interface IDirectoryDisplay {

	public String getName();

	public String getFullyQualifiedName();

	public String getTitle();

	public String getTitle(ISession session);

	public String getDisplayString(ISession session);

	public String getID();

	public String getGlobalQuickSearchDefinitionID();

	public String getGlobalResultDlgDefinitionID();

	public String getType();

	public boolean isAutoNumerate();

	public boolean isShowElementCount();
}
