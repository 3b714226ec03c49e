package com.sytavia.blueline.agents.eventinfo;

import java.util.HashMap;

/**
 * CSB events, each with its CSB event name.
 */
public enum CsbEvent {
  CHANGE_ENTITY_CLASSIFICATION_SCHEME("changeEntityClassificationScheme"),
  CHANGE_INF_OBJ_TYPE("changeInfObjType"),
  CHANGE_LIFE_CYCLE_STATE("changeLifeCycleState"),
  CHANGE_INF_OBJ_OWNER("changeInfObjOwner"),
  COMPLETE_TASK("completeTask"),
  COMPLETE_TASK_WITH_ERROR("completeTaskWithError"),
  CREATE_CONTENT_OBJECT("createContentObject"),
  DELETE_COMPOUND_ENTITY("deleteCompoundEntity"),
  DELETE_DOCUMENT("deleteDocument"),
  DELETE_PROCESS_INSTANCE("deleteProcessInstance"),
  DELETE_DOCUMENT_PRIVILEGED("deleteDocumentPrivileged"),
  PROCESS_INSTANCE_MAIN_OBJECT_CHANGED("processInstanceMainObjectChanged"),
  CREATE_RELATIONSHIP("createRelationship"),
  DELETE_RELATIONSHIP("deleteRelationship"),
  DELETE_RELATIONSHIP_LOGICALLY("deleteRelationshipLogically"),
  MOVE_RELATIONSHIP("moveRelationship"),
  UPDATE_RELATIONSHIP("updateRelationship"),
  RESTORE_LOGICAL_DELETE_RELATIONSHIP("restoreLogicalDeletedRelationship"),
  REMINDER_OCCURRED("reminderOccurred"),
  CANCEL_TASK("cancelTask"),
  CANCEL_TASK_INTERNAL("cancelTaskInternal"),
  SKIP_TASK("skipTask"),
  SKIP_TASK_INTERNAL("skipTaskInternal"),
  CREATE_TASK("createTask"),
  JUMP_TO_TASK("jumpToTask"),
  RECALL_TASK("recallTask"),
  CHANGE_ENTITY_RETENTION_PARAM("changeEntityRetentionParam"),
  UPDATE_INFORMATION_OBJECT_EXTERNAL_ATTRIBUTES("updateInfObjExternalAttributes"),
  UPDATE_TASK_EXTERNAL_ATTRIBUTES("updateTaskExternalAttributes"),
  UPDATE_TASK_RECEIVER_PROPERTIES("updateTaskReceiverProperties"),
  UPDATE_SCHEDULED_END_DATE("updateScheduledEndDate"),
  UPDATE_SCHEDULED_START_DATE("updateScheduledStartDate"),
  UPDATE_PLANNED_DURATION("updatePlannedDuration"),
  UPDATE_TASK_PRIORITY("updateTaskPriority"),

  /**
   * The lone semicolon ends the constant list, so new constants can follow the trailing comma.
   */
  ;

  /**
   * Mapping from CSB event name to {@link CsbEvent}.
   */
  private static final HashMap<String, CsbEvent> map = new HashMap<>();
   
  /**
   * The map is declared above this block, so it already exists when the loop fills it at class
   * load.
   */
  static
  {
    // Event names must be unique; with a duplicate, put would overwrite and the name would map to
    // the later constant.
    for (CsbEvent event : CsbEvent.values())
      map.put(event.getEventName(), event);
  }

  /**
   * Set only by the constructor.
   */
  private String eventName;

  private CsbEvent(String eventName) {
    this.eventName = eventName;
  }

  /**
   * Retrieves an {@link CsbEvent} for a given CSB event name.
   * @param eventName
   * @return {@link CsbEvent} for the provided CSB event name or null if CSB event name has no associated {@link CsbEvent}.
   */
  public static CsbEvent getEvent(String eventName) {
    // Exact, case-sensitive match; an unknown name or null gives null, because HashMap.get returns
    // null for a missing key.
    return map.get(eventName);
  }

  public String getEventName() {
    return eventName;
  }
}
