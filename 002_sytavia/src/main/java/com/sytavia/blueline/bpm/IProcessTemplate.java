package com.sytavia.blueline.bpm;

import com.sytavia.blueline.IIdentifiableObject;
import com.sytavia.blueline.INameable;
import com.sytavia.blueline.IOwned;
import com.sytavia.blueline.IRefreshableObject;
import com.sytavia.blueline.IUser;

import java.util.List;

/**
 * Interface representing a process template
 */
public interface IProcessTemplate
		extends IIdentifiableObject, IRefreshableObject, IOwned, IProcessBase, IModifiableBpmBase,
		IDeletable, INameable {

	/**
	 * Gets the scope of the process template
	 * 
	 * @return the scope
	 */
	ProcessTemplateScope getScope();

	/**
	 * Sets the scope of the process template
	 * 
	 * @param publicationScope the scope
	 */
	void setScope(ProcessTemplateScope publicationScope);

	/**
	 * Gets the visibility of the process template
	 * 
	 * @return the visibility
	 */
	ProcessTemplateVisibility getVisibility();

	/**
	 * Sets the visibility of the process template
	 * 
	 * @param publicationVisibility the visibility
	 */
	void setVisibility(ProcessTemplateVisibility publicationVisibility);

	/**
	 * Gets the active status of the process template
	 * 
	 * @return boolean activeStatus
	 */
	boolean isActive();

	/**
	 * Sets the active status of the process template
	 * 
	 * @param active
	 */
	void setActive(boolean active);

	/**
	 * Sets the owner of the process template.
	 * 
	 * Be aware that the new owner will have full control over the hierarchy of the process template.
	 * 
	 * @param owner the new owner of the process template
	 */
	public void setOwner(IUser owner);

	/**
	 * Returns a copy of all tasks-related document elements.
	 * 
	 * @return all task-related document elements.
	 */

	List<ITaskDefinition> getModelTaskDefinitions();

	/**
	 * Sets a new activity code for this process template.
	 * 
	 * @param code
	 */
	public void setCode(String code);

	/**
	 * Sets a new description for this process template.
	 * 
	 * @param description
	 */
	public void setDescription(String description);
}
