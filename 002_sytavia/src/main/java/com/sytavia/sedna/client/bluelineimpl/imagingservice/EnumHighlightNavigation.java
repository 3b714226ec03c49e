/*
 * Binds the eight highlight navigation modes (this page, all pages, first, next and previous
 * highlight, and the priority variants of first, next and previous) to their exact XML strings.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EnumHighlightNavigation")
@XmlEnum
public enum EnumHighlightNavigation {

    @XmlEnumValue("hnmThisPage")
    HNM_THIS_PAGE("hnmThisPage"),
    @XmlEnumValue("hnmNextHighlight")
    HNM_NEXT_HIGHLIGHT("hnmNextHighlight"),
    @XmlEnumValue("hnmPreviousHighlight")
    HNM_PREVIOUS_HIGHLIGHT("hnmPreviousHighlight"),
    @XmlEnumValue("hnmFirstHighlight")
    HNM_FIRST_HIGHLIGHT("hnmFirstHighlight"),
    @XmlEnumValue("hnmNextPriorityHighlight")
    HNM_NEXT_PRIORITY_HIGHLIGHT("hnmNextPriorityHighlight"),
    @XmlEnumValue("hnmPreviousPriorityHighlight")
    HNM_PREVIOUS_PRIORITY_HIGHLIGHT("hnmPreviousPriorityHighlight"),
    @XmlEnumValue("hnmFirstPriorityHighlight")
    HNM_FIRST_PRIORITY_HIGHLIGHT("hnmFirstPriorityHighlight"),
    @XmlEnumValue("hnmAllPages")
    HNM_ALL_PAGES("hnmAllPages");
    private final String value;

    /**
     * Stores the XML spelling that value() returns and fromValue compares against.
     */
    EnumHighlightNavigation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Checks each constant in declaration order and returns the first whose string equals v
     * exactly; for example "hnmAllPages" maps to HNM_ALL_PAGES. A different case, an unknown
     * string or null matches nothing, so the method throws IllegalArgumentException carrying v as
     * the message.
     */
    public static EnumHighlightNavigation fromValue(String v) {
        for (EnumHighlightNavigation c : EnumHighlightNavigation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
