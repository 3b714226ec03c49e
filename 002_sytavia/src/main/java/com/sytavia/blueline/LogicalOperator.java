package com.sytavia.blueline;

/**
 * How the terms of a query expression are joined.
 */
public enum LogicalOperator
{
  AND,
  OR
}
