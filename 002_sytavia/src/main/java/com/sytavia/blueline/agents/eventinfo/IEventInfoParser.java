package com.sytavia.blueline.agents.eventinfo;

import com.sytavia.blueline.BlueLineException;

/**
 * Turns the info string of a CSB event into typed additional information; each method covers the
 * events listed on its result type.
 */
public interface IEventInfoParser {
  /* SYSTEM: Information Object LifeCycle Related */
  /**
   * Retrieves additional information of a {@link CsbEvent#CHANGE_LIFE_CYCLE_STATE} Event.
   * @param event
   * @param eventInfo
   * @return additional information of a {@link CsbEvent#CHANGE_LIFE_CYCLE_STATE} Event or null on error.
   * @throws BlueLineException
   */
  IChangeLifeCycleStateAdditionalInformation getChangeLifeCycleStateAdditionalInfo(CsbEvent event, String eventInfo) throws BlueLineException;
  
  /**
   * Retrieves additional information of a {@link CsbEvent#CHANGE_INF_OBJ_TYPE} Event.
   * @param event
   * @param eventInfo
   * @return additional information of a {@link CsbEvent#CHANGE_INF_OBJ_TYPE} Event or null on error.
   * @throws BlueLineException
   */
  IChangeInformationObjectTypeAdditionalInformation getChangeInformationObjectTypeAdditionalInfo(CsbEvent event, String eventInfo) throws BlueLineException;

  /**
   * Retrieves additional information of a {@link CsbEvent#CHANGE_ENTITY_CLASSIFICATION_SCHEME} Event.
   * @param event
   * @param eventInfo
   * @return additional information of a {@link CsbEvent#CHANGE_ENTITY_CLASSIFICATION_SCHEME} Event or null on error.
   * @throws BlueLineException
   */
  IChangeClassificationSchemeAdditionalInformation getChangeClassificationSchemeAdditionalInfo(CsbEvent event, String eventInfo) throws BlueLineException;

  /**
   * Retrieves additional information of a {@link CsbEvent#CHANGE_INF_OBJ_OWNER} Event.
   * @param event
   * @param eventInfo
   * @return additional information of a {@link CsbEvent#CHANGE_INF_OBJ_OWNER} Event or null on error.
   * @throws BlueLineException
   */
  IChangeOwnerAdditionalInformation getChangeOwnerAdditionalInfo(CsbEvent event, String eventInfo) throws BlueLineException;

  /* SYSTEM: TASK RELATED */

  IUpdateAttributesAdditionalInformation getUpdateAttributesAdditionalInfo(CsbEvent event, String eventInfo) throws BlueLineException;

  /**
   * Used for both COMPLETE_TASK and COMPLETE_TASK_WITH_ERROR.
   */
  ICompleteTaskAdditionalInformation getCompleteTaskAdditionalInfo(CsbEvent event, String eventInfo) throws BlueLineException;

  /**
   * Only CANCEL_TASK and SKIP_TASK are listed on the result type, not their internal variants.
   */
  ISkipOrCancelTaskAdditionalInformation getSkipOrCancelTaskAdditionalInfo(CsbEvent event, String eventInfo) throws BlueLineException;

  /**
   * Covers the scheduled start and end date, planned duration and priority updates, each giving
   * old and new value as strings.
   */
  ITaskScheduledAdditionalInformation getTaskScheduledAdditionalInformation(CsbEvent event, String eventInfo) throws BlueLineException;

  /**
   * Shared task details for cancel, complete, create, jump, recall and skip events.
   */
  ITaskAdditionalInformation getTaskAdditionalInfo(CsbEvent event, String eventInfo) throws BlueLineException;

  /**
   * Reminder info carries the numeric process and task IDs as primitive longs.
   */
  IReminderOccurredAdditionalInformation getReminderOccurredAdditionalInfo(CsbEvent event, String eventInfo) throws BlueLineException;

  /* SYSTEM: FILE/FOLDER RELATED */

  IDeletionAdditionalInformation getDeletionAdditionalInfo(CsbEvent event, String eventInfo) throws BlueLineException;

  ICreateContentObjectAdditionalInformation getCreateContentObjectAdditionalInfo(CsbEvent event, String eventInfo) throws BlueLineException;

  /* SYSTEM: RELATION RELATED */

  IRelationshipAdditionalInformation getRelationshipAdditionalInfo(CsbEvent event, String infoXml) throws BlueLineException;

  /**
   * Gives the ID and repository short name of the previous main object.
   */
  IProcessInstanceMainObjectChangeAdditionalInformation getProcessInstanceMainObjectChangeAdditionalInfo(CsbEvent event, String eventInfo) throws BlueLineException;

  /**
   * @param eventName
   * @return true, if this event has an info string that can be parsed
   */
  boolean hasAdditionalInfo(String eventName);

}
