/*
 * Builds an aggregation summary definition from an AggregationSummary XML element. The constructor
 * checks the tag and calls parseXML, which reads the scalar attributes and then turns each
 * CategoryDescriptorDefinition and CategoryDefinition descendant into a child object that keeps a
 * reference back to this summary. Categories are stored in one flat list, with nesting recorded
 * only as each child's parentID, and CategoryDefinition scans that list to find its own children.
 * Result dialogs are not parsed here: only their GUIDs are kept, and they are looked up through
 * the metadata source on each getResultDialog call.
 */
package com.sytavia.intuitivMetaData.implementation.workflow;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IAggregationSummary;
import com.sytavia.blueline.metaDataComponents.ICategoryDefinition;
import com.sytavia.blueline.metaDataComponents.ICategoryDescriptorDefinition;
import com.sytavia.blueline.metaDataComponents.IWFResultDlg;
import com.sytavia.intuitivMetaData.implementation.IInternalIntuitivMetaData;
import com.sytavia.intuitivMetaData.implementation.TranslatedObject2;

import de.sst.tools.BluelineUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AggregationSummary extends TranslatedObject2 implements IAggregationSummary
{
    private final static Log logger = BluelineUtils.getLog("blueline.metadata.seratio");

    private static final String CATEGORY_DESCRIPTOR_DEFINITION = "CategoryDescriptorDefinition";
    private static final String CATEGORY_DEFINITION = "CategoryDefinition";
    private static final String TAG = "AggregationSummary";

    private String name;
    private String guid;
    private String title;
    /**
     * Passed to every result dialog lookup and to each CategoryDefinition created while parsing.
     */
    private String systemID;
    private int summaryMode;
    private int intervalUnit;
    private int intervalStep;
    private int intervalCount;
    private boolean showTotal;
    private int intervalMinimum;
    private String intervalTitle;
    private String resultDlgGUID;
    private String valueDescriptorID;
    private String fullyQualifiedName;
    private IInternalIntuitivMetaData metaData;
    private String intervalDescriptorDefinition;

    /**
     * Holds every parsed category in document order, top-level and nested alike, so it may only
     * contain CategoryDefinition instances because the getters cast to that class.
     */
    private ArrayList<ICategoryDefinition> categoryDefinitions = null;
    /**
     * Keyed by the CategoryLevel attribute, so two descriptors with the same level leave only the
     * one parsed last.
     */
    private HashMap<Integer, ICategoryDescriptorDefinition> categoryDescriptorDefinitions = null;

    public AggregationSummary(String systemID, Element xml, String snapShotGUID, IInternalIntuitivMetaData metaData)
    {
        super();
        // The tag match is exact and case-sensitive, and a null element is rejected the same way.
        if (xml != null && TAG.equals(xml.getTagName()))
        {
            this.metaData = metaData;
            this.systemID = systemID;
            // The identifier comes from the snapshot GUID argument, not from any GUID attribute of
            // the element.
            this.guid = snapShotGUID;
            // Both collections must exist before parseXML runs, because it adds to them directly.
            this.categoryDefinitions = new ArrayList<ICategoryDefinition>();
            this.categoryDescriptorDefinitions = new HashMap<Integer, ICategoryDescriptorDefinition>();
            parseXML(xml);
        }
        else
        {
            throw new MetaDataException("Invalid element for AggregationSummary");
        }
    }

    public ICategoryDefinition[] getCategoryDefinitions()
    {
        ArrayList<ICategoryDefinition> childDefinitions = new ArrayList<ICategoryDefinition>();

        for (ICategoryDefinition categoryDefinition : categoryDefinitions)
        {
            // A null parent ID marks a top-level category, so only those are returned here and
            // nested ones are reached through CategoryDefinition.getCategoryDefinitions.
            if (((CategoryDefinition) categoryDefinition).getParentID() == null)
            {
                childDefinitions.add(categoryDefinition);
            }
        }

        return childDefinitions.toArray(new ICategoryDefinition[childDefinitions.size()]);
    }

    public ICategoryDescriptorDefinition[] getCategoryDescriptorDefinitions()
    {
        // Returns an empty array rather than null when no descriptor levels were parsed.
        if (categoryDescriptorDefinitions == null || categoryDescriptorDefinitions.size() == 0)
        {
            return new ICategoryDescriptorDefinition[0];
        }

        // Values come out in HashMap order, which is not necessarily sorted by level.
        return categoryDescriptorDefinitions.values().toArray(new ICategoryDescriptorDefinition[categoryDescriptorDefinitions.size()]);
    }

    public String getGuid()
    {
        return guid;
    }

    public int getIntervalCount()
    {
        return intervalCount;
    }

    public String getIntervalDescriptorDefinition()
    {
        return this.intervalDescriptorDefinition;
    }

    public int getIntervalMinimum()
    {
        return intervalMinimum;
    }

    public int getIntervalStep()
    {
        return intervalStep;
    }

    public String getIntervalTitle()
    {
        return intervalTitle;
    }

    public int getIntervalUnit()
    {
        return intervalUnit;
    }

    public String getName()
    {
        return name;
    }

    public IWFResultDlg getResultDialog()
    {
        IWFResultDlg resultDlg = null;
        try
        {
            // A null or blank GUID yields null without calling the metadata source.
            if (resultDlgGUID != null && resultDlgGUID.trim().length() > 0)
            {
                resultDlg = metaData.getWFResultDlg(this.resultDlgGUID, this.systemID);
            }
        }
        catch (MetaDataException e)
        {
            // A lookup failure is logged and reported as null; exceptions other than
            // MetaDataException still propagate.
            logger.error("Error fetching WFResultDlg " + resultDlgGUID + " for AggregationSummary", e);
        }
        return resultDlg;
    }

    public String getResultDialogID()
    {
        return resultDlgGUID;
    }

    public boolean isShowTotal()
    {
        return showTotal;
    }

    public int getSummaryMode()
    {
        return summaryMode;
    }

    public String getTitle()
    {
        return title;
    }

    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public void setIntervalCount(int intervalCount)
    {
        this.intervalCount = intervalCount;
    }

    public void setIntervalDescriptorDefinition(String intervalDescriptorDefinition)
    {
        this.intervalDescriptorDefinition = intervalDescriptorDefinition;
    }

    public void setIntervalMinimum(int intervalMinimum)
    {
        this.intervalMinimum = intervalMinimum;
    }

    public void setIntervalStep(int intervalStep)
    {
        this.intervalStep = intervalStep;
    }

    public void setIntervalTitle(String intervalTitle)
    {
        this.intervalTitle = intervalTitle;
    }

    public void setIntervalUnit(int intervalUnit)
    {
        this.intervalUnit = intervalUnit;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setShowTotal(boolean showTotal)
    {
        this.showTotal = showTotal;
    }

    public void setSummaryMode(int summaryMode)
    {
        this.summaryMode = summaryMode;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * Treats null, blank, "0" and any casing of "false" as false, and everything else as true. For
     * example, "1" and "yes" give true, and so does " 0", because the comparison is not trimmed.
     */
    private boolean parseBoolean(String s)
    {
        boolean rc = false;
        if (s == null || s.trim().length() == 0)
        {
            rc = false;
        }
        else if ("0".equals(s) || "False".equalsIgnoreCase(s))
        {
            rc = false;
        }
        else
        {
            rc = true;
        }
        return rc;
    }

    /**
     * Returns 0 for null, blank or unparseable input, so a missing attribute and an explicit "0"
     * cannot be told apart.
     */
    private int parseInt(String s)
    {
        int rc = 0;
        if (s == null || s.trim().length() == 0)
        {
            rc = 0;
        }
        else
        {
            try
            {
                // The Integer constructor does not trim, so " 5" throws and is swallowed, leaving
                // 0. A value beyond the int range, such as "3000000000", also gives 0.
                rc = new Integer(s).intValue();
            }
            catch (Exception ignored)
            {
            }
        }
        return rc;
    }

    private void parseXML(Element e)
    {
        String resultDlgGUID;
        // Runs before any attribute is read and uses the summary's own element.
        this.initializeDirectTranslations(e);
        name = BluelineUtils.getAttribute(e, "Name");
        title = BluelineUtils.getAttribute(e, "Title");
        intervalTitle = BluelineUtils.getAttribute(e, "IntervalTitle");
        summaryMode = parseInt(BluelineUtils.getAttribute(e, "SummaryMode"));
        showTotal = parseBoolean(BluelineUtils.getAttribute(e, "ShowTotal"));
        intervalUnit = parseInt(BluelineUtils.getAttribute(e, "IntervalUnit"));
        intervalStep = parseInt(BluelineUtils.getAttribute(e, "IntervalStep"));
        intervalCount = parseInt(BluelineUtils.getAttribute(e, "IntervalCount"));
        resultDlgGUID = BluelineUtils.getAttribute(e, "ResultDlgDefinitionGUID");
        this.resultDlgGUID = resultDlgGUID;
        intervalMinimum = parseInt(BluelineUtils.getAttribute(e, "IntervalMinimum"));
        valueDescriptorID = BluelineUtils.getAttribute(e, "ValueDescriptorDefinition");
        intervalDescriptorDefinition = BluelineUtils.getAttribute(e, "IntervalDescriptorDefinition");
        // getElementsByTagName searches all descendants at any depth, in document order, and
        // returns only elements, so the cast below holds.
        NodeList nodes = e.getElementsByTagName(CATEGORY_DESCRIPTOR_DEFINITION);
        if (nodes != null && nodes.getLength() > 0)
        {
            for (int i = 0; i < nodes.getLength(); i++)
            {
                Element node = (Element) nodes.item(i);
                CategoryDescriptorDefinition cd = new CategoryDescriptorDefinition(this);
                // The descriptor's level both serves as its index and keys the map.
                cd.setIndex(parseInt(BluelineUtils.getAttribute(node, "CategoryLevel")));
                cd.setGuid(BluelineUtils.getAttribute(node, "GUID"));
                cd.setTitle(BluelineUtils.getAttribute(node, "Title"));
                categoryDescriptorDefinitions.put(new Integer(cd.getIndex()), cd);
            }
        }

        String parentID = null;

        // This also picks up CategoryDefinition elements nested inside other categories, and the
        // nesting is reconstructed from each node's parent below.
        nodes = e.getElementsByTagName(CATEGORY_DEFINITION);

        if (nodes != null && nodes.getLength() > 0)
        {
            for (int i = 0; i < nodes.getLength(); i++)
            {
                Element node = (Element) nodes.item(i);
                // Reset on each iteration, so a top-level category never inherits the previous
                // node's parent.
                parentID = null;

                Node parentNode = node.getParentNode();

                // Only the direct parent counts. A category wrapped in some other element is
                // treated as top-level, and if the parent category has no GUID attribute, its
                // child gets whatever getAttribute returns for a missing attribute.
                if (parentNode != null && parentNode.getNodeName() != null && parentNode.getNodeName().equals(CATEGORY_DEFINITION))
                {
                    parentID = BluelineUtils.getAttribute((Element) parentNode, "GUID");
                }

                CategoryDefinition cd = new CategoryDefinition(metaData, systemID, this);
                cd.setGuid(BluelineUtils.getAttribute(node, "GUID"));
                cd.setName(BluelineUtils.getAttribute(node, "Name"));
                cd.setTitle(BluelineUtils.getAttribute(node, "Title"));
                cd.setCriticalMode(parseInt(BluelineUtils.getAttribute(node, "CriticalMode")));
                cd.setCriticalValue(parseInt(BluelineUtils.getAttribute(node, "CriticalValue")));
                cd.setCriticalInterval(parseInt(BluelineUtils.getAttribute(node, "CriticalInterval")));
                cd.setCategoryDescriptorValue(BluelineUtils.getAttribute(node, "CategoryDescriptorValue"));

                String index = BluelineUtils.getAttribute(node, "CategoryLevel");

                // CategoryLevel takes precedence, and Index is read only when CategoryLevel is
                // absent or empty.
                if (index == null || index.length() == 0)
                {
                    index = BluelineUtils.getAttribute(node, "Index");
                }

                cd.setIndex(parseInt(index));

                String resultDlgGUID2 = BluelineUtils.getAttribute(node, "ResultDlgDefinitionGUID");

                cd.setResultDialogId(resultDlgGUID2);

                cd.setParentID(parentID);

                // Translations for the category are read from its own element, separately from the
                // summary's.
                cd.initializeDirectTranslations(node);

                // Children are appended in the same document order as their parents, so a parent
                // always precedes its nested categories in the list.
                categoryDefinitions.add(cd);
            }
        }
    }

    @Override
    public String toString()
    {
        // Descriptor definitions are appended first, then only the top-level categories, because
        // getCategoryDefinitions filters out nested ones.
        String rc = "\nAggregationSummary: " + name + "\n   GUID           : " + guid + "\n   Title          : " + title + "\n   IntDescDef     : " + intervalDescriptorDefinition + "\n   IntDescTitle   : " + intervalTitle + "\n   IntDescUnit    : " + intervalUnit + "\n   IntDescCount   : " + intervalCount + "\n   IntDescMinimum : " + intervalMinimum + "\n   IntDescStep    : " + intervalStep + "\n   SummaryMode    : " + summaryMode + "\n   ShowTotal      : " + showTotal + "\n   ResultDlgID    : " + resultDlgGUID;
        ICategoryDescriptorDefinition[] cds = this.getCategoryDescriptorDefinitions();
        int i;
        for (i = 0; i < cds.length; i++)
        {
            rc = rc + cds[i].toString();
        }
        ICategoryDefinition[] cs = this.getCategoryDefinitions();
        for (i = 0; i < cs.length; i++)
        {
            rc = rc + cs[i].toString();
        }
        return rc;
    }

    public String getSystemID()
    {
        return this.systemID;
    }

    @Override
    public String getID()
    {
        // Returns the same value as getGuid, which is the snapshot GUID unless setGuid replaced
        // it.
        return guid;
    }

    public String getValueDescriptorID()
    {
        return valueDescriptorID;
    }

    public String getDisplayString(ISession session)
    {
        return getTranslatedText(session, "Title", this.title);
    }

    public String getFullyQualifiedName()
    {
        // Falls back to the plain name until setFullyQualifiedName is called with a non-null
        // value.
        if (fullyQualifiedName == null)
        {
            return this.getName();
        }
        else
        {
            return fullyQualifiedName;
        }
    }

    public void setFullyQualifiedName(String fullyQualifiedName)
    {
        this.fullyQualifiedName = fullyQualifiedName;
    }

    public ArrayList<ICategoryDefinition> getAllCategoryDefinitions()
    {
        // Returns the live internal list with nested categories included, so changes made by
        // callers affect this summary and the child lookups in CategoryDefinition.
        return categoryDefinitions;
    }
}
