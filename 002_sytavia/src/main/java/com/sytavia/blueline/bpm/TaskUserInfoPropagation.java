/*
 * Lists two choices for how user information travels with a task.
 */
package com.sytavia.blueline.bpm;

public enum TaskUserInfoPropagation
{
	NONE,
	COMMENT_ITEM_WITH_RECEIVER_INFO
}
