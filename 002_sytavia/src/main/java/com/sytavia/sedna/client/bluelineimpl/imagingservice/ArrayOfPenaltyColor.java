/*
 * Maps an XML element holding zero or more PenaltyColor children onto one Java list for binding.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfPenaltyColor", propOrder = {
    "penaltyColor"
})
public class ArrayOfPenaltyColor {

    // Nillable, so the list may hold null entries where the XML marked a PenaltyColor as nil.
    @XmlElement(name = "PenaltyColor", nillable = true)
    protected List<PenaltyColor> penaltyColor;

    // Creates the list on first call, so callers never get null; additions go straight into this
    // object's field.
    public List<PenaltyColor> getPenaltyColor() {
        if (penaltyColor == null) {
            penaltyColor = new ArrayList<PenaltyColor>();
        }
        return this.penaltyColor;
    }

}
