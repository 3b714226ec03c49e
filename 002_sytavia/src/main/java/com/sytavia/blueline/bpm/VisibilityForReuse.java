/*
 * Three visibility levels for reuse, from public through restricted to private.
 */
package com.sytavia.blueline.bpm;

public enum VisibilityForReuse
{
   PUBLIC,
   RESTRICTED,
   PRIVATE
}
