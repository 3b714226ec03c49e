/*
 * A read-only feed item with its type, description, summary, acting user and timestamp. The
 * related object is untyped, so callers must cast it.
 */
package com.sytavia.blueline;

import java.util.Date;

public interface IFeedEntry {

    public FeedEntryType getType();

    public String getDescription();

    public String getSummary();

    public IUser getUser();

    public Date getTimestamp();

    public Object getRelatedObject();

}
