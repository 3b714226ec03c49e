/*
 * A document template category is both a metadata category and a node that holds further
 * categories and templates.
 */
package com.sytavia.blueline.metaDataComponents;

public interface IDocumentTemplateCategory extends IMetaDataCategory, IDocumentTemplateCategoryNode {}
