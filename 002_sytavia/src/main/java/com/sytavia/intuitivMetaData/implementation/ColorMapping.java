/*
 * Builds color mappings from XML. parseColorMapping walks every ColorMapping element below a given
 * element and turns each nested ColorCondition into a ColorCondition with foreground and
 * background ColorDescriptors. It then hands the condition array and the UserData attribute to the
 * private constructor. The constructor trims that identifier and puts it into at most one of three
 * slots: the workflow descriptor id when the caller flags a workflow, otherwise the descriptor id
 * or the internal descriptor id. For 36-character GUIDs with a dash, getExternalId and getItaId
 * try to recover a four-character external ID from the last eight hex digits, falling back to the
 * whole GUID.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.metaDataComponents.IColorCondition;
import com.sytavia.blueline.metaDataComponents.IColorMapping;
import com.sytavia.intuitivMetaData.implementation.component.ColorDescriptor;

import de.sst.tools.BluelineUtils;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ColorMapping implements IColorMapping {

    /**
     * Each instance sets at most one of descriptorId, wfDescriptorId and internalDescriptorId; the
     * others stay null, and all three stay null when the UserData attribute is absent.
     */
    private String descriptorId;
    private String wfDescriptorId;
    private IColorCondition[] colorConditions;
    private String internalDescriptorId;

    private ColorMapping(String id, IColorCondition[] colorConditions, boolean isWorkflow) {
        
        if( id != null ) {
            id = id.trim();
            if(isWorkflow) {
                wfDescriptorId = id;
            } else {
                //The id is either an item descriptor GUID or an external ID.
                //Easy to identify by length   
                if( id.length() == 4) {
                    // With four characters, only an all-digit value such as "0042" counts as a
                    // descriptor id; a value like "A1B2" goes to the internal id.
                    boolean allDigits = true;
                    int i;
                    for( i=0;i<id.length();i++) {
                        if( !Character.isDigit(id.charAt(i)) )
                            allDigits = false;
                    }

                    if(allDigits) 
                        descriptorId = id;
                    else
                        internalDescriptorId = id;
                } else {
                    // A 36-character value with a dash is passed through getExternalId, so
                    // descriptorId receives either the decoded four characters or, when decoding
                    // does not apply, the full GUID; without a dash, or at any other length, the
                    // value is kept as the internal id.
                    if( id.length() == 36 ) {
                        if( id.indexOf('-') >= 0 ) {
                            descriptorId = getExternalId("10000002", id);
                        } else {
                            internalDescriptorId = id;
                        }
                    } else {
                        internalDescriptorId = id;
                    }
                }
            }
        }
        
        // The conditions array is stored as given, and getColorConditions returns this same
        // instance.
        this.colorConditions = colorConditions;
    }

    /**
     * Returns null unless the id is 36 characters long, has '9' at index 14 and begins with the
     * prefix; then each hex pair at indexes 28-29, 30-31, 32-33 and 34-35 becomes one char, so a
     * GUID ending in 31323334 yields "1234".
     */
    private static String getItaId(String prefix, String id) {
        if (id == null)
            return null;
        String itaId = null;
        try {
            if (id.length() == 36 && id.charAt(14) == '9'
                      && id.startsWith(prefix)) {
                String[] parts = new String[4];
                for (int i = 0; i < 4; i++) {
                    parts[i] = id.substring(2 * i + 28,2 * i + 30);
                }
                char[] characters = new char[4];
                for (int i = 0; i < 4; i++) {
                    characters[i] = (char) Integer
                                            .parseInt(parts[i],16);
                }
                itaId = new String(characters);
            }
        } catch (Exception ex) {
        }
        // A non-hex pair makes parseInt throw; the exception is swallowed and null is returned, so
        // the caller falls back to the raw id.
        return itaId;
    }

    private static String getExternalId(String prefix, String id) {
        /* ITA-IDs have the form
         * nnnnnnnn-xxxx-9yyy-yyyy-yyyyyyyyyyyy
         * where nnnnnnnn is the given prefix; the last eight hex digits
         * encode the four characters of the external ID. */

        String itaId = getItaId(prefix, id);
        // Otherwise the unchanged GUID is returned, so the result is never null for a non-null
        // input.
        if (itaId != null) {
            return itaId;
        }
        return id;
    }

    public IColorCondition[] getColorConditions() {
        return this.colorConditions;
    }

    public String getDescriptorId() {
        return this.descriptorId;
    }

    public String getInternalDescriptorId() {
        return this.internalDescriptorId;
    }

    /**
     * A null element gives an empty array. getElementsByTagName matches descendants at any depth,
     * so a ColorCondition inside a nested ColorMapping is collected by both the inner and the
     * outer mapping.
     */
    public static IColorMapping[] parseColorMapping(Element element, boolean isWorkflow) {
        if (element == null) {
            return new IColorMapping[0];
        }

        NodeList list = element.getElementsByTagName("ColorMapping");
        int iLength = list.getLength();
        ArrayList<ColorMapping> mappings = new ArrayList<>();

        for (int i = 0; i < iLength; i++) {
            Element colorMappingXML = (Element) list.item(i);
            NodeList clist = colorMappingXML.getElementsByTagName("ColorCondition");
            int cListLength = clist.getLength();
            ArrayList<ColorCondition> conditions = new ArrayList<>();

            for (int j = 0; j < cListLength; j++) {
                Element colorConditionXML = (Element) clist.item(j);
                String value = BluelineUtils.getAttribute(colorConditionXML,"Value");
                String operator = BluelineUtils.getAttribute(colorConditionXML,"Operator");
                String fore = BluelineUtils.getAttribute(colorConditionXML,"ForeColor");
                String back = BluelineUtils.getAttribute(colorConditionXML,"BackColor");

                // Both colors are wrapped in descriptors even when the attribute is missing from
                // the element.
                ColorDescriptor foreColor = new ColorDescriptor(fore,null);
                ColorDescriptor backColor = new ColorDescriptor(back,null);

                ColorCondition condition = new ColorCondition(operator, value,
                          foreColor, backColor);

                conditions.add(condition);
            }

            IColorCondition[] colorConditions = new IColorCondition[conditions
                      .size()];
            // The guard only skips toArray for an empty list, so a mapping without conditions
            // holds a zero-length array, never null.
            if (colorConditions.length > 0) {
                conditions.toArray(colorConditions);
            }

            // UserData carries the identifier that the constructor classifies.
            String id = BluelineUtils.getAttribute(colorMappingXML,"UserData");
            ColorMapping mapping = new ColorMapping(id, colorConditions,
                      isWorkflow);
            mappings.add(mapping);

        }

        IColorMapping[] rc = new IColorMapping[mappings.size()];
        if (rc.length > 0) {
            mappings.toArray(rc);
        }

        return rc;
    }

    public String getWFDescriptorId() {
        return this.wfDescriptorId;
    }

}
