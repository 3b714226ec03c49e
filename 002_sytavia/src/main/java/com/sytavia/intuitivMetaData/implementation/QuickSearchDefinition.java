/*
 * Represents one quick search definition read from a QuickSearchDefinition DOM element. The
 * superclass QuickSearchLimits first parses the search limits and the database and class IDs. This
 * constructor then reads the name, the flag for using every shortcut definition, and the listed
 * shortcut GUIDs. Shortcut definitions and the result dialog are not stored; they are looked up
 * through the IntuitivMetaData instance on each call, using the system ID and session kept from
 * construction.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IQuickSearchDefinition;
import com.sytavia.blueline.metaDataComponents.IQuickSearchShortcutDefinition;
import com.sytavia.blueline.metaDataComponents.IResultDlg;
import com.sytavia.intuitivMetaData.implementation.workflow.ParseHelper;

import de.sst.tools.BluelineUtils;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class QuickSearchDefinition extends QuickSearchLimits implements IQuickSearchDefinition
{
  private static final String TAG = "QuickSearchDefinition";
  
  private static final String ATTRB_NAME = "Name";
  
  private static final String ATTRB_USEALL = "UseAllQuickSearchShortcutDefinitions";
  private static final String ATTRB_QSSD = "QuickSearchShortcutDefinition";
  protected static final String ATTRB_EXT_DB_VIEW = "ExternalDatabaseView";
  
  private String guid;
  private String securityObjectId;
  private String name;
  private String systemId;

  private boolean useAllQuickSearchShortcutDefinitions;
  private String[] quickSearchShortcutDefinitionIDs;
  private String externalDatabaseView;

  private IntuitivMetaData metaData;
  private ISession session;

  public QuickSearchDefinition( String systemID, Element element, String guid, String securityObjectId, IntuitivMetaData metaData, ISession session )
  {
    super( systemID, element, guid, securityObjectId );
    // The superclass has already parsed the element when this tag check runs. A null element is
    // rejected there first, with its own message about a shortcut definition.
    if( ( element == null ) ||
        !TAG.equals( element.getTagName() ) )
      throw new MetaDataException( "Invalid element for quick search definition" );
    
    this.guid = guid;
    this.systemId = systemID;
    this.securityObjectId = securityObjectId;
    this.metaData = metaData;
    this.session = session;
    
    name = BluelineUtils.getAttribute( element, ATTRB_NAME );
    
    useAllQuickSearchShortcutDefinitions = ParseHelper.parseBoolean( BluelineUtils.getAttribute( element, ATTRB_USEALL ), false );
    
    List<String> qssdIDs = new ArrayList<String>();
    // When every shortcut definition is used, quickSearchShortcutDefinitionIDs stays null and
    // getQuickSearchShortcutDefinitionIDs returns null; getQuickSearchShortcutDefinitions tests
    // the flag first and then never reads the array.
    if( !useAllQuickSearchShortcutDefinitions )
    {
      NodeList list = element.getChildNodes();
      for( int i = 0, iLength = list.getLength(); i < iLength; i++ )
      {
        Node node = list.item( i );
        if( !( node instanceof Element ) )
          continue;
        final Element elem = ( Element )node;
        String tag = elem.getTagName();
        // Only direct children named QuickSearchShortcutDefinition count, and each adds its GUID
        // attribute when getAttribute returns a non-null value; duplicates are kept.
        if( ATTRB_QSSD.equals( tag ) )
        {
          String id = BluelineUtils.getAttribute( ( Element ) node, "GUID" );
          if( id != null )
            qssdIDs.add( id );
        }
      }

      // The array is sized from the list before filling, so a definition listing no GUIDs gets a
      // zero-length array rather than null.
      quickSearchShortcutDefinitionIDs = new String[qssdIDs.size()];
      if( !qssdIDs.isEmpty() )
        qssdIDs.toArray( quickSearchShortcutDefinitionIDs );
    }
    // The DOM getAttribute returns an empty string for an absent attribute, so an absent or empty
    // ExternalDatabaseView both end up as null.
    externalDatabaseView = element.getAttribute( ATTRB_EXT_DB_VIEW ).isEmpty()?null:element.getAttribute( ATTRB_EXT_DB_VIEW );
  }

  public String getSystemId()
  {
    return systemId;
  }

  @Override
  public String getFullyQualifiedName()
  {
    return getName();
  }

  /**
   * The session argument is ignored; the display string is the name, the same as
   * getFullyQualifiedName.
   */
  public String getDisplayString( ISession session )
  {
    return getName();
  }

  @Override
  public String getID()
  {
    return guid;
  }

  @Override
  public String getName()
  {
    return name;
  }

  @Override
  public String getSecurityObjectClassName()
  {
    return "QuickSearchDefinitions";
  }

  @Override
  public String getSecurityObjectID()
  {
    return securityObjectId;
  }

  @Override
  public boolean isUseAllQuickSearchShortcutDefinitions()
  {
    return useAllQuickSearchShortcutDefinitions;
  }

  public String[] getQuickSearchShortcutDefinitionIDs()
  {
    return quickSearchShortcutDefinitionIDs;
  }

  @Override
  public IQuickSearchShortcutDefinition[] getQuickSearchShortcutDefinitions()
  {
    if( useAllQuickSearchShortcutDefinitions )
      return metaData.getQuickSearchShortcutDefinitions( systemId, session );
    // An ID that resolves to no shortcut definition of this system is left out.
    List<IQuickSearchShortcutDefinition> qssds = new ArrayList<IQuickSearchShortcutDefinition>();
    for( int i = 0; i < quickSearchShortcutDefinitionIDs.length; i++ )
    {
      IQuickSearchShortcutDefinition qssd = metaData.getQuickSearchShortcutDefinition( quickSearchShortcutDefinitionIDs[i], systemId, session );
      if( qssd != null )
        qssds.add( qssd );
    }
    return qssds.toArray( new IQuickSearchShortcutDefinition[qssds.size()] );
  }

  @Override
  public IResultDlg getResultDlg()
  {
    // Resolved on every call from the ResultDefinition ID parsed by the superclass, within this
    // definition's system.
    return metaData.getResultDlg( getResultDlgID(), systemId );
  }
  
  @Override
  public String getExternalDatabaseView()
  {
    return externalDatabaseView;
  }

  @Override
  public String toString()
  {
    return "IQuickSearchDefinition " + getID() + " " + getName();
  }
}
