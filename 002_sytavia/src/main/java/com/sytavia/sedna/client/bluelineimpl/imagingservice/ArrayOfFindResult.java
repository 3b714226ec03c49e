/*
 * Maps an XML element holding zero or more FindResult children onto one Java list for binding.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfFindResult", propOrder = {
    "findResult"
})
public class ArrayOfFindResult {

    // Because the element is nillable, an entry sent as nil becomes a null item in the list, so
    // readers must allow null elements.
    @XmlElement(name = "FindResult", nillable = true)
    protected List<FindResult> findResult;

    // Creates the list on first call and returns the same list afterwards, so additions made
    // through it are kept in this object.
    public List<FindResult> getFindResult() {
        if (findResult == null) {
            findResult = new ArrayList<FindResult>();
        }
        return this.findResult;
    }

}
