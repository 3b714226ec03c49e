/*
 * Holds one category of an aggregation summary. AggregationSummary.parseXML fills it through its
 * setters and links it to its parent by parentID. It resolves its own children by scanning the
 * owning summary's full category list, and fetches its result dialog from the metadata source only
 * when asked.
 */
package com.sytavia.intuitivMetaData.implementation.workflow;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.ICategoryDefinition;
import com.sytavia.blueline.metaDataComponents.IWFResultDlg;
import com.sytavia.intuitivMetaData.implementation.IInternalIntuitivMetaData;
import com.sytavia.intuitivMetaData.implementation.TranslatedObject2;

import de.sst.tools.BluelineUtils;

import java.util.ArrayList;

import org.apache.commons.logging.Log;

public class CategoryDefinition extends TranslatedObject2 implements ICategoryDefinition {
    private final static Log logger = BluelineUtils.getLog("blueline.metadata.seratio");

    private int index;
    private String guid;
    private String name;
    private String title;
    private String parentID;
    private String systemID;
    private int criticalMode;
    private int criticalValue;
    /**
     * Only the GUID is stored; getResultDialog resolves it against systemID on every call.
     */
    private String resultDlgId;
    private int criticalInterval;
    private String categoryDescriptorValue;
    private IInternalIntuitivMetaData metaData;

    /**
     * Reference to the {@linkplain AggregationSummary} that owns this category
     */
    private AggregationSummary aggregationSummary;

    public CategoryDefinition(IInternalIntuitivMetaData metaData, String systemID, AggregationSummary aggregationSummary) {
        super();
        this.metaData = metaData;
        this.systemID = systemID;
        this.aggregationSummary = aggregationSummary;
    }

    public String getCategoryDescriptorValue() {
        return categoryDescriptorValue;
    }

    public int getCriticalInterval() {
        return criticalInterval;
    }

    public int getCriticalMode() {
        return criticalMode;
    }

    public int getCriticalValue() {
        return criticalValue;
    }

    public String getGuid() {
        return guid;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public IWFResultDlg getResultDialog() {
        IWFResultDlg resultDlg = null;
        try {
            // A null or blank dialog ID gives null without a lookup.
            if (resultDlgId != null && resultDlgId.trim().length() > 0) {
                resultDlg = metaData.getWFResultDlg(this.resultDlgId, this.systemID);
            }
        } catch (MetaDataException e) {
            // The failure is logged and null is returned; other exception types are not caught.
            logger.error("Error fetching resultDlg " + resultDlgId + " for CategoryDefinition ", e);
        }
        return resultDlg;
    }

    public String getTitle() {
        return title;
    }

    public void setCategoryDescriptorValue(String categoryDescriptorValue) {
        this.categoryDescriptorValue = categoryDescriptorValue;
    }

    public void setCriticalInterval(int criticakInterval) {
        this.criticalInterval = criticakInterval;
    }

    public void setCriticalMode(int criticalMode) {
        this.criticalMode = criticalMode;
    }

    public void setCriticalValue(int criticalValue) {
        this.criticalValue = criticalValue;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResultDialogId(String resultDialogId) {
        this.resultDlgId = resultDialogId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // The parent ID and child categories are not included in this text.
        String rc = "\nCategoryDefinition: " + name + "\n   GUID           : " + guid + "\n   Title          : " + title + "\n   CriticalMode   : " + criticalMode + "\n   CriticalValue  : " + criticalValue + "\n   CriticalInt    : " + criticalInterval + "\n   CategDescVal   : " + categoryDescriptorValue + "\n   Index          : " + index + "\n   ResultDlgId    : " + resultDlgId;
        return rc;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sytavia.blueline.metaDataComponents.ICategoryDefinition#
     * getResultDialogID()
     */
    public String getResultDialogID() {
        return resultDlgId;
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public ICategoryDefinition[] getCategoryDefinitions() {
        ArrayList<ICategoryDefinition> childCategories = new ArrayList<>();
        // look in the underlying aggregationSummary if we have got child
        // categories for this category
        if (aggregationSummary != null) {
            for (ICategoryDefinition categoryDefinition : aggregationSummary.getAllCategoryDefinitions()) {
                String parentID = ((CategoryDefinition) categoryDefinition).getParentID();

                // Matches direct children only. A category with a null GUID never matches. If two
                // categories share a GUID, each one gets the children of both.
                if (parentID != null && parentID.equals(guid)) {
                    childCategories.add(categoryDefinition);
                }
            }
        }

        return childCategories.toArray(new ICategoryDefinition[childCategories.size()]);
    }

    public String getTitle(ISession session) {
        // Uses the "Title" key from the translations initialised on this category's element, and
        // passes the parsed title along as the fallback argument.
        return getTranslatedText(session, "Title", this.title);
    }
}
