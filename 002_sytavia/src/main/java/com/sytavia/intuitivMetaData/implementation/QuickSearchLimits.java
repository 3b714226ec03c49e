/*
 * Parses the limits a quick search uses from a DOM element. setQueryParams reads the result
 * definition ID, the numeric limits with fixed fallbacks, the open-range flags and a search unit
 * code. The constructor then collects the first text of each Database and Class child into ID
 * arrays. Getters return the numbers directly and copies of the arrays. getQueryFrom and
 * getQueryTo turn the range into a window widened to whole days, from 00:00:00 of the start day to
 * 23:59:59 of the current day, using two lazily created SimpleDateFormat instances guarded by the
 * object's lock.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.MetaDataException;
import com.sytavia.intuitivMetaData.implementation.workflow.ParseHelper;

import de.sst.tools.BluelineUtils;
import de.sst.tools.SearchUnit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class QuickSearchLimits extends TranslatedObject2
{

  /**
   * Created lazily by getDayString and getDate and used only inside those synchronized methods,
   * since a SimpleDateFormat keeps mutable state while formatting or parsing.
   */
  private SimpleDateFormat convertToDay, convertFromTimestamp;

  private int searchUnit, searchRange, hitLimit, maxHits, userMaxHits, hitLimitThreshold, timeLimit;
  private boolean startRangeOpen, endRangeOpen;

  private String[] databaseIDs, classIDs;
  private String resultDlgID;

  private final static String ATTRB_HITLIMIT = "HitLimit";
  private final static String ATTRB_HITLIMITTHRESHOLD = "HitLimitThreshold";
  private final static String ATTRB_MAXHITS = "MaxHits";

  private final static String ATTRB_RESULTDLG = "ResultDefinition";

  private final static String ATTRB_SEARCHRANGE = "SearchRange";
  private final static String ATTRB_SEARCHUNIT = "SearchRangeType";
  private final static String VALUE_SEARCHUNIT_MONTH = "month";
  private final static String VALUE_SEARCHUNIT_YEAR = "year";

  private final static String ATTRB_TIMELIMIT = "TimeLimit";
  private final static String ATTRB_MAXUIHITS = "UIMaxHits";

  private final static String TAG_DATABASE = "Database";
  private final static String TAG_CLASS = "Class";

  protected QuickSearchLimits( String systemID, Element element, String ownerGUID, String ownerSecurityGUID )
  {
    if( element == null )
      throw new MetaDataException( "Invalid element for quick search shortcut definition" );

    setQueryParams( element, systemID );

    final NodeList children = element.getChildNodes();
    final int len = children.getLength();
    final ArrayList<String> dbIDs = new ArrayList<String>();
    final ArrayList<String> clIDs = new ArrayList<String>();
    for( int i = 0; i < len; i++ )
    {
      Node child = children.item( i );
      if( child instanceof Element )
      {
        final String tag = ( ( Element ) child ).getTagName();
        // Each Database or Class child adds only its first Text node, untrimmed; a child with no
        // text adds nothing.
        if( TAG_DATABASE.equals( tag ) )
        {
          NodeList subChilds = ( ( Element ) child ).getChildNodes();
          int l = subChilds.getLength();
          for( int k = 0; k < l; k++ )
          {
            final Node n = subChilds.item( k );
            if( n instanceof Text )
            {
              dbIDs.add( ( ( Text ) n ).getData() );
              break;
            }
          }
        }

        if( TAG_CLASS.equals( tag ) )
        {
          NodeList subChilds = ( ( Element ) child ).getChildNodes();
          int l = subChilds.getLength();
          for( int k = 0; k < l; k++ )
          {
            final Node n = subChilds.item( k );
            if( n instanceof Text )
            {
              clIDs.add( ( ( Text ) n ).getData() );
              break;
            }
          }
        }
      }
    }
    // Empty lists become zero-length arrays, never null, so the clone calls in getDatabaseIDs and
    // getClassIDs always have an array to copy.
    if( !dbIDs.isEmpty() )
      databaseIDs = dbIDs.toArray( new String[ dbIDs.size() ] );
    else
      databaseIDs = new String[] {};

    if( !clIDs.isEmpty() )
      classIDs = clIDs.toArray( new String[ clIDs.size() ] );
    else
      classIDs = new String[] {};
  }

  private void setQueryParams( Element elem, String systemID )
  {
    resultDlgID = BluelineUtils.getAttribute( elem, ATTRB_RESULTDLG );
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
      hitLimit = Integer.parseInt( BluelineUtils.getAttribute( elem, ATTRB_HITLIMIT ) );
    }
    catch( NumberFormatException nfX )
    {
      /*
       * no value set, take default value
       */
      hitLimit = 111;
    }
    // The fallbacks chain: with no attributes, hitLimit is 111, maxHits is 111 and
    // hitLimitThreshold is 222, so this order of parsing must be kept.
    try
    {
      maxHits = Integer.parseInt( BluelineUtils.getAttribute( elem, ATTRB_MAXHITS ) );
    }
    catch( NumberFormatException nfX )
    {
      /*
       * no value set, take default value
       */
      maxHits = hitLimit;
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
      // timeLimit is parsed as an int, so a value beyond the int range, such as 3000000000, falls
      // back to 33.
      timeLimit = Integer.parseInt( BluelineUtils.getAttribute( elem, ATTRB_TIMELIMIT ) );
    }
    catch( NumberFormatException nfX )
    {
      /*
       * no value set, take default value
       */
      timeLimit = 33;
    }

    startRangeOpen = ParseHelper.parseBoolean( BluelineUtils.getAttribute( elem, "StartRangeOpen" ), false );
    endRangeOpen = ParseHelper.parseBoolean( BluelineUtils.getAttribute( elem, "EndRangeOpen" ), false );

    // Word values match ignoring case, so "MONTH" gives 2, while a missing attribute or any other
    // text, such as "day", gives 3. This numbering differs from the SEARCHUNIT constants of
    // QueryViewWrapper, where month is 1.
    String unit = BluelineUtils.getAttribute( elem, ATTRB_SEARCHUNIT );

    // unit codes: 2 = month, 1 = year, 0 = "0", 3 = anything else
    if( VALUE_SEARCHUNIT_MONTH.equalsIgnoreCase( unit ) || "2".equals( unit ) )
      searchUnit = 2;

    else if( VALUE_SEARCHUNIT_YEAR.equalsIgnoreCase( unit ) || "1".equals( unit ) )
      searchUnit = 1;

    else if( "0".equals( unit ) )
      searchUnit = 0;

    else
      searchUnit = 3;
  }

  public int getSearchRange()
  {
    return searchRange;
  }

  public int getHitLimit()
  {
    return hitLimit;
  }

  public int getMaxHits()
  {
    return maxHits;
  }

  public int getHitLimitThreshold()
  {
    return hitLimitThreshold;
  }

  public int getTimeLimit()
  {
    return timeLimit;
  }

  public boolean isStartRangeOpen()
  {
    return startRangeOpen;
  }

  public boolean isEndRangeOpen()
  {
    return endRangeOpen;
  }

  public int getSearchUnit()
  {
    return searchUnit;
  }

  public int getUserMaxHits()
  {
    return userMaxHits;
  }

  public String[] getDatabaseIDs()
  {
    // Returns a copy, so a caller changing the array leaves the stored IDs intact.
    return databaseIDs.clone();
  }

  public String[] getClassIDs()
  {
    return classIDs.clone();
  }

  public String getResultDlgID()
  {
    return resultDlgID;
  }

  /**
   * Codes map to SearchUnit as 3 to DAY, 2 to MONTH and 1 to YEAR. Code 0 matches no case and
   * always uses MONTH with 3, whatever searchRange holds; e.g. SearchRangeType="0" with
   * SearchRange="10" still asks for MONTH and 3.
   */
  private Date getQueryFrom2()
  {
    long range = getSearchRange();
    int unit = getSearchUnit();

    switch( unit )
    {
      case 3:
        return ( BluelineUtils.getQueryFrom( SearchUnit.DAY, ( int ) range, null ) );
      case 2:
        return ( BluelineUtils.getQueryFrom( SearchUnit.MONTH, ( int ) range, null ) );
      case 1:
        return ( BluelineUtils.getQueryFrom( SearchUnit.YEAR, ( int ) range, null ) );
      default:
        /*
         * otherwise, take three months
         */
    }
    return ( BluelineUtils.getQueryFrom( SearchUnit.MONTH, 3, null ) );
  }

  private Date getQueryTo2()
  {
    return ( new Date() );
  }

  /**
   * Renders only the calendar day in the default time zone, which getDate also uses, so the round
   * trip in getTruncatedDate stays in one zone.
   */
  private synchronized String getDayString( Date date )
  {
    if( convertToDay == null )
      convertToDay = new SimpleDateFormat( "yyyyMMdd" );
    return convertToDay.format( date );
  }

  private synchronized Date getDate( String str ) throws ParseException
  {
    if( convertFromTimestamp == null )
      convertFromTimestamp = new SimpleDateFormat( "yyyyMMddHHmmss" );
    return convertFromTimestamp.parse( str );
  }

  /**
   * Joins the yyyyMMdd day string with a six-digit time and parses it back with yyyyMMddHHmmss.
   * Appending "000000" gives 00:00:00 of that day and "235959" gives 23:59:59; if parsing fails,
   * the date is returned unchanged.
   */
  private Date getTruncatedDate( Date date, String timestamp )
  {
    try
    {
      return getDate( getDayString( date ) + timestamp );
    }
    catch( ParseException e )
    {
    }
    return date;
  }

  public Date getQueryFrom()
  {
    Date rc = getQueryFrom2();
    rc = getTruncatedDate( rc, "000000" );
    return rc;
  }

  public Date getQueryTo()
  {
    Date rc = getQueryTo2();
    // Widening to 23:59:59 makes the window reach the end of the current day rather than stopping
    // at the moment of the call.
    rc = getTruncatedDate( rc, "235959" );
    return rc;
  }

}
