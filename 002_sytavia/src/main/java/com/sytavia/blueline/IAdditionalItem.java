package com.sytavia.blueline;

import com.sytavia.blueline.bpm.ITask;

import java.io.InputStream;
import java.util.Date;

/**
 * The IAdditionalItem represents an information atom to an information object.<br>
 * There are various types:
 * <ul>
 * <li>COMMENT: represents a simple or structured comment.</li>
 * <li>RATING: represents a user rating entry  to the object.</li>
 * <li>LIKE: represents a user like entry to the object.</li>
 * </ul>
 * 
 * Modifying the additional item can only be done by the creator.
 * 
 */
public interface IAdditionalItem {

  /**
   * Returns the unique additional item number of this additional item.
   *
   * @return the unique object identifier.
   */
  public long getItemNum();

  /**
   * Gets the user name of the item's creator.
   * 
   * @return name of the creator.
   */
  public String getCreatorID();

  /**
   * Gets the creation date of the item.
   * 
   * @return The date object with the point of time.
   */
  public Date getCreationDate();

  /**
   * Gets the information object ID of the item.
   * 
   * @return The unique ID of the information object where the item is referencing in.
   */
  public String getInformationObjectID();

  /**
   * Gets the content type of the item.<br>
   * A type could declare the data content that is readable and presentable in a UI form.
   * 
   * @return The declared content type of the intormation.
   */
  public String getContentType();

  /**
   * Gets the last modification date of the item.
   * 
   * @return The last modification date of the additional information.
   */
  public Date getModificationDate();

  /**
   * Gets the last modificator of the item.<br>
   * If no modification has been made yet, the creator is the modificator.
   * 
   * @return The user name of the user who has done the most recent modification.
   */
  public String getModificatorID();

  /**
   * Gets the information object reference where the item is referencing in.
   * 
   * @return The the reference of the underlying information object.
   */
  public IInformationObject getInformationObject();

  /**
   * Gets the additional item type of the item.<br>
   * It represents the type of the additional information. Information like the content type can be used in addition to
   * understand the semantic of the additional information.
   * 
   * @return The type of the additional information.
   */
  public AdditionalItemType getAdditionalItemType();

  /**
   * Gets the data of the additional item as an InputStream.
   * 
   * @return the means of access to the data of this additional item.
   */
  public InputStream getDataAsStream();

  /**
   * Gets a custom attribute as a value. The index describes wich custom attribute should be addressed.
   * 
   * @param index
   *          The custom atribute index between 1 and 4.
   * 
   * @return A custom attribute string value.
   */
  public String getCustomAttribute(int index);

  /**
   * Get the custom data field as a date object.
   * 
   * @return A custom date field a stored between different sessions.
   */
  public Date getCustomDate();

  /**
   * Sets a custom attribute value. The index describes wich custom attribute should be addressed.<br>
   * This operation is only permitted by the additional item creator.
   * 
   * @param index
   *          A custom atribute index between 1 and 4.
   * @param value
   *          The attribute value that should be set.
   */
  public void setCustomAttribute(int index, String value);

  /**
   * Set a custom data field as a date object.
   * 
   * @param value
   *          A custom date field value as a date object.
   */
  public void setCustomDate(Date value);

  /**
   * Sets the content type entry of this additional entry.
   * 
   * @param value
   *          The content type value that should be set.
   */
  public void setContentType(String value);

  /**
   * Returns whether the current additional item can be modified or not depending on the given session.
   * 
   * @param session
   *          The session of the user that is in question.
   * @return <code>true</code> if the user of the given session is not the additional items creator, so he/she could be
   *         allowed to access the additional item as an explicit foreign user. <code>false</code> if the session user
   *         is the owner of the additional item.
   */
  public boolean isForeign(ISession session);
  
  /**
   * The database identifier as a string, separate from the numeric getItemNum.
   */
  public String getDatabaseID();

  /**
   * The internal identifier as a string, separate from getItemNum and getInformationObjectID.
   */
  public String getInternalID();

  /**
   * The interface rule that only the creator may modify an item applies here as to the other
   * setters.
   */
  public void setTaskReference(ITask task);
  
  /**
   * Gets a version of the referred information object the additional item is referencing in.
   * 
   * @return The reference of the underlying information object a specific version.
   */
  public String getDocumentVersion();
}
