/*
 * Gathers the string names used as keys, one per constant, covering classes, versions, check-out,
 * retention, owners, tasks and workbaskets, process instances, reporting and databases. The
 * interface declares no methods, so code uses it only by reading its fields, either qualified with
 * the interface name or by bare name in classes that implement it. Each field is a compile-time
 * String constant, so Java copies its text into every class that reads it. A changed value
 * therefore reaches those classes only after they are recompiled, and the constants can serve as
 * case labels in a switch on a String.
 */
package com.sytavia.blueline;

public interface InternalDescriptorNames
{
  /**
   * Fields of an interface are implicitly public, static and final, so the spelled-out modifiers
   * here change nothing and none of these constants can be reassigned.
   */
  public static final String CLASS_NAME = "ClassName";
  public static final String CLASS_ID = "ClassID";
  public static final String CLASS_DISPLAY_STRING = "ClassDisplayString";
  public static final String FULLTEXT = "Fulltext";
  public static final String DOCUMENT_DATE = "DocumentDate";
  public static final String DOCUMENT_VERSION = "DocumentVersion";
  /**
   * The creator keys share one stem, and each variant is the stem plus a suffix:
   * "DocumentVersionCreator" plus "ID" gives "DocumentVersionCreatorID". The same ID, Surname,
   * Forename and FullName suffixes recur for OWNER and PROCESS_INSTANCE_CREATOR.
   */
  public static final String DOCUMENT_VERSION_CREATOR = "DocumentVersionCreator";
  public static final String DOCUMENT_VERSION_CREATOR_ID = "DocumentVersionCreatorID";
  public static final String DOCUMENT_VERSION_CREATOR_SURNAME = "DocumentVersionCreatorSurname";
  public static final String DOCUMENT_VERSION_CREATOR_FORENAME = "DocumentVersionCreatorForename";
  /**
   * The constant says FULLNAME but the value has a capital N, "FullName", so any exact,
   * case-sensitive comparison must use the value as written; the same holds for every key whose
   * name ends in FULLNAME.
   */
  public static final String DOCUMENT_VERSION_CREATOR_FULLNAME = "DocumentVersionCreatorFullName";
  public static final String CREATION_DATE = "CreationDate";
  public static final String SCORE = "Score";
  public static final String HOT_SPOT = "HotSpot";
  public static final String DOCUMENT_DISPLAY_NAME = "DocumentDisplayName";
  public static final String DOCUMENT_DISPLAY_TYPE = "DocumentDisplayType";
  /**
   * The check-out user has a base key plus ID and FullName variants, but the check-out role has
   * only an ID variant, and CHECK_OUT_PATH and CHECK_OUT_DATE have no variants at all.
   */
  public static final String CHECK_OUT_USER = "CheckOutUser";
  public static final String CHECK_OUT_USER_ID = "CheckOutUserID";
  public static final String CHECK_OUT_USER_FULLNAME = "CheckOutUserFullName";
  public static final String CHECK_OUT_ROLE = "CheckOutRole";
  public static final String CHECK_OUT_ROLE_ID = "CheckOutRoleID";
  public static final String CHECK_OUT_PATH = "CheckOutPath";
  public static final String RETENTION_RULE = "RetentionRule";
  public static final String RETENTION_RULE_ID = "RetentionRuleID";
  public static final String RETENTION_BASE_DATE = "RetentionBaseDate";
  public static final String RETENTION_MIN_EXPIRE_DATE = "RetentionMinExpireDate";
  public static final String RETENTION_MAX_EXPIRE_DATE = "RetentionMaxExpireDate";
  /**
   * RETENTION_HOLD_VALUE and RETENTION_HOLD are two separate keys that differ only by the "Value"
   * suffix. The same pairing repeats for mutability, release status, task status, workflow type,
   * reminder status, priority, schedule and content link type, so code must pick the one it means.
   */
  public static final String RETENTION_HOLD_VALUE = "RetentionHoldValue";
  public static final String RETENTION_HOLD = "RetentionHold";
  public static final String RETENTION_EXPIRED = "RetentionExpired";
  public static final String OWNER = "Owner";
  public static final String OWNER_SURNAME = "OwnerSurname";
  public static final String OWNER_FORENAME = "OwnerForename";
  /**
   * In this group the ID key is declared after the forename key, unlike the creator group; the
   * order in which constants are declared has no effect on their values.
   */
  public static final String OWNER_ID = "OwnerID";
  public static final String OWNER_FULLNAME = "OwnerFullName";
  public static final String MUTABILITY_VALUE = "MutabilityValue";
  public static final String MUTABILITY = "Mutability";
  public static final String RELEASE_STATUS_VALUE = "ReleaseStatusValue";
  public static final String RELEASE_STATUS = "ReleaseStatus";
  public static final String CURRENT_VERSION = "CurrentVersion";
  public static final String DOCUMENT_ID = "DocumentID";
  public static final String LAST_VERSION = "LastVersion";
  public static final String LAST_VERSION_NUMBER = "LastVersionNumber";
  public static final String DELETED_BY_USER = "DeletedByUser";
  public static final String DELETED_BY_USER_ID = "DeletedByUserID";
  public static final String DELETED_BY_USER_FULLNAME = "DeletedByUserFullName";
  public static final String DELETION_DATE = "DeletionDate";
  public static final String VERSION_COMMENT = "VersionComment";
  /**
   * In a class that implements this interface, a bare UUID in an expression names this String
   * field and hides the type java.util.UUID, so such a class must write java.util.UUID in full to
   * reach that type.
   */
  public static final String UUID = "UUID";
  public static final String VUUID = "VUUID";
  public static final String CLASSIFICATION_SCHEME_NODE = "ClassificationSchemeNode";
  public static final String CLASSIFICATION_SCHEME_NODE_ID = "ClassificationSchemeNodeID";
  public static final String CLASSIFICATION_SCHEME = "ClassificationScheme";
  public static final String CLASSIFICATION_SCHEME_ID = "ClassificationSchemeID";
  public static final String FULLTEXT_ANYWHERE = "FulltextAnywhere";
  public static final String FULLTEXT_ATTRIBUTES = "FulltextAttributes";
  public static final String FULLTEXT_OVERLAY = "FulltextOverlay";
  public static final String CHECK_OUT_DATE = "CheckOutDate";
  /**
   * The field name shortens "Representation" to REP but the value spells it out, so a text search
   * for "DefaultRepresentationContentLength" will not find the field name; the same holds for the
   * two DEFAULT_REP keys below.
   */
  public static final String DEFAULT_REP_CONTENT_LENGTH = "DefaultRepresentationContentLength";
  public static final String HAS_ANNOTATIONS = "HasAnnotations";
  public static final String DEFAULT_REP_HAS_ANNOTATIONS = "DefaultRepresentationHasAnnotations";
  public static final String HAS_SIGNATURES = "HasSignatures";
  public static final String DEFAULT_REP_HAS_SIGNATURES = "DefaultRepresentationHasSignatures";
  public static final String ITA_PRIMARY_KEY = "ITAPrimaryKey";
  public static final String ITA_NULL_VERSION_PRIMARY_KEY = "ITANullVersionPrimaryKey";
  public static final String MODIFICATION_DATE = "ModificationDate";
  /**
   * Unlike every other value here, "iecmLink" starts with a lower-case letter, so case-sensitive
   * matching must use it exactly as written.
   */
  public static final String IECM_LINK = "iecmLink";
  public static final String TASK_NAME = "TaskName";
  public static final String TASK_STATUS_VALUE = "TaskStatusValue";
  public static final String TASK_STATUS = "TaskStatus";
  public static final String PROCESS_INSTANCE_LOCK_OWNER = "ProcessInstanceLockOwner";
  public static final String PROCESS_INSTANCE_LOCK_OWNER_ID = "ProcessInstanceLockOwnerID";
  public static final String PROCESS_INSTANCE_LOCK_OWNER_FULLNAME = "ProcessInstanceLockOwnerFullName";
  public static final String TASK_WORKFLOW_TYPE_VALUE = "TaskWorkflowTypeValue";
  public static final String TASK_WORKFLOW_TYPE = "TaskWorkflowType";
  /**
   * Each of the three workbasket groups (current, previous and original) has a base key, an ID key
   * and a FullName key; only the middle word of the value differs between them.
   */
  public static final String TASK_CURRENT_WORKBASKET = "TaskCurrentWorkbasket";
  public static final String TASK_CURRENT_WORKBASKET_ID = "TaskCurrentWorkbasketID";
  public static final String TASK_CURRENT_WORKBASKET_FULLNAME = "TaskCurrentWorkbasketFullName";
  public static final String TASK_PREVIOUS_WORKBASKET = "TaskPreviousWorkbasket";
  public static final String TASK_PREVIOUS_WORKBASKET_ID = "TaskPreviousWorkbasketID";
  public static final String TASK_PREVIOUS_WORKBASKET_FULLNAME = "TaskPreviousWorkbasketFullName";
  public static final String TASK_ORIGINAL_WORKBASKET = "TaskOriginalWorkbasket";
  public static final String TASK_ORIGINAL_WORKBASKET_ID = "TaskOriginalWorkbasketID";
  public static final String TASK_ORIGINAL_WORKBASKET_FULLNAME = "TaskOriginalWorkbasketFullName";
  public static final String TASK_ACCEPTED_BY_USER = "TaskAcceptedByUser";
  public static final String TASK_ACCEPTED_BY_USER_ID = "TaskAcceptedByUserID";
  public static final String TASK_ACCEPTED_BY_USER_FULLNAME = "TaskAcceptedByUserFullName";
  public static final String TASK_FINISHED_BY_USER = "TaskFinishedByUser";
  public static final String TASK_FINISHED_BY_USER_ID = "TaskFinishedByUserID";
  public static final String TASK_FINISHED_BY_USER_FULLNAME = "TaskFinishedByUserFullName";
  public static final String TASK_READY_DATE = "TaskReadyDate";
  /**
   * Deprecated alias that holds the same string as TASK_READY_DATE, so both names yield
   * "TaskReadyDate". Code that still reads TASK_READY_TIME gets a date key, and deleting the alias
   * would stop such callers from compiling.
   */
  @Deprecated
  public static final String TASK_READY_TIME = TASK_READY_DATE;
  public static final String TASK_ACCEPTED_DATE = "TaskAcceptedDate";
  /**
   * Deprecated alias of TASK_ACCEPTED_DATE with the identical value; like the other TIME aliases
   * it adds no new key, so a set or map built from these values sees it as a duplicate.
   */
  @Deprecated
  public static final String TASK_ACCEPTED_TIME = TASK_ACCEPTED_DATE;
  public static final String TASK_FINISHED_DATE = "TaskFinishedDate";
  /**
   * Deprecated alias that equals TASK_FINISHED_DATE, "TaskFinishedDate".
   */
  @Deprecated
  public static final String TASK_FINISHED_TIME = TASK_FINISHED_DATE;
  public static final String TASK_REMINDER_DATE = "TaskReminderDate";
  /**
   * Deprecated alias that equals TASK_REMINDER_DATE, "TaskReminderDate".
   */
  @Deprecated
  public static final String TASK_REMINDER_TIME = TASK_REMINDER_DATE;
  public static final String PROCESS_INSTANCE_SUBJECT = "ProcessInstanceSubject";
  public static final String PROCESS_INSTANCE_DOCUMENT_COUNT = "ProcessInstanceDocumentCount";
  public static final String TASK_USER_INFO = "TaskUserInfo";
  public static final String TASK_SERVER_INFO = "TaskServerInfo";
  public static final String TASK_SCHEDULED_START_DATE = "TaskScheduledStartDate";
  public static final String TASK_SCHEDULED_END_DATE = "TaskScheduledEndDate";
  public static final String TASK_REMINDER_STATUS = "TaskReminderStatus";
  public static final String TASK_REMINDER_STATUS_VALUE = "TaskReminderStatusValue";
  public static final String TASK_REMINDER_INFO = "TaskReminderInfo";
  public static final String TASK_SUBJECT = "TaskSubject";
  public static final String TASK_PRIORITY_VALUE = "TaskPriorityValue";
  public static final String TASK_PRIORITY = "TaskPriority";
  /**
   * The counter keys spell out the prefix as "NumberOf", so NUMBER_COMMENT_ITEMS is
   * "NumberOfCommentItems". NUMBER_USER_DEFINED_ITEMS also adds "Additional" to its value, a word
   * its name leaves out.
   */
  public static final String NUMBER_COMMENT_ITEMS = "NumberOfCommentItems";
  public static final String AVERAGE_RATING = "AverageRating";
  public static final String NUMBER_LIKE_ITEMS = "NumberOfLikeItems";
  public static final String NUMBER_THUMBNAIL_ITEMS = "NumberOfThumbnailItems";
  public static final String NUMBER_POSITION_ITEMS = "NumberOfPositionItems";
  public static final String NUMBER_USER_DEFINED_ITEMS = "NumberOfUserDefinedAdditionalItems";
  public static final String INSTANCE_NUMERIC_ID = "InstanceNumericID";
  public static final String INSTANCE_VERSION_NUMERIC_ID = "InstanceVersionNumericID";
  public static final String REPORTING_QUERY_ID = "ReportingQueryID";
  public static final String REPORTING_COUNTER = "ReportingCounter";
  public static final String REPORT_QUERIED_DATABASE_ID = "ReportQueriedDatabaseID";
  public static final String REPORT_QUERIED_PARTITION_NUMBER = "ReportQueriedPartitionNumber";
  public static final String REPORTING_TIMEFRAME = "ReportingTimeframe";
  public static final String REPORTING_QUERY_EXECUTION_DURATION = "ReportingQueryExecutionDuration";
  public static final String REPORTING_QUERY_STEP_SIZE = "ReportingQueryStepSize";
  public static final String REPORT_CREATED_BY_USER = "ReportCreatedByUser";
  public static final String REPORT_CREATED_BY_USER_ID = "ReportCreatedByUserID";
  public static final String REPORT_CREATED_BY_USER_FULLNAME = "ReportCreatedByUserFullName";
  public static final String REPORT_COUNT = "ReportCount";
  public static final String REPORT_NAME = "ReportName";
  public static final String REPORT_AMOUNT = "ReportAmount";
  public static final String REPORT_OBJECT_TYPE = "ReportObjectType";
  public static final String REPORT_DURATION = "ReportDuration";
  public static final String REPORT_TIMESTAMP = "ReportTimestamp";
  /**
   * The report descriptor slots are fixed at six plain, one double and five long. More slots need
   * new constants, because nothing here builds these names from a number.
   */
  public static final String REPORT_DESCRIPTOR1 = "ReportDescriptor1";
  public static final String REPORT_DESCRIPTOR2 = "ReportDescriptor2";
  public static final String REPORT_DESCRIPTOR3 = "ReportDescriptor3";
  public static final String REPORT_DESCRIPTOR4 = "ReportDescriptor4";
  public static final String REPORT_DESCRIPTOR5 = "ReportDescriptor5";
  public static final String REPORT_DESCRIPTOR6 = "ReportDescriptor6";
  public static final String REPORT_DOUBLE_DESCRIPTOR1 = "ReportDoubleDescriptor1";
  public static final String REPORT_LONG_DESCRIPTOR1 = "ReportLongDescriptor1";
  public static final String REPORT_LONG_DESCRIPTOR2 = "ReportLongDescriptor2";
  public static final String REPORT_LONG_DESCRIPTOR3 = "ReportLongDescriptor3";
  public static final String REPORT_LONG_DESCRIPTOR4 = "ReportLongDescriptor4";
  public static final String REPORT_LONG_DESCRIPTOR5 = "ReportLongDescriptor5";
  public static final String TASK_DECISION_CODE = "TaskDecisionCode";
  public static final String TASK_DECISION_ID = "TaskDecisionID";
  public static final String TASK_DECISION_NAME = "TaskDecisionName";
  public static final String TASK_DECISION_DESCRIPTION = "TaskDecisionDescription";
  public static final String TASK_DECISION_DISPLAY_STRING = "TaskDecisionDisplayString";
  public static final String TASK_OPTIONAL = "TaskOptional";
  public static final String TASK_RECEIVER = "TaskReceiver";
  public static final String TASK_RECEIVER_ID = "TaskReceiverID";
  public static final String TASK_RECEIVER_DISPLAY_STRING = "TaskReceiverDisplayString";
  public static final String PROCESS_INSTANCE_MIGRATION_ID = "ProcessInstanceMigrationID";
  public static final String TASK_READY_DURATION = "TaskReadyDuration";
  public static final String TASK_EXECUTION_DURATION = "TaskExecutionDuration";
  public static final String TASK_CODE = "TaskCode";
  public static final String TASK_PERCENTAGE_DONE = "TaskPercentageDone";
  public static final String ENTITY_CREATION_DATE = "EntityCreationDate";
  public static final String PROCESS_INSTANCE_CREATOR = "ProcessInstanceCreator";
  public static final String PROCESS_INSTANCE_CREATOR_ID = "ProcessInstanceCreatorID";
  public static final String PROCESS_INSTANCE_CREATOR_SURNAME = "ProcessInstanceCreatorSurname";
  public static final String PROCESS_INSTANCE_CREATOR_FORENAME = "ProcessInstanceCreatorForename";
  public static final String PROCESS_INSTANCE_CREATOR_FULLNAME = "ProcessInstanceCreatorFullName";
  /**
   * Database keys include a short name and a display string besides the ID. The keys
   * CLASS_DISPLAY_STRING, TASK_DECISION_DISPLAY_STRING, TASK_RECEIVER_DISPLAY_STRING and
   * TASK_NAME_DISPLAY_STRING use the same DisplayString suffix.
   */
  public static final String DATABASE = "Database";
  public static final String DATABASE_ID = "DatabaseID";
  public static final String DATABASE_SHORT_NAME = "DatabaseShortName";
  public static final String DATABASE_DISPLAY_STRING = "DatabaseDisplayString";
  public static final String CLASSIFICATION_SCHEME_NODE_CODE = "ClassificationSchemeNodeCode";
  public static final String REPRESENTATION_COUNT = "RepresentationCount";
  public static final String DEFAULT_REPRESENTATION_PARTDOCUMENT_COUNT = "DefaultRepresentationPartDocumentCount";
  public static final String TASK_NAME_DISPLAY_STRING = "TaskNameDisplayString";
  /**
   * The value adds "Items", which the name leaves out, giving "FulltextCommentItems";
   * FULLTEXT_RATINGS and FULLTEXT_USERDEFINED differ from their values in the same way.
   */
  public static final String FULLTEXT_COMMENTS = "FulltextCommentItems";
  public static final String FULLTEXT_RATINGS = "FulltextRatingItems";
  public static final String FULLTEXT_POSITION_ITEMS = "FulltextPositionItems";
  public static final String FULLTEXT_USERDEFINED = "FulltextUserDefinedAdditionalItems";
  public static final String TASK_SCHEDULE = "TaskSchedule";
  public static final String TASK_SCHEDULE_VALUE = "TaskScheduleValue";
  public static final String HAS_PRIMARY_PARENT = "HasPrimaryParent";
  public static final String REFERENCING_FOLDER_NODE_NAME = "ReferencingFolderNodeName";
  public static final String AMBIENT_REFERENCING_FOLDER_NODE_NAME = "AmbientReferencingFolderNodeName";
  public static final String MODIFIED_BY_USER_ID = "ModifiedByUserID";
  public static final String MODIFIED_BY_USER = "ModifiedByUser";
  public static final String MODIFIED_BY_USER_FULLNAME = "ModifiedByUserFullName";
  public static final String CONTENT_LINK_TYPE_VALUE = "ContentLinkTypeValue";
  public static final String CONTENT_LINK_TYPE = "ContentLinkType";
  public static final String CONTENT_LINK = "ContentLink";
  /**
   * The ENTITY modification keys are strings separate from MODIFICATION_DATE and the
   * MODIFIED_BY_USER group, so code that reads one of these keys does not see the others.
   */
  public static final String ENTITY_MODIFICATION_DATE = "EntityModificationDate";
  public static final String ENTITY_MODIFIED_BY_USER_ID = "EntityModifiedByUserID";
  public static final String ENTITY_MODIFIED_BY_USER = "EntityModifiedByUser";
  public static final String ENTITY_MODIFIED_BY_USER_FULLNAME = "EntityModifiedByUserFullName";
  /**
   * The build-time keys are distinct from the plain UUID and VUUID keys, and this pair declares
   * VUUID before UUID.
   */
  public static final String TASK_BUILD_TIME_VUUID = "TaskBuildTimeVUUID";
  public static final String TASK_BUILD_TIME_UUID = "TaskBuildTimeUUID";
  public static final String SUMMARY = "Summary";
  public static final String TASK_INSTRUCTION = "TaskInstruction";
  public static final String COMMENT_PREVIEW = "CommentPreview";
  public static final String PROCESS_INSTANCE_FINISHED_DATE = "ProcessInstanceFinishedDate";
  public static final String PROCESS_INSTANCE_SCHEDULED_END_DATE = "ProcessInstanceScheduledEndDate";
  public static final String PROCESS_INSTANCE_SCHEDULE = "ProcessInstanceSchedule";
  public static final String PROCESS_INSTANCE_SCHEDULE_VALUE = "ProcessInstanceScheduleValue";
  public static final String PROCESS_INSTANCE_PRIORITY = "ProcessInstancePriority";
  public static final String PROCESS_INSTANCE_PRIORITY_VALUE = "ProcessInstancePriorityValue";
  
  public static final String EXTERNAL_ID = "ExternalID";
  
  /**
   * FIRST_VERSION_DATE and CURRENT_VERSION_DATE are keys of their own, separate from
   * CREATION_DATE, DOCUMENT_DATE and CURRENT_VERSION.
   */
  public static final String FIRST_VERSION_DATE = "FirstVersionDate";
  public static final String CURRENT_VERSION_DATE = "CurrentVersionDate";
  
  /**
   * A new key can go anywhere in the interface, since neither the order nor the position of
   * constants affects their values.
   */
  public static final String CLUSTER_LABEL = "ClusterLabel";
}
