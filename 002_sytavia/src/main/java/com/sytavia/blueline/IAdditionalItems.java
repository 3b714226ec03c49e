package com.sytavia.blueline;

import java.util.List;

/**
 * The Interface IAdditionalItems.
 *
 * @param <T> the generic type
 */
public interface IAdditionalItems<T> {

    /**
     * Gets the items.
     *
     * @return List of common converted additional items.
     * @throws BlueLineException the blue line exception
     */
    List<T> getItems() throws BlueLineException;

    /**
     * Adds the item. If the given item is already assigned to the same object, then the given item will not be added.
     *
     * @param item the item that should be added to the target object.
     * @throws BlueLineException the blue line exception
     */
    void addItem(T item) throws BlueLineException;

    /**
     * Removes the item from the object it is assigned to.
     *
     * @param item the item.
     * @throws BlueLineException the blue line exception
     */
    void removeItem(T item) throws BlueLineException;

    /**
     * Gets the number of items.
     *
     * @return the number of items.
     * @throws BlueLineException the blue line exception
     */
    int getCount() throws BlueLineException;

    /**
     * Returns an item by its identification. If no item with this id exist null will be returned.
     *
     * @param itemNumber the id of the item that should be returned
     * @return the corresponding additional item with the given item number or null if non exists.
     * @throws BlueLineException the blue line exception
     */
    T getItemByItemNum(long itemNumber) throws BlueLineException;

    /**
     * Allows to query additional items with multiple criteria
     *
     * @param criteria A list of search criterias
     * @return A list of common converted additional items which meet the search criterias
     * @throws BlueLineException the blue line specific exception
     */
    List<T> getItemsBySearchProperties(List<IAdditionalItemSearchCriteria> criteria) throws BlueLineException;

    /**
     * Allows to query additional items
     *
     * @param property The property to query
     * @param operator The operator
     * @param value    The value to query
     * @return A list of common converted additional items which meet the search criterias
     * @throws BlueLineException the blue line specific exception
     */
    List<T> getItemsBySearchProperties(AdditionalItemSearchProperty property, AdditionalItemSearchOperator operator, Object value) throws BlueLineException;
}
