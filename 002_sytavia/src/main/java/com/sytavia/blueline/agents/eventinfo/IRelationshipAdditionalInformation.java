package com.sytavia.blueline.agents.eventinfo;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;

import java.util.Date;

/**
 * Details of relationship events. Each getter covers only the events in its see tags: version and
 * instance date appear only for UPDATE_RELATIONSHIP, the moved-to folder only for
 * MOVE_RELATIONSHIP, and the relationship ID only for creation and logical deletion. Source and
 * target are each identified by an ID plus a content repository ID.
 */
public interface IRelationshipAdditionalInformation {
  /**
   * Retrieves the ID of the subnode of the source information object.
   * @return ID of the subnode of the source information object or null on error
   * @see CsbEvent#CREATE_RELATIONSHIP
   * @see CsbEvent#DELETE_RELATIONSHIP
   * @see CsbEvent#DELETE_RELATIONSHIP_LOGICALLY
   * @see CsbEvent#MOVE_RELATIONSHIP
   * @see CsbEvent#UPDATE_RELATIONSHIP
   */
  String getSourceInformationObjectSubnodeId();

  /**
   * Retrieves the content repository ID of the subnode of the source information object.
   * @return content repository ID of the subnode of the source information object or null on error
   * @see CsbEvent#CREATE_RELATIONSHIP
   * @see CsbEvent#DELETE_RELATIONSHIP
   * @see CsbEvent#DELETE_RELATIONSHIP_LOGICALLY
   */
  String getSourceInformationObjectSubnodeContentRepositoryId();

  /**
   * Retrieves the schema type of the source information object.
   * @return schema type of the source information object or null on error
   * @see CsbEvent#CREATE_RELATIONSHIP
   * @see CsbEvent#DELETE_RELATIONSHIP
   * @see CsbEvent#DELETE_RELATIONSHIP_LOGICALLY
   * @see CsbEvent#MOVE_RELATIONSHIP
   */
  String getSourceSchemaMetaType();

  /**
   * Retrieves the ID of the information object, which is used in this relationship.
   * @return ID of the information object, which is used in this relationship or null on error
   * @see CsbEvent#CREATE_RELATIONSHIP
   * @see CsbEvent#DELETE_RELATIONSHIP
   * @see CsbEvent#DELETE_RELATIONSHIP_LOGICALLY
   */
  String getTargetInformationObjectId();

  /**
   * Retrieves the repository ID of the information object, which is used in this relationship.
   * @return repository ID of the information object or null on error
   * @see CsbEvent#CREATE_RELATIONSHIP
   * @see CsbEvent#DELETE_RELATIONSHIP
   * @see CsbEvent#DELETE_RELATIONSHIP_LOGICALLY
   */
  String getTargetInformationObjectContentRepositoryId();

  /**
   * Retrieves the schema type of the information object, which is used in this relationship.
   * @return schema type of the information object or null on error
   * @see CsbEvent#CREATE_RELATIONSHIP
   * @see CsbEvent#DELETE_RELATIONSHIP
   * @see CsbEvent#DELETE_RELATIONSHIP_LOGICALLY
   * @see CsbEvent#MOVE_RELATIONSHIP
   * @see CsbEvent#UPDATE_RELATIONSHIP
   */
  String getTargetSchemaMetaType();

  /**
   * Retrieves the version of the information object, which is used in this relationship (format: <major>.<minor>).
   * @return version of the information object or null on error
   * @see CsbEvent#UPDATE_RELATIONSHIP
   */
  String getTargetInformationObjectVersion();

  /**
   * Retrieves the ID of the created / logically deleted relationship.
   * @return ID of the created / logically deleted relationship or null on error
   * @see CsbEvent#CREATE_RELATIONSHIP
   * @see CsbEvent#DELETE_RELATIONSHIP_LOGICALLY
   */
  String getRelationshipId();

  /**
   * Retrieves the instance date, which is used in this relationship.
   * @return instance date, which is used in this relationship or null on error
   * @see CsbEvent#UPDATE_RELATIONSHIP
   */
  Date getTargetInstanceDate();

  /**
   * Retrieves the ID of the folder node where the information object was moved to.
   * @return ID of the folder node where the information object was moved to or null on error
   * @see CsbEvent#MOVE_RELATIONSHIP
   */
  String getMovedToFolderNodeId();

  /**
   * Resolves the target of the relationship to a document, given the relationship document, the
   * document server and a session. Unlike the parser methods, it declares no BlueLineException.
   */
  IDocument getTargetObjectAsIDocument(
			IDocument relationshipDocument,
			IDocumentServer documentServer, 
			ISession session);
}
