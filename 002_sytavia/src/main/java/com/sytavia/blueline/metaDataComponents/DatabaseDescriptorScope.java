package com.sytavia.blueline.metaDataComponents;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/***
 * The (overlay-)database scope of a descriptor
 */
public enum DatabaseDescriptorScope {
    /***
     * The descriptor only applies to native BlueLine objects
     */
    NATIVE,
    /***
     * The descriptor only applies to external objects
     */
    EXTERNAL,
    /***
     * The descriptor can be applied for both native BlueLine and external objects
     */
    ANY;

    private static final Log log = LogFactory.getLog( DatabaseDescriptorScope.class );

    /***
     * Evaluates the {@link DatabaseDescriptorScope} for the ordinal value of an EDP scope
     * 
     * @param edpScopeOrdinal ordinal of the EDP scope
     * @return {@link DatabaseDescriptorScope} for the given ordinal value of the EDP scope,
     *         can be {@code null} when no corresponding enum value was found
     */
    public static DatabaseDescriptorScope fromEDPScope(int edpScopeOrdinal) {
        DatabaseDescriptorScope scope = null;

        // Ordinals are mapped by hand, not through values(), so reordering the constants does not
        // change which scope 0, 1 or 2 gives.
        switch( edpScopeOrdinal ) {
        case 0:
            scope = DatabaseDescriptorScope.NATIVE;
            break;
        case 1:
            scope = DatabaseDescriptorScope.EXTERNAL;
            break;
        case 2:
            scope = DatabaseDescriptorScope.ANY;
            break;
        // Any other ordinal, negatives included, only logs a warning and returns null, so callers
        // must handle null.
        default:
            log.warn( "The ordinal '" + edpScopeOrdinal + "'for attribute " + "EDP scope is unknown or not supported" );
            break;
        }

        return scope;
    }
}
