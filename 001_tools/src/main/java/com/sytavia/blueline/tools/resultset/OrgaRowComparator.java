package com.sytavia.blueline.tools.resultset;

import com.sytavia.blueline.metaDataComponents.CategoryTreeField;
import com.sytavia.blueline.metaDataComponents.CategoryTreeOrdering;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Comparator for organisation rows (as List&lt;String&gt;) for sorting by a certain category field 
 * in either alphabetic ascending or descending ordering.
 *
 */
class OrgaRowComparator implements Comparator<List<String>>, Serializable {

    private CategoryTreeOrdering ordering;
    private int columnIndexOfCatField;

    /**
     * Creates a new comparator for sorting rows in a organisation string matrix according to specific 
     * parameters.
     * @param categoryField the element property to sort for. If null, the row ID is used for sorting.
     * @param ordering defines the direction of the sort order (ascending/descending), 
     * NUMERIC_ASCENDING/DESCENDING will be treated as ALPHABETIC_ASCENDING/DESCENDING; null sorts ascending.
     * @param columnNames the column names of the List&lt;String&gt; that represents a row.
     */
    OrgaRowComparator(@Nullable CategoryTreeField categoryField, CategoryTreeOrdering ordering , String... columnNames) {
        this.ordering = ordering;
        if (categoryField == null) {
            // Without a category field, rows sort by the generated row ID. It is compared as text,
            // so "10" sorts before "9".
            columnIndexOfCatField =
                Arrays.asList(columnNames).lastIndexOf("ID"); //$NON-NLS-1$
        }
        else {
            // The null case is handled above, so this switch never sees null. CATEGORY_FIELD_ID
            // maps to the "ClientID" column, not to the row "ID".
            switch (categoryField) {
            case CATEGORY_FIELD_ID:
                columnIndexOfCatField =
                    Arrays.asList(columnNames).lastIndexOf("ClientID"); //$NON-NLS-1$
                break;
            case CATEGORY_FIELD_SHORT_NAME:
                columnIndexOfCatField =
                    Arrays.asList(columnNames).lastIndexOf("ShortName"); //$NON-NLS-1$
                break;
            case CATEGORY_FIELD_NAME:
                columnIndexOfCatField =
                    Arrays.asList(columnNames).lastIndexOf("Name"); //$NON-NLS-1$
                break;
            default:
                columnIndexOfCatField = -1;
                break;
            }
        }
        // lastIndexOf gives -1 for a missing column name. Failing here stops compare from later
        // indexing with -1.
        if (columnIndexOfCatField == -1) {
            throw new UnsupportedOperationException("CategoryField " + categoryField +
                                                    " is not found as column in StringMatrix or not supported.");
        }
    }

    @Override
    public int compare(List<String> row1, List<String> row2) {
        // Cells are compared case-insensitively. A null cell throws NullPointerException. Null and
        // ascending orderings keep this result as it is.
        int result = row1.get(columnIndexOfCatField).compareToIgnoreCase(row2.get(columnIndexOfCatField));
        if (this.ordering == CategoryTreeOrdering.ALPHABETIC_DESCENDING || this.ordering == CategoryTreeOrdering.NUMERIC_DESCENDING) {
            // Negating is safe because compareToIgnoreCase returns a char or length difference,
            // never Integer.MIN_VALUE.
            result *= -1;
        }
        return result;
    }

}
