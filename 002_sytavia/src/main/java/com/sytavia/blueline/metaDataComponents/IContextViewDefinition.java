/*
 * A named, namespaced definition that groups IContextDefinitions. It is also a security object
 * whose extended rights are typed as ContextViewDefinitionRight.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.security.ContextViewDefinitionRight;
import com.sytavia.blueline.security.IExtSecurityObject;
import com.sytavia.blueline.security.ISecurityObject;

public interface IContextViewDefinition extends ISecurityObject, IExtSecurityObject<ContextViewDefinitionRight> {
	String getID();
	String getName();
	String getNamespaceID();
	String getFullyQualifiedName();
	IContextDefinitions getContextDefinitions();
}
