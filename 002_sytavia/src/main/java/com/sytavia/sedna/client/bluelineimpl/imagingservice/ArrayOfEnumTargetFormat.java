/*
 * Maps an XML element holding zero or more EnumTargetFormat children onto one Java list, so a
 * whole set of target formats travels as a single value.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfEnumTargetFormat", propOrder = {
    "enumTargetFormat"
})
public class ArrayOfEnumTargetFormat {

    @XmlElement(name = "EnumTargetFormat")
    protected List<EnumTargetFormat> enumTargetFormat;

    // Creates the list on first call, so this never returns null; callers fill it by adding to the
    // returned list, since there is no setter.
    public List<EnumTargetFormat> getEnumTargetFormat() {
        if (enumTargetFormat == null) {
            enumTargetFormat = new ArrayList<EnumTargetFormat>();
        }
        return this.enumTargetFormat;
    }

}
