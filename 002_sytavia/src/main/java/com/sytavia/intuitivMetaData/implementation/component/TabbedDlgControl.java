package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.ITabbedDlgControl;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;

import de.sst.tools.BluelineUtils;

import java.util.Iterator;
import java.util.TreeMap;

import org.apache.commons.logging.Log;
import org.w3c.dom.Element;

/**
 * Provides modification/access methods for Tabbed dialog from
 * dialog store
 */
public class TabbedDlgControl extends ViewControl implements ITabbedDlgControl {
  final static public String VALUE_TYPE = ComponentType.TABBED_DLG.typeName;
  private int tabCount = 0;
  private String[] tabDlgGUID;
  private String[] tabClass;
  private String[] tabName;
  private String[] tabTitle;
  private boolean[] tabEnabled;
  private boolean[] tabExcluded;
  private boolean[] tabReadOnly;
  private boolean[] tabVisible;
  private int[] tabIndex;
  private int defaultTab = 0;
  private boolean useParentDlgDefinitionsOnly;

  private static final Log log = BluelineUtils.getLog(TabbedDlgControl.class);

  /* Additional TabbedDlg Attributes - beginning with "Tab", followed by index */
  private int getTabIndex(String key) {
    // Tab definitions can have their own index for sorting
    if (key.startsWith("Tab") && !key.startsWith("TabStop")) { // check for TabStop necessary!
      // Reads the digit run straight after "Tab": "Tab12Title" gives 12, while "TabTitle" and
      // "TabStop..." give -1. A digit run too long for an int throws NumberFormatException.
      int i;
      for (i = 3; i < key.length(); i++) {
        if (!Character.isDigit(key.charAt(i))) break;
      }
      String number = key.substring(3, i);
      if (!"".equals(number)) {
        return Integer.parseInt(number);
      } else {
        return -1;
      }
    }
    return -1;
  }

  private boolean isStringEmpty(String str) {
     return (str == null || str.trim().length() == 0);
  }

  /**
   * Constructor
   */
  public TabbedDlgControl(Element element, ViewWrapper view, String serverKey)  {
    super(element, ComponentType.TABBED_DLG.value, view, serverKey);
    // tabCount becomes the highest tab number plus one, so gaps count: keys for Tab0 and Tab3 give
    // four raw slots.
    for (String key : this.additionalProperties.keySet()) {
      if (key.startsWith("Tab")) {
        int nr = getTabIndex(key);
        if (nr >= this.tabCount) 
           this.tabCount = nr+1;
      }
    }

    this.tabDlgGUID = new String[this.tabCount];
    this.tabClass = new String[this.tabCount];
    this.tabName = new String[this.tabCount];
    this.tabTitle = new String[this.tabCount];
    this.tabEnabled = new boolean[this.tabCount];
    this.tabExcluded = new boolean[this.tabCount];
    this.tabReadOnly = new boolean[this.tabCount];
    this.tabVisible = new boolean[this.tabCount];
    this.tabIndex = new int[this.tabCount];
    // Needs the arrays allocated above. It replaces tabCount with the number of tabs actually
    // kept.
    initTreeMap();

    this.useParentDlgDefinitionsOnly = parseBoolean ("UseParentDlgDefinitionsOnly", false);
  }

  private void initTreeMap() {
    // Maps each tab's Index to its raw slot. The TreeMap's key order becomes the display order.
    TreeMap<Integer, Integer> map = new TreeMap<Integer, Integer> ();
    for (int i=0; i < this.tabCount; i++) {
      String prefix = "Tab" + i;
      this.tabClass[i] = this.additionalProperties.get(prefix + "Class");
      this.tabDlgGUID[i] = additionalProperties.get(prefix + "GUID");
      this.tabName[i] = additionalProperties.get(prefix + "Name");
      this.tabTitle[i] = additionalProperties.get(prefix + "Title");
      this.tabEnabled[i] = parseBoolean (prefix + "Enabled", false);
      this.tabExcluded[i] = parseBoolean (prefix + "Excluded", false);
      this.tabReadOnly[i] = parseBoolean (prefix + "ReadOnly", false);
      this.tabVisible[i] = parseBoolean (prefix + "Visible", true);
      
      // tabs without any definition get no index
      if (isStringEmpty(this.tabClass[i]) && 
         isStringEmpty(this.tabDlgGUID[i]) &&
         isStringEmpty(this.tabName[i]) &&
         isStringEmpty(this.tabTitle[i])) {
         // Slots with no Class, GUID, Name or Title are dropped.
         this.tabIndex[i] = -1;
      } else {
         // Index defaults to the slot number, so without Index properties tabs keep their numeric
         // order.
         this.tabIndex[i] = parseInt(prefix + "Index", i);
      }
      // A negative Index drops the tab silently. A repeated Index keeps the first slot and logs
      // the later one.
      if (this.tabIndex[i] > -1) {
         Integer value = map.get(this.tabIndex[i]);
         if (value == null) {
            map.put(this.tabIndex[i], i);
         } else {
            if (log != null) log.error("Problem in TabControl. Tab with Index " + i + " is already existing in Tab "+value.intValue() +". Tab ignored");
         }
      }
    }
    // tabMap[position] = raw slot. Example: Tab0Index=5, Tab1 empty and Tab2Index=1 give tabMap
    // {2, 0} and tabCount 2.
    this.tabMap = new int[map.size()];
    Iterator<Integer> it = map.keySet().iterator();
    int j = 0;
    while (it.hasNext()) {
       Integer key = it.next();
       Integer value = map.get(key);
       this.tabMap[j] = value.intValue();
       j++;
    }
    // From here tabCount counts positions, not raw slots. Every getter takes a position and goes
    // through tabMap, returning null or false outside 0..tabCount-1.
    this.tabCount = this.tabMap.length;
    initDefaultTab();
  }

  private int[] tabMap;

  private void initDefaultTab() {
    // DefaultTab names a tab by its Name and is stored as a position. No match keeps 0. This must
    // run after tabMap is built.
    String defTab = this.additionalProperties.get("DefaultTab");
    if (defTab != null) {
      for (int i=0; i < this.tabCount; i++) {
        if (defTab.equals(this.tabName[this.tabMap[i]])) {
          this.defaultTab = i;
          break;
        }
      }
    }
  }

  /**
   * Returns the class name of the tab
   *
   * @param tabNumber tab number
   * @return class name of the tab
   */
  public String getTabClass(int tabNumber) {
    if (tabNumber >= 0 && tabNumber < this.tabCount) {
      return this.tabClass[this.tabMap[tabNumber]];
    }
    return null;
  }

  /**
   * @return number of tabs
   */
  public int getTabCount() {
    return this.tabCount;
  }

  /**
   * Returns the GUID of the tab
   *
   * @param tabNumber tab number
   * @return GUID of tab
   */
  public String getTabDlgGUID(int tabNumber) {
    if (tabNumber >= 0 && tabNumber < this.tabCount) {
      return this.tabDlgGUID[this.tabMap[tabNumber]];
    }
    return null;
  }

  /**
   * Returns the name of the tab
   *
   * @param tabNumber tab number
   * @return name of the tab
   */
  public String getTabName(int tabNumber) {
    if (tabNumber >= 0 && tabNumber < this.tabCount) {
      return this.tabName[this.tabMap[tabNumber]];
    }
    return null;
  }

  /**
   * Returns the title of the tab.
   * The title is a string which can be displayed in a GUI.
   *
   * @param tabNumber tab number
   * @return title of the tab
   */
  public String getTabTitle(int tabNumber) {
    if (tabNumber >= 0 && tabNumber < this.tabCount) {
      return this.tabTitle[this.tabMap[tabNumber]];
    }
    return null;
  }


  /**
   * Returns true, if tab is enabled
   * @param tabNumber tab number
   * @return true if tab is enabled
   */
  public boolean isTabEnabled(int tabNumber) {
    if (tabNumber >= 0 && tabNumber < this.tabCount) {
      return this.tabEnabled[this.tabMap[tabNumber]];
    }
    return false;
  }
  
  /**
   * Returns true, if tab is excluded
   * @param tabNumber tab number
   * @return true if tab is excluded
   */
  public boolean isTabExcluded(int tabNumber) {
    if (tabNumber >= 0 && tabNumber < this.tabCount) {
      return this.tabExcluded[this.tabMap[tabNumber]];
    }
    return false;
  }

  @Override
  public boolean isTabReadOnly(int pTabNumber) {
    if (pTabNumber >= 0 && pTabNumber < this.tabCount) {
      return this.tabReadOnly[this.tabMap[pTabNumber]];
    }
    return false;
  }

  /**
   * Returns true, if tab is visible.
   * @param tabNumber tab number
   * @return true, if tab is visible
   */
  public boolean isTabVisible(int tabNumber)
  {
    if (tabNumber >= 0 && tabNumber < this.tabCount) { /* tabnumber in range ? */
      return this.tabVisible[this.tabMap[tabNumber]];
    } /* tabnumber within range */
    return false;
  }

  /**
   * Returns the number of the default tab.
   * This number is 0 by default. 
   * But it can be configured with the metadata additional property "DefaultTab". 
   *
   * @return the number of the default tab
   */
  public int getDefaultTab() {
    return this.defaultTab;
  }

  public boolean isUseParentDlgDefinitionsOnly() {
    return this.useParentDlgDefinitionsOnly;
  }

  /**
   * This method returns the Display string of the tab
   * @param tabNumber the number of the actual tab
   * @return the tab  title
   * */
  @Override
  public String getTabDisplayString(int tabNumber) {
    return getTabTitle(tabNumber);
  }

  /**
   * This method returns the Display string of the tab
   * @param session the current session
   * @param tabNumber the number of the actual tab
   * @return the (translated) tab  title
   * */
  @Override
  public String getTabDisplayString(ISession session, int tabNumber) {
    // There is no range check here: a tabNumber outside 0..tabCount-1 throws
    // ArrayIndexOutOfBoundsException. The translation key uses the raw slot, so position 0 mapped
    // to slot 2 looks up "Tab2Title".
    return this.getTranslation(session, "Tab"+this.tabMap[tabNumber]+"Title", this.getTabTitle(tabNumber));
  }
}
