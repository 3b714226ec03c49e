package com.sytavia.blueline.tools.resultset;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IUnit;
import com.sytavia.blueline.metaDataComponents.CategoryTreeField;
import com.sytavia.blueline.metaDataComponents.CategoryTreeOrdering;
import com.sytavia.blueline.metaDataComponents.IStringMatrix;
import com.sytavia.blueline.metaDataComponents.OrganisationViewMode;

import de.sst.tools.BluelineUtils;

import java.sql.ResultSet;

import javax.annotation.Nullable;

/**
 * Some utility methods for working with {@link ResultSet}s.
 *
 */
public final class ResultSetUtil {

    /**
     * Only static methods, so no instances are needed.
     */
    private ResultSetUtil() {
        // Hide the default constructor
    }

    /**
     * Converts a {@link IStringMatrix} to a {@link ResultSet}.
     * @param stringMatrix the string matrix, not null
     * @return the result set, not null
     */
    public static ResultSet convertToResultSet(IStringMatrix stringMatrix) {
        // The check runs before a result set is built around the matrix.
        BluelineUtils.checkParameterNotNull(stringMatrix, "StringMatrix"); //$NON-NLS-1$
        return new StringMatrixResultSet(stringMatrix);
    }
    
    /**
     * Converts an organisation to a {@link ResultSet}.
     * @param session the session, not null
     * @param viewMode the view mode, i.e. the elements to include, not null
     * @param startUnitID if not null, the result set will start with the tree of that unit and all child
     * units below. If null, it will start with all units on top level (without parent).
     * @param categoryField the element property to sort for. If null (and {@code ordering} != null), ID
     * is used for sorting. If also {@code ordering} is null, nothing is sorted.
     * @param ordering defines the direction of the sort order (ascending/descending). If null 
     * (and {@code categoryField} != null), ascending ordering is applied. If also {@code categoryField}
     * is null, nothing is sorted.                               
     * @return the result set, not null
     */
    public static ResultSet convertOrgaToResultSet(
        ISession session,
        OrganisationViewMode viewMode,
        @Nullable String startUnitID,
        @Nullable CategoryTreeField categoryField,
        @Nullable CategoryTreeOrdering ordering)
    {
        // Only the session is checked here. viewMode is passed on unchanged.
        BluelineUtils.checkParameterNotNull(session, "session"); //$NON-NLS-1$
        IStringMatrix orgaMatrix = convertOrgaToStringMatrix(session, viewMode, startUnitID, categoryField, ordering); 
        
        return convertToResultSet(orgaMatrix);
    }

    private static IStringMatrix convertOrgaToStringMatrix(
        ISession session,
        OrganisationViewMode viewMode,
        @Nullable String startUnitID,
        @Nullable CategoryTreeField categoryField,
        @Nullable CategoryTreeOrdering ordering) 
    {
        // look up the start unit, if one is given
        IUnit unit = startUnitID == null ? null : session.getDocumentServer().getUnit(session, startUnitID);
        // A given ID that finds no unit is an error. Treating it as null would quietly switch to
        // listing all top-level units.
        if (startUnitID != null && unit == null) {
            throw new BlueLineException(
                "The unit (ID: " + startUnitID + ") to convert to StringMatrix could not be found."); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // A null unit here always means startUnitID was null.
        return new OrganisationStringMatrix(session, viewMode, unit, categoryField, ordering);      
    }

}
