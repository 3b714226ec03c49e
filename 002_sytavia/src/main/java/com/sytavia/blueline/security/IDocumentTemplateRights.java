package com.sytavia.blueline.security;

/**
 * This interface provides all document template rights.
 *
 */
public interface IDocumentTemplateRights {
	public final static String OBJECT_CLASS_NAME = "DocumentTemplates";
	
    /**
     * Single bits 0x1, 0x2 and 0x4; full mask 0x7.
     */
    public final static long EDIT = 0x1;
    public final static long DELETE = 0x2;
    public final static long USE = 0x4;
}
