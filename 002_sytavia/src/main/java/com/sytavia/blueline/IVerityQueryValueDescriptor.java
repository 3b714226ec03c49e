package com.sytavia.blueline;

/**
 * The search mode is a plain boolean: true means contains and false means exact. A literal true or
 * false behaves the same as the named constants, so the constants only add readability. The
 * interface extends nothing.
 */
@Deprecated
public interface IVerityQueryValueDescriptor
{
  /**
   * Constant defining searching for all occurrences of specified values within a verity Query.
   */
  public final static boolean VERITY_MODE_CONTAINS = true;

  /**
   * Constant defining searching for exact match with specified values within a verity Query.
   */
  public final static boolean VERITY_MODE_EXACT = false;

  /**
   * Sets the search mode.
   * <br>
   * To be used when searching with the operator EQUAL for the correct search mode for eg Verity.
   * This value is used to replace ContainsMode variable which is currently not in use.
   *
   * @param searchMode searching mode. One of the following constants:VERITY_MODE_CONTAINSandVERITY_MODE_EXACT
   */
  public void setSearchMode(boolean searchMode);

  /**
   * Sets the operator.
   *
   * @param operator operator to set
   * @throws BlueLineException other possible excepions
   **/
  public void setOperator(int operator) throws BlueLineException;
}
