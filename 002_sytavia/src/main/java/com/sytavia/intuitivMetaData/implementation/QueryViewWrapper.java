/*
 * Builds a query dialog view from a QueryDlg DOM element. The ViewWrapper superclass takes the
 * element first; the constructor then walks its direct children. Each QueryParams child goes to
 * setQueryParams, and the first text node of each Database child is kept as a database ID.
 * setQueryParams turns the parameter attributes into fields, with a fixed fallback for each
 * missing or unreadable number, and the getters only return those fields. getQueryFrom derives the
 * start of the search window from searchRange and searchUnit, while getQueryTo is the moment of
 * the call. Security lookups go to the query class when one was given.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IComponent;
import com.sytavia.blueline.metaDataComponents.IQueryClass;
import com.sytavia.blueline.metaDataComponents.IResultDlg;
import com.sytavia.intuitivMetaData.implementation.workflow.ParseHelper;
import com.sytavia.intuitivMetaData.interfaces.IIntuitivMetaDataBasic;

import de.serac.bluelineimpl.interfaces.metaDataComponents.IInternalQueryDlg;
import de.sst.tools.BluelineUtils;
import de.sst.tools.SearchUnit;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class QueryViewWrapper extends ViewWrapper implements IInternalQueryDlg
{
  /**
   * Codes held in searchUnit: setQueryParams maps the SearchRangeUnit attribute to them, and
   * getQueryFrom maps them on to SearchUnit values.
   */
  public final static int SEARCHUNIT_DAY = 0;
  public final static int SEARCHUNIT_MONTH = 1;
  public final static int SEARCHUNIT_YEAR = 2;

  private final static String ATTRB_ARRANGEMENT = "Arrangement";
  
  private final static String ATTRB_SEARCHRANGE = "SearchRange";
  private final static String ATTRB_SEARCHUNIT = "SearchRangeUnit";
  private final static String ATTRB_TIMELIMIT = "TimeLimit";
  private final static String ATTRB_HITLIMIT = "HitLimit";
  private final static String ATTRB_HITLIMITTHRESHOLD = "HitLimitThreshold";
  private final static String ATTRB_MAXHITS = "MaxHits";
  private final static String ATTRB_MAXUIHITS = "UIMaxHits";
  private final static String ATTRB_RANGE_TIME_LINE = "RangeTimeLine";
  public final static String ATTRB_PARTIAL_MATCHING = "PartialMatching";

  private final static String TAG_QUERYPARAMS = "QueryParams";
  private final static String TAG_DATABASE = "Database";
  
  private final static String VALUE_SEARCHUNIT_MONTH = "month";
  private final static String VALUE_SEARCHUNIT_YEAR = "year";
  
  private final static String ATTRB_SELECTOR = "RangeDescriptor";
  private final static String ATTRB_CLUSTER_EXPRESSION = "ClusterExpression";
  private final static String ATTRB_ASYNC_EXECUTION = "AsyncExecution";
  private final static String ATTRB_EXT_DB_VIEW_NAME = "ExternalDatabaseView";
  
  private int searchRange;
  private int hitlimit;
  private int hitLimitThreshold;
  private int maxHits;
  private int userMaxHits;
  private long timelimit;
  private int searchUnit;
  private String selectorGUID;
  private IResultDlg resultDlg;
  /**
   * Stays null when the element has no Database child, so getDatabaseIDs can return null rather
   * than an empty array.
   */
  private String[] databaseIDs;
  
  private IQueryClass queryClass;
  
  private int rangeTimeLine;
  private boolean partialMatching;
  private int arrangement;
  private boolean startRangeOpen;
  private boolean endRangeOpen;
  private boolean showDocumentViewer;
  private boolean showCharacterizingWords;
  private String clusterExpression;
  private boolean asyncExecution;
  private String externalDatabaseView;
  private String facetSearchDefinitionID;

  /**
   * Creates a new instance of QueryViewWrapper
   */
  public QueryViewWrapper( Element queryDlgElem, String metadataID, IResultDlg resultDlg, IQueryClass queryClass, String serverKey, IIntuitivMetaDataBasic metaData )
  {
    super( queryDlgElem, metadataID, serverKey, metaData );
    this.resultDlg = resultDlg;
    this.queryClass = queryClass;
    
    final NodeList children = queryDlgElem.getChildNodes();
    final int len = children.getLength();
    // Any child node counts, whitespace text included, so only a QueryDlg with no content at all
    // is rejected here.
    if( len < 1 )
      throw new MetaDataException( "No child element of QueryDlg found" );
    final ArrayList<String> dbIDs = new ArrayList<String>();
    for( int i = 0; i < len; i++ )
    {
      Node child = children.item( i );
      if( child instanceof Element )
      {
        final String tag = ( ( Element ) child ).getTagName();
        // Without a QueryParams child, setQueryParams never runs and the fields keep Java defaults
        // (0, false, null) instead of its fallbacks, e.g. partialMatching is false and arrangement
        // is 0. A second QueryParams child overwrites everything the first one set.
        if( TAG_QUERYPARAMS.equals( tag ) )
        {
          setQueryParams( ( Element ) child );
        }
        if( TAG_DATABASE.equals( tag ) )
        {
          NodeList subChilds = ( ( Element ) child ).getChildNodes();
          int l = subChilds.getLength();
          for( int k = 0; k < l; k++ )
          {
            final Node n = subChilds.item( k );
            // Only the first Text child of each Database element is used, and its data is kept
            // untrimmed; any later nodes of that element are ignored.
            if( n instanceof Text )
            {
              dbIDs.add( ( ( Text ) n ).getData() );
              break;
            }
          }
        }
      }
    }
    if( !dbIDs.isEmpty() )
      databaseIDs = dbIDs.toArray( new String[ dbIDs.size() ] );
  }
  
  public int getHitLimit()
  {
    return hitlimit;
  }
  
  public long getTimeLimit()
  {
    return timelimit;
  }
  
  public int getSearchRange()
  {
    return searchRange;
  }
  
  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    
    // Inherited label, type and GUID come first, then the parsed limits, then the result view ID
    // or "null", then one line per entry of the inherited components list.
    buf.append( "QueryDlg title: ").append( getLabel() ).append( " type: ").append( getType() ).append( " guid: " ).append( getGUID() );
    buf.append( "range: ").append( searchRange).append( " hitlimit: ").append( hitlimit ).append( " timelimit" ).append( timelimit );
    buf.append( " resultView: ");
    
    if( resultDlg == null )
      buf.append( "null" );
    else
      buf.append( resultDlg.getID() );
    
    Iterator<IComponent> iter = components.iterator();
    while( iter.hasNext() )
      buf.append( '\n' ).append( iter.next().toString() );
    return( buf.toString() );
  }
  
  /**
   * Each numeric attribute goes through Integer.parseInt or Long.parseLong, and any value those
   * reject, null included, lands in the catch with a fixed fallback.
   */
  private void setQueryParams( Element elem )
  {
    try
    {
      searchRange = Integer.parseInt( BluelineUtils.getAttribute( elem, ATTRB_SEARCHRANGE ) );
    }
    catch( NumberFormatException nfX )
    {
      /*
       * no value set, take default value
       */
      searchRange = 99;
    }
    try
    {
      hitlimit = Integer.parseInt( BluelineUtils.getAttribute( elem, ATTRB_HITLIMIT ) );
    }
    catch( NumberFormatException nfX )
    {
      /*
       * no value set, take default value
       */
      hitlimit = 111;
    }
    // The fallbacks chain, so the order hitlimit, maxHits, hitLimitThreshold must stay. With no
    // attributes, hitlimit is 111, maxHits is 111 and hitLimitThreshold is 222; with HitLimit="50"
    // alone, maxHits becomes 50 and hitLimitThreshold becomes 100.
    try
    {
      maxHits = Integer.parseInt( BluelineUtils.getAttribute( elem, ATTRB_MAXHITS ) );
    }
    catch( NumberFormatException nfX )
    {
      /*
       * no value set, take default value
       */
      maxHits = hitlimit;
    }
    try
    {
      userMaxHits = Integer.parseInt( BluelineUtils.getAttribute( elem, ATTRB_MAXUIHITS ) );
    }
    catch( NumberFormatException nfX )
    {
      /*
       * no value set, take default value
       */
      userMaxHits = 0;
    }
    // Doubles the maxHits settled just above, so MaxHits="40" without HitLimitThreshold gives 80.
    try
    {
      hitLimitThreshold = Integer.parseInt( BluelineUtils.getAttribute( elem, ATTRB_HITLIMITTHRESHOLD ) );
    }
    catch( NumberFormatException nfX )
    {
      /*
       * no value set, take default value
       */
      hitLimitThreshold = 2 * maxHits;
    }
    
    try
    {
      timelimit = Long.parseLong( BluelineUtils.getAttribute( elem, ATTRB_TIMELIMIT ) );
    }
    catch( NumberFormatException nfX )
    {
      /*
       * no value set, take default value
       */
      timelimit = 33;
    }
    startRangeOpen = ParseHelper.parseBoolean( BluelineUtils.getAttribute( elem, "StartRangeOpen" ), false );
    endRangeOpen   = ParseHelper.parseBoolean( BluelineUtils.getAttribute( elem, "EndRangeOpen" ), false );
    showDocumentViewer = ParseHelper.parseBoolean( BluelineUtils.getAttribute( elem, "ShowDocumentViewer" ), false );
    showCharacterizingWords = ParseHelper.parseBoolean( BluelineUtils.getAttribute( elem, "ShowCharacterizingWords" ), false );
    asyncExecution = ParseHelper.parseBoolean( BluelineUtils.getAttribute( elem, "AsyncExecution" ), false );
    // Kept exactly as returned, unlike clusterExpression and externalDatabaseView below, which map
    // an empty string to null.
    facetSearchDefinitionID = BluelineUtils.getAttribute( elem, "FacetSearchDefinitionGUID" );
    

    String rtl = BluelineUtils.getAttribute( elem, ATTRB_RANGE_TIME_LINE );
    // Missing, empty and non-numeric RangeTimeLine values all become 0, e.g. "abc" gives 0.
    if( ( rtl == null ) || "".equals( rtl ) )
    {
      rangeTimeLine = 0;
    }
    else
    {
      try
      {
        rangeTimeLine = Integer.parseInt( rtl );
      }
      catch( NumberFormatException nfX )
      {
        rangeTimeLine = 0;
      }
    }
    
    String pm = BluelineUtils.getAttribute( elem, ATTRB_PARTIAL_MATCHING );
    // Partial matching is on unless the attribute is exactly "0" or "false" in any case: empty
    // gives true, "FALSE" gives false and "no" gives true.
    if( ( pm == null ) || "".equals( pm ) )
      partialMatching = true;
    else
    {
      if( ( "0".equals( pm ) ) || ( "false".equalsIgnoreCase( pm ) ) )
        partialMatching = false;
      else
        partialMatching = true;
    }
    try
    {
      // Here any Exception, not only NumberFormatException, falls back to 1.
      arrangement = Integer.parseInt( BluelineUtils.getAttribute( elem, ATTRB_ARRANGEMENT ) );
    }
    catch( Exception nfX )
    {
      arrangement = 1;
    }
    
    clusterExpression = BluelineUtils.getAttribute( elem, ATTRB_CLUSTER_EXPRESSION );
    if( "".equals( clusterExpression ) )
      clusterExpression = null;

    externalDatabaseView = BluelineUtils.getAttribute( elem, ATTRB_EXT_DB_VIEW_NAME );
    if( "".equals( externalDatabaseView ) )
      externalDatabaseView = null;
    
    selectorGUID = BluelineUtils.getAttribute( elem, ATTRB_SELECTOR );
    
    // Matching is case-sensitive: "month" gives SEARCHUNIT_MONTH and "year" gives SEARCHUNIT_YEAR.
    // Anything else, including "Month" or a missing value, gives SEARCHUNIT_DAY.
    String unit = BluelineUtils.getAttribute( elem, ATTRB_SEARCHUNIT );
    if( VALUE_SEARCHUNIT_MONTH.equals( unit ) )
      searchUnit = SEARCHUNIT_MONTH;
    else
    {
      if( VALUE_SEARCHUNIT_YEAR.equals( unit ) )
        searchUnit = SEARCHUNIT_YEAR;
      else
        searchUnit = SEARCHUNIT_DAY;
    }
  }
  
  public int getSearchUnit()
  {
    return searchUnit;
  }
  
  public String getSelectorGUID()
  {
    return selectorGUID;
  }

  /**
   * Passes searchRange and the SearchUnit matching searchUnit to BluelineUtils.getQueryFrom; e.g.
   * SearchRangeUnit="month" with SearchRange="6" asks for SearchUnit.MONTH and 6.
   */
  public Date getQueryFrom()
  {
    long range = getSearchRange();
    int unit = getSearchUnit();
    
    switch( unit )
    {
      case SEARCHUNIT_DAY :
        return( BluelineUtils.getQueryFrom( SearchUnit.DAY, ( int )range, null ) );
      case SEARCHUNIT_MONTH :
        return( BluelineUtils.getQueryFrom( SearchUnit.MONTH, ( int )range, null ) );
      case SEARCHUNIT_YEAR :
        return( BluelineUtils.getQueryFrom( SearchUnit.YEAR, ( int )range, null ) );
      default :
        /*
         * unknown, take three months
         */ 
    }
    return( BluelineUtils.getQueryFrom( SearchUnit.MONTH, 3, null ) );
  }

  public Date getQueryTo()
  {
    // A new Date is made per call, so each call returns the current time and two calls during one
    // query can differ.
    return( new Date() );
  }

  public IResultDlg getResultDlg()
  {
    return resultDlg;
  }
  
  public String[] getDatabaseIDs()
  {
    return( databaseIDs );
  }

  public String getSecurityObjectClassName()
  {
    // With no query class, the dialog is secured under the fixed class name "QueryDocClasses" and,
    // in getSecurityObjectID, under its own ID from getID.
    if( queryClass != null )
    {
      return queryClass.getSecurityObjectClassName();
    }
    else
    {
      return "QueryDocClasses";
    }
  }

  public String getSecurityObjectID()
  {
    if( queryClass != null )
    {
      return queryClass.getSecurityObjectID();
    }
    else
    {
      return getID();
    }
  }

  @Override
  public int getRangeTimeLine()
  {
    return rangeTimeLine;
  }

  @Override
  public boolean isPartialMatching()
  {
    return partialMatching;
  }

  @Override
  public int getArrangement()
  {
    return arrangement;
  }

  @Override
  public int getHitLimitThreshold()
  {
    return hitLimitThreshold;
  }

  @Override
  public int getMaxHits()
  {
    return maxHits;
  }
  
  @Override
  public int getUserMaxHits()
  {
    return userMaxHits;
  }

  @Override
  public boolean isStartRangeOpen()
  {
    return startRangeOpen;
  }

  @Override
  public boolean isEndRangeOpen()
  {
    return endRangeOpen;
  }
  
  @Override
  public boolean isShowDocumentViewer()
  {
    return showDocumentViewer;
  }
  
  @Override
  public Date getModificationDate()
  {
    return null;
  }
  
  @Override
  public boolean isShowCharacterizingWords()
  {
    return showCharacterizingWords;
  }

  @Override
  public String getClusterExpression()
  {
    return clusterExpression;
  }

  @Override
  public boolean isAsyncExecution()
  {
    return asyncExecution;
  }
  
  @Override
  public String getExternalDatabaseView()
  {
    return externalDatabaseView;
  }
  
  @Override
  public String getFacetSearchDefinitionID()
  {
    return facetSearchDefinitionID;
  }
}
