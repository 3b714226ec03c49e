/*
 * Describes one node of a classification scheme tree. A node reaches its scheme, parent and child
 * nodes, and carries a code, name, description, icon, allowed databases, target classes, retention
 * rules and transfer settings. Most setters declare BlueLineException; the transfer setters and
 * setIndex do not.
 */
package com.sytavia.blueline.compoundentities;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.RetentionRuleAssignment;
import com.sytavia.blueline.metaDataComponents.IObjectClassBase;
import com.sytavia.blueline.security.ClassificationSchemeNodeRight;
import com.sytavia.blueline.security.IExtSecurityObject;

import java.util.List;
import java.util.Set;

/**
 * Each node is itself a security object whose rights are ClassificationSchemeNodeRight values.
 */
public interface IClassificationSchemeNode extends IExtSecurityObject<ClassificationSchemeNodeRight>
{
    String getName();

    /**
     * Index number, writable through setIndex, which unlike most setters here declares no checked
     * exception.
     */
    int getIndex();

    String getID();

    String getDisplayString(ISession session);

    /**
     * Child nodes come back as the same collection type that the scheme's getNodes returns, so the
     * same structure repeats at each level.
     */
    IClassificationSchemeNodes getChildNodes() throws BlueLineException;

    String getCode();

    IClassificationSchemeNode getParent();

    IClassificationScheme getClassificationScheme();

    ClassificationSchemeNodeType getNodeType();

    String getDescription();

    /**
     * Reparents this node; getParent reads the result back.
     */
    void setParent(IClassificationSchemeNode classificationSchemeNode) throws BlueLineException;

    void setName(String string) throws BlueLineException;

    boolean isDirty();

    void setCode(String string) throws BlueLineException;

    void setDescription(String string) throws BlueLineException;

    /**
     * Database names are passed and returned as plain arrays.
     */
    void setAllowedDatabases(String[] databases) throws BlueLineException;

    String[] getAllowedDatabases() throws BlueLineException;

    void setIconID(String string) throws BlueLineException;

    String getIconID() throws BlueLineException;

    List<IObjectClassBase> getAllowedTargetClasses() throws BlueLineException;

    void setAllowedTargetClasses(List<IObjectClassBase> objectClasses) throws BlueLineException;

    /**
     * The default target class is set separately from the allowed list, through
     * setDefaultTargetClass.
     */
    IObjectClassBase getDefaultTargetClass() throws BlueLineException;

    void setDefaultTargetClass(IObjectClassBase objectClass) throws BlueLineException;

    /**
     * Retention rules are kept as a set of IDs, so each rule ID is held at most once.
     */
    Set<String> getRetentionRuleIDs();

    void setRetentionRuleIDs(Set<String> retentionRuleIDs) throws BlueLineException;

    RetentionRuleAssignment getRetentionRuleAssignment();

    void setRetentionRuleAssignment(RetentionRuleAssignment retentionRuleAssignment) throws BlueLineException;

    /**
     * Boxed Integer, so the delay can be absent as null rather than zero.
     */
    Integer getTransferDelay();

    void setTransferDelay(Integer transferDelay);

    String getTransferActionCode();

    void setTransferActionCode(String transferActionCode);

    void setIndex(int index);
}
