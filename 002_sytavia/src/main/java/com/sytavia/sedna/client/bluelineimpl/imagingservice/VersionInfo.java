/*
 * Named XML type holding version numbers plus a version string, marshalled in the order Build,
 * Major, Minor, Patch, Version. It has no root-element annotation, so it appears only nested
 * inside other elements.
 */
package com.sytavia.sedna.client.bluelineimpl.imagingservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VersionInfo", propOrder = {
    "build",
    "major",
    "minor",
    "patch",
    "version"
})
public class VersionInfo {

    // The numeric parts are boxed Longs, so each can be null when its element is absent, and
    // readers must check for that before unboxing.
    @XmlElement(name = "Build")
    protected Long build;
    @XmlElement(name = "Major")
    protected Long major;
    @XmlElement(name = "Minor")
    protected Long minor;
    @XmlElement(name = "Patch")
    protected Long patch;
    // The version text is a JAXBElement-wrapped String, set through a wrapper, while the numbers
    // are set directly.
    @XmlElementRef(name = "Version", namespace = "http://sytavia.de/imagingservice/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> version;

    public Long getBuild() {
        return build;
    }

    public void setBuild(Long value) {
        this.build = value;
    }

    public Long getMajor() {
        return major;
    }

    public void setMajor(Long value) {
        this.major = value;
    }

    public Long getMinor() {
        return minor;
    }

    public void setMinor(Long value) {
        this.minor = value;
    }

    public Long getPatch() {
        return patch;
    }

    public void setPatch(Long value) {
        this.patch = value;
    }

    public JAXBElement<String> getVersion() {
        return version;
    }

    public void setVersion(JAXBElement<String> value) {
        this.version = ((JAXBElement<String> ) value);
    }

}
