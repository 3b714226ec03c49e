package com.sytavia.blueline;

/**
 * Identifies the type of an additional item.
 *
 */
public enum AdditionalItemType {
	/**
	 * UNKNOWN has ordinal 0; append new types to keep ordinals stable.
	 */
	UNKNOWN,
	COMMENT,
	RATING,
	LIKE,
	THUMBNAIL,
  POSITION_ITEM,
  USER_DEFINED
}
