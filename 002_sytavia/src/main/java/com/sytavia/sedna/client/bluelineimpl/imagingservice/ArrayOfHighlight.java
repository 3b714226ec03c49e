/*
 * Maps an XML element holding zero or more Highlight children onto one Java list for binding.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfHighlight", propOrder = {
    "highlight"
})
public class ArrayOfHighlight {

    // Nillable entries arrive as null items, so code walking this list must check each element for
    // null.
    @XmlElement(name = "Highlight", nillable = true)
    protected List<Highlight> highlight;

    // Creates the list on first call, so the result is never null and changes to it stay in this
    // object.
    public List<Highlight> getHighlight() {
        if (highlight == null) {
            highlight = new ArrayList<Highlight>();
        }
        return this.highlight;
    }

}
