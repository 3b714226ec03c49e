package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.security.ISecurityObject;

/**
 * A BreadcrumbDefinition is the configuration for an easy navigation.
 * 
 */
public interface IBreadcrumbDefinition extends ISecurityObject{
	
	/**
	 * Return the IDatabaseBreadcrumbDefinitions, which are contained in this IBreadcrumbDefinition<br>
	 * 
	 * @return an array of IDatabaseBreadcrumbDefinitions.
	 */
	public IDatabaseBreadcrumbDefinition[] getDatabaseBreadcrumbDefinitions();
	
	/**
	 * Returns the displayable string of the breadcrumb definition.
	 * 
	 * @return the display string
	 * 
	 * @deprecated Use getDisplayString(ISession session) instead.
	 */
	@Deprecated
	public String getDisplayString();
	
	/**
	 * Returns the displayable string of the breadcrumb definition.
	 * 
	 *@param session The current runtime session
	 * 
	 * @return the display string
	 */
	public String getDisplayString(ISession session);
	
	/**
	 * Returns the id of the breadcrumb definition
	 * 
	 * @return the ID
	 */
	public String getId();
	
	/**
	 * Returns the name of the breadcrumb definition.
	 * 
	 * @return the name as {@link String} object.
	 */
	public String getName();
	
	/**
	 * Returns the system ID of this breadcrumb definition.
	 * 
	 * @return The system ID of this object.
	 */
	public String getSystemId();

    /**
     * Gets the fully qualified name of the breadcrumb definition.
     * @return the fully qualified name as {@link String} object.
     */
    public String getFullyQualifiedName();
}
