/*
 * Describes a secured document template. It has int codes for the application type, the reference
 * type, the mapping direction and the mapping action, and it is linked to a descriptor mapping
 * table. It also has a validity window and a parent category ID.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.Date;

public interface IDocumentTemplate extends ISecurityObject {

	/**
	 * Application type codes, for comparison with getApplicationType.
	 */
	final int AT_OTHER = 0;
	final int AT_MSOFFICE = 1;
	final int AT_MSOFFICE_OPENXML = 2;

	/**
	 * Reference type codes, for comparison with getReferenceType.
	 */
	final int RT_FILE = 0;
	final int RT_DOCUMENT = 1;

	/**
	 * Mapping direction codes, for comparison with getMappingDirection.
	 */
	final int MD_NONE = 0;
	final int MD_FROM_ARCHIVE = 1;
	final int MD_TO_ARCHIVE = 2;

	/**
	 * Mapping action codes, for comparison with getMappingAction; 0 means no mapping action in
	 * this group as well.
	 */
	final int MA_NONE = 0;
	final int MA_MAP_ON_DOCUMENT_CREATION = 1;
	final int MA_MAP_ON_DOCUMENT_VERSIONING = 2;

	int getApplicationType();
	/**
	 * Loading the mapping table can throw BlueLineException.
	 */
	IDescriptorMappingTable getDescriptorMappingTable() throws BlueLineException;
	String getGUID();
	int getMappingAction();
	int getMappingDirection();
	String getName();
	String getFullyQualifiedName();
	String getReference();
	int getReferenceType();
	boolean isValid();
	Date getValidFrom();
	Date getValidTo();
	String getDisplayString(ISession session);
	String getParentCategoryID();
	String getApplicationTemplateName();
}
