package com.sytavia.foldermanager;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;

import java.util.List;
import java.util.Map;

/**
 * The protocol is a long value that can be read or set. The folder-related calls return
 * definitions and folders and declare FMException.
 */
public abstract interface IFolderConnection
{
  public abstract long getServerProtocol();

  public abstract void setServerProtocol(long serverProtocol);

  public abstract boolean isLoggedIn();

  public abstract IFolderDefinitions getFolderDefinitions()
      throws FMException;

  /**
   * Deprecated; the lookup takes a server name and declares FMException.
   */
  @Deprecated
  public abstract IServerInfo getServerInfo(String serverName)
      throws FMException;

  public abstract void setServer(IDocumentServer documentServer, String name)
      throws FMException;

  /**
   * Takes an ISession plus a name. refresh takes only the session.
   */
  public abstract void login(ISession session, String name)
      throws FMException;

  public abstract void logout();

  public abstract void refresh(ISession session)
      throws FMException;

  public abstract IFolder createFolder()
      throws FMException;

  public abstract IFolder getFolder(String folderID)
      throws FMException;

  /**
   * Finds or creates folders for the given attributes.
   * @param pFolderName         Name of the folder
   * @param pAppUID             Connected application
   * @param pFolderIDAttributes Attributes of the folder id
   * @return List of folder IDs
   * @throws BlueLineException
   */
  public abstract List<String> findOrCreateFolder(String pFolderName, String pAppUID, Map<String, Object> pFolderIDAttributes) throws BlueLineException;
  /**
   * Finds or creates folders for the given attributes.
   * @param pFolderName             Name of the folder
   * @param pAppUID                 Connected application
   * @param pFolderIDAttributes     Attributes of the folder id
   * @param pFindOrCreateFolderFlag Flags for finding or creating the folder
   * @return List of folder IDs
   */
  public abstract List<String> findOrCreateFolder(String pFolderName, String pAppUID, Map<String, Object> pFolderIDAttributes, int pFindOrCreateFolderFlag);
}
