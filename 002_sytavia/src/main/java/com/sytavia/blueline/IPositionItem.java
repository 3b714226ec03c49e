package com.sytavia.blueline;

/**
 * Position item holding raw bytes plus an optional user defined type. That type must not start
 * with 'ser:', and only some related item types accept it.
 */
public interface IPositionItem extends IAdditionalItem
{
	
	/**
	 * The interface fixes no encoding for these bytes.
	 */
	byte[] getData( );

	/**
	 * Declares BlueLineException, so a write can be rejected even though the matching getter
	 * cannot fail.
	 */
	void setData( byte[] data ) throws BlueLineException;

	/**
	 * Sets user defined type (user scope) for position item.
	 * 
	 * <p>
	 * <b>Attention</b> The position items user defined type must not begin with 'ser:'. These are reserved.
	 * </p>
	 * <p>
	 * <b>Attention!</b> This method is restricted to position items, related to
	 * </p>
	 * <ul>
	 * <li>Historic workitems</li>
	 * <li>Userfilters</li>
	 * <li>Postoffice items</li>
	 * <li>Discussion items</li>
	 * </ul>
	 * <p>
	 * Invoking this method on a position item which is not related to one of the mentioned types will lead to a
	 * {@link BlueLineException}. <br>
	 * 
	 * @param userDefinedType
	 *            Scoped user defined type of the position item (eg. importanceValue).
	 * 
	 * @throws BlueLineException
	 *             Thrown, if :
	 *             <ul>
	 *             <li>There was an error while setting the user defined type</li>
	 *             <li>The user defined type does begin with 'ser:'</li>
	 *             <li>A position item which is related to the current case (historic workitem, physical location,
	 *             userfilters) does allready exist.</li>
	 *             <li>A position item which is not related to historic workitems, usersfilter, physical location or
	 *             discussion items.</li>
	 *             <li>A case object if the current position items related folder is a virtual folder.</li>
	 *             </ul>
	 */
	void setUserDefinedType( String userDefinedType ) throws BlueLineException;

	/**
	 * Returns the user defined type (user scope) of the position item. For positionitems which does not represent a
	 * userfilter, postoffice item, discussion item or a historic work item, the user defined type will return null.
	 * <p>
	 * <b>HINT:</b> A new item which of one of the mentioned object should be created by folder coordinator: createNode(
	 * int iType, String sUserDefinedType)
	 * 
	 * @return Scoped user defined type of the position item (eg. importanceValue).
	 */
	String getUserDefinedType( );

}
