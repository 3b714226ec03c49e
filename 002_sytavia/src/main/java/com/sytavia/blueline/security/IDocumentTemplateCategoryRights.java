/*
 * Document template category rights: EDIT 0x1 and DELETE 0x2, with an object class name.
 */
package com.sytavia.blueline.security;

public interface IDocumentTemplateCategoryRights {
	public final static String OBJECT_CLASS_NAME = "DocumentTemplateCategories";
	
    public final static long EDIT = 0x1;
    public final static long DELETE = 0x2;
}
