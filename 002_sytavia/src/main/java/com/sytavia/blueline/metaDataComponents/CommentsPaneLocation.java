/*
 * Where the comments pane sits: at the bottom or on the right.
 */
package com.sytavia.blueline.metaDataComponents;

public enum CommentsPaneLocation
{
    BOTTOM, RIGHT;
}
