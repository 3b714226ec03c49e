/*
 * Iterable collection of scheme nodes, reachable by index or ID. addNew creates a typed, named
 * node and removeNodeByID drops one.
 */
package com.sytavia.blueline.compoundentities;

import com.sytavia.blueline.BlueLineException;

public interface IClassificationSchemeNodes extends Iterable<IClassificationSchemeNode>
{
    public IClassificationSchemeNode getItem(int index);

    public IClassificationSchemeNode getItemByID(String ID);

    int getCount();

    IClassificationSchemeNode addNew(ClassificationSchemeNodeType nodeType, String string) throws BlueLineException;

    void removeNodeByID(String id) throws BlueLineException;

    boolean isDirty();
}
