/*
 * A node in the document template category tree: it returns its child categories and its
 * templates, and both lookups can throw BlueLineException.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.BlueLineException;

public interface IDocumentTemplateCategoryNode {

	public IDocumentTemplateCategory[] getDocumentTemplateCategories() throws BlueLineException;
	public IDocumentTemplate[] getDocumentTemplates() throws BlueLineException;
	
}
