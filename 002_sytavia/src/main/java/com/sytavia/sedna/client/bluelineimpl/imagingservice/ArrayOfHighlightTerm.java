/*
 * Maps an XML element holding zero or more HighlightTerm children onto one Java list for binding.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfHighlightTerm", propOrder = {
    "highlightTerm"
})
public class ArrayOfHighlightTerm {

    // Nillable, so a nil HighlightTerm entry is kept as a null list item rather than dropped.
    @XmlElement(name = "HighlightTerm", nillable = true)
    protected List<HighlightTerm> highlightTerm;

    // Creates the list on first call and always returns that same list, so callers add terms to it
    // directly because no setter exists.
    public List<HighlightTerm> getHighlightTerm() {
        if (highlightTerm == null) {
            highlightTerm = new ArrayList<HighlightTerm>();
        }
        return this.highlightTerm;
    }

}
