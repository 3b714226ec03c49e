/*
 * Holds one category level of an aggregation summary, keyed by its index. Its translated title is
 * looked up in the owning summary's translations rather than in translations of its own.
 */
package com.sytavia.intuitivMetaData.implementation.workflow;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.ICategoryDescriptorDefinition;

public class CategoryDescriptorDefinition implements ICategoryDescriptorDefinition {
    private String guid;
    private String title;
    private int index;
    private AggregationSummary aggregationSummary = null;

    public CategoryDescriptorDefinition(AggregationSummary aggregationSummary) {
        this.aggregationSummary = aggregationSummary;
    }

    public String getGuid() {
        return guid;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        String rc = "\nCategoryDescriptorDef: " + title + "\n   Index             : " + index + "\n   GUID              : " + guid;
        return rc;
    }

    public String getTitle(ISession session) {
      // The key is built from the level. For example, index 2 gives "CategoryDescriptorTitle2".
      // The owning summary must be non-null, or this call throws a NullPointerException.
      return aggregationSummary.getTranslatedText(session, "CategoryDescriptorTitle" + this.index , this.title);
    }
}
