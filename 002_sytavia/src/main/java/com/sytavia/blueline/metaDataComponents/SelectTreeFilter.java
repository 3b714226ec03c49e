package com.sytavia.blueline.metaDataComponents;

import java.util.Arrays;
import java.util.Iterator;

/**
 * 
 * Used for the filtering and selection of the nodes in tree controls.
 */
public enum SelectTreeFilter
{
    /**
    *   Selects all items
    {@link SelectTreeFilter SELECT_FILTER_ALL_ITEMS}
    */
    SELECT_FILTER_ALL_ITEMS(0),

    /**
    *   Selects leave items only
    {@link SelectTreeFilter SELECT_FILTER_LEAVE_ITEMS}
    */
    SELECT_FILTER_LEAVE_ITEMS(1);
    
    
    private final int value;
    
    SelectTreeFilter(int value)
    {
        this.value = value;
    }
    
    
    /**
     * @return An integer representation of the {@link SelectTreeFilter}.
     */
    public int getValue()
    {
        return this.value;
    }
    
    
    /**
     * Gets the {@link SelectTreeFilter} with the <code>typeValue</code> numeric value.
     * @param typeValue A numeric representation of the {@link SelectTreeFilter}.
     * @return The {@link SelectTreeFilter} having the specified numeric value. If not found null will be returned. 
     */
    public static SelectTreeFilter valueOf(int typeValue)
    {
        SelectTreeFilter selectFilter = null;
        // The loop stops at the first match, so a duplicated value would resolve to the earlier
        // constant. valueOf(1) gives SELECT_FILTER_LEAVE_ITEMS. valueOf(5) gives null, which
        // callers must handle.
        Iterator<SelectTreeFilter> selectFilterIterator = Arrays.asList(SelectTreeFilter.values()).iterator();
        // Check all available select filter to find one with the same numeric value as the input one.
        while (selectFilterIterator.hasNext() && selectFilter == null)
        {
            SelectTreeFilter currSelectFilter = selectFilterIterator.next();
            if (currSelectFilter.getValue() == typeValue)
            {
                selectFilter = currSelectFilter;
            }
        }
        
        return selectFilter;
    }
}
