package com.sytavia.blueline.tools.resultset;

import com.sytavia.blueline.IOrgaElement;
import com.sytavia.blueline.IRole;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IUnit;
import com.sytavia.blueline.IUser;
import com.sytavia.blueline.bpm.IWorkbasket;
import com.sytavia.blueline.metaDataComponents.CategoryTreeField;
import com.sytavia.blueline.metaDataComponents.CategoryTreeOrdering;
import com.sytavia.blueline.metaDataComponents.IStringMatrix;
import com.sytavia.blueline.metaDataComponents.OrganisationViewElementType;
import com.sytavia.blueline.metaDataComponents.OrganisationViewMode;
import com.sytavia.blueline.metaDataComponents.VirtualType;
import com.sytavia.blueline.modifiablemetadata.IStringMatrixModifiable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

/** 
 * Represents an organisation string matrix due to the current state of the organisation. Starts with
 * units, containing roles, containing users. If the view mode is WORK_BASKETS, the associated
 * work baskets of units, roles and users are included as well, where such a work basket exists.
 *
 */
public class OrganisationStringMatrix implements IStringMatrix {

    /**
     * Column order must match the order in which addToStringMatrix appends cells.
     * COLUMN_TOOLTIP_TEXTS is indexed in parallel. OrgaRowComparator finds sort columns by these
     * names.
     */
    private static final String[] COLUMN_NAMES = {
        "ID", //$NON-NLS-1$
        "ParentID", //$NON-NLS-1$
        "ClientID", //$NON-NLS-1$
        "Name", //$NON-NLS-1$
        "ShortName", //$NON-NLS-1$
        "Type" //$NON-NLS-1$
    };
    private static final String[] COLUMN_TOOLTIP_TEXTS = {
        "ID of the row", //$NON-NLS-1$   
        "ID of the parent", //$NON-NLS-1$
        "DOXIS4-CSB ID of the element", //$NON-NLS-1$
        "Name of the element", //$NON-NLS-1$
        "Short name of the element", //$NON-NLS-1$
        "Type of the element" //$NON-NLS-1$
    };
    private List<List<String>> stringMatrix = new ArrayList<>(0);
    private static final String NAME = "Organisation StringMatrix"; //$NON-NLS-1$
    private static final String UNSUPPORTED_MESSAGE = "This operation is not possible for organisation string matrix."; //$NON-NLS-1$
    private String systemId;
    private static final int ALL_UNITS_COUNT = 3;
    private int nextId = 0;

    /**
     * Creates an organisation string matrix according to specific parameters.
     * @param session the session, not null
     * @param viewMode the view mode, i.e. the elements to include, not null
     * @param unit if not null, the string matrix will start with the tree of that unit and all child
     * units below. If null, it will start with all units on top level (without parent).
     * @param categoryField the element property to sort for. If null (and {@code ordering} != null), ID
     * is used for sorting. If also {@code ordering} is null, nothing is sorted.
     * @param ordering defines the direction of the sort order (ascending/descending). If null 
     * (and {@code categoryField} != null), ascending ordering is applied. If also {@code categoryField}
     * is null, nothing is sorted.                               
     */
    public OrganisationStringMatrix(
        ISession session,
        OrganisationViewMode viewMode,
        @Nullable IUnit unit,
        @Nullable CategoryTreeField categoryField,
        @Nullable CategoryTreeOrdering ordering)
    {
        // A null unit means every top-level unit becomes a tree root.
        boolean showAllUnits = unit == null;
        IUnit[] units = showAllUnits ? new IUnit[ALL_UNITS_COUNT] : new IUnit[1];
        
        if (unit == null) {
            // The server's unit list replaces the array allocated above, so its size has no effect
            // in this case.
            units = session.getDocumentServer().getUnits(session);
        } else {
            units[0] = unit;
        }
        
        for (IUnit currUnit : units) {
            // When all units are listed, only parentless units start a tree. Child units are
            // reached through recursion, so none is added twice.
            if (!showAllUnits || currUnit.getParent() == null) {
                // A parent ID of -1 marks a root row.
                int idOfParent = addToStringMatrix(
                    -1, currUnit.getID(), currUnit.getName(), currUnit.getName(), OrganisationViewElementType.UNIT);
                addMembersOfUnit(session, currUnit, idOfParent, viewMode);
            }
        }
        
        // Roles without a unit cannot be reached from any unit tree. They are added as extra roots
        // after all unit trees.
        if (showAllUnits && viewMode != OrganisationViewMode.UNITS) {
            List<IRole> rolesWithNoUnit = Arrays.stream(session.getDocumentServer().getRoles(session))
                .filter(e -> e.getUnit() == null)
                .collect(Collectors.toList());
            
            rolesWithNoUnit.forEach(e -> 
                addRoleToStringMatrix(session, -1, e, viewMode));            
        }
        
        // Sorting reorders rows but keeps their ID and ParentID cells, so parent links stay valid.
        // A child may then come before its parent. Sorting happens only when a field or an
        // ordering is given.
        if (categoryField != null || ordering != null ) {
            sortElements(categoryField, ordering);
        }
        
        systemId = session.getSystem().getId();
    }

    private void sortElements(
        @Nullable CategoryTreeField categoryField,
        @Nullable CategoryTreeOrdering ordering)
    {
        stringMatrix = stringMatrix.stream()
                        .sorted(new OrgaRowComparator(categoryField, ordering, COLUMN_NAMES))
                        .collect(Collectors.toList());
        
    }

    /**
     * Rows are added depth-first: child units and their subtrees, then roles, users, and finally
     * the unit's own work basket. The recursion goes as deep as the units are nested.
     */
    private void addMembersOfUnit(
        ISession session,IUnit unit, int idOfParent, OrganisationViewMode viewMode) 
    {
        IUnit[] unitMembers = unit.getUnitMembers();
        for (IUnit unitMember : unitMembers) {
            int parentId =
                addToStringMatrix(
                    idOfParent, unitMember.getID(), unitMember.getName(), unitMember.getName(), OrganisationViewElementType.UNIT);
            addMembersOfUnit(session, unitMember, parentId, viewMode);
        }
        // UNITS adds only units. ROLES adds roles but no users. WORK_BASKETS also adds baskets of
        // units, roles and users.
        if (viewMode != OrganisationViewMode.UNITS) {
            Arrays.stream(unit.getRoleMembers()).forEach(
                roleMember -> addRoleToStringMatrix(session, idOfParent, roleMember, viewMode));

            if (viewMode != OrganisationViewMode.ROLES) {
                // getUserMembers also returns the users of child units, which were added under them.
                List<String> childUserIds = Arrays.stream(unitMembers).flatMap(e -> Arrays.stream(e.getUserMembers()))
                    .map(IUser::getID).collect(Collectors.toList());
                Arrays.stream(unit.getUserMembers()).filter(e -> !childUserIds.contains(e.getID())).forEach(
                    userMember -> addUserToStringMatrix(session, idOfParent, userMember, viewMode));
                if (viewMode == OrganisationViewMode.WORK_BASKETS) {
                    // idOfParent is this unit's own row ID, so the basket becomes a child of the
                    // unit.
                    addBasketForOrgaElement(session, idOfParent, unit);
                }
            }
        }
    }

    /**
     * A user who is a member of several units or roles appears once per membership, each time with
     * a new row ID.
     */
    private void addRoleToStringMatrix(ISession session, int idOfParent, IRole role, OrganisationViewMode viewMode) {
        int id = addToStringMatrix(
            idOfParent, role.getID(), role.getName(), role.getName(), OrganisationViewElementType.ROLE);
        if (viewMode != OrganisationViewMode.UNITS) {
            IUser[] usersWithRole = role.getUserMembers();
            if (viewMode != OrganisationViewMode.ROLES) {
                Arrays.stream(usersWithRole).forEach(
                    e -> addUserToStringMatrix(session, id, e, viewMode));
            }
        }
        if (viewMode == OrganisationViewMode.WORK_BASKETS) {
            addBasketForOrgaElement(session, id, role);
        }
    }

    private void addUserToStringMatrix(ISession session, int idOfParent, IUser user, OrganisationViewMode viewMode) {
        int id = addToStringMatrix(
            idOfParent,
            user.getID(),
            user.getFullName(),
            user.getLogin(),
            OrganisationViewElementType.PERSON);
        if (viewMode == OrganisationViewMode.WORK_BASKETS) {
            addBasketForOrgaElement(session, id, user);
        }

    }

    /**
     * An element without an associated work basket adds no row.
     */
    private void addBasketForOrgaElement(ISession session, int idOfParent, IOrgaElement orgaElement) {
        IWorkbasket basket = session.getBpmService().getWorkbasketByAssociatedOrgaElement(orgaElement);
        
        if (basket != null) {
            addToStringMatrix(
                idOfParent,
                basket.getID(),
                basket.getDisplayString(session),
                basket.getName(),
                OrganisationViewElementType.WORK_BASKET);
        }
    }

    /**
     * Row IDs count up from 0 in insertion order and are stored as decimal strings. The returned
     * ID becomes the ParentID of child rows. Example: a root unit gets "0" with parent "-1", and
     * its first member gets "1" with parent "0".
     */
    private int addToStringMatrix(
        int idOfParent, String clientID, String name, String shortName, OrganisationViewElementType type)
    {
        List<String> newRow = new ArrayList<>(COLUMN_NAMES.length);
        newRow.add(String.valueOf(nextId));
        newRow.add(String.valueOf(idOfParent));
        newRow.add(clientID);
        newRow.add(name);
        newRow.add(shortName);
        newRow.add(type.toString());
        stringMatrix.add(newRow);
        nextId++;
        return nextId - 1;
    }

    @Override
    public String getName() {
       return NAME;
    }

    public String getFullyQualifiedName() {
        return getName();
    }

    @Override
    public int getColumnCount() {
        return COLUMN_NAMES.length;
    }

    @Override
    public int getRowCount() {
        return stringMatrix.size();
    }

    public String getSecurityObjectClassName() {
        return "StringMatrices"; //$NON-NLS-1$
    }

    @Nullable
    public String getSecurityObjectID() {
        return null;
    }

    public String getSystemID() {
        return systemId;
    }

    @Nullable
    public String getID() {
        return null;
    }

    /**
     * Row and column are zero-based here, unlike the one-based JDBC metadata columns.
     */
    @Override
    public String getValue(int row, int column) {
        return stringMatrix.get(row).get(column);
    }

    public String getValue(ISession session, int row, int column) {
        return getValue(row, column);
    }

    public String getOriginalValue(int row, int column) {
        return getValue(row, column);
    }

    public String getColumnToolTipText(int column) {
        return COLUMN_TOOLTIP_TEXTS[column];
    }

    @Override
    public String getColumnName(int column) {
        return COLUMN_NAMES[column];
    }

    @Nullable
    public String getDBConnectionDefinitionID() {
        return null;
    }

    @Nullable
    public String getDBRecordsetDefinitionID() {
        return null;
    }

    /**
     * Not possible for organisation string matrix, always throws
     * {@link java.lang.UnsupportedOperationException}.
     */
    public void refresh() {
        throw new UnsupportedOperationException(UNSUPPORTED_MESSAGE);
    }

    /**
     * Not possible for organisation string matrix, always throws
     * {@link java.lang.UnsupportedOperationException}.
     */
    public IStringMatrixModifiable getModifiableCopy(ISession session) {
        throw new UnsupportedOperationException(UNSUPPORTED_MESSAGE);
    }

    /**
     * Column 0, "ID", is the only key column; the generated row IDs are unique within one matrix.
     */
    public boolean isKeyColumn(int column) {
        return column == 0;
    }

    public boolean isColumnLocked(int column) {
        return false;
    }

    public boolean isColumnInheritCellValues(int column) {
        return false;
    }

    @Nullable
    public VirtualType getVirtualType() {
        return null;
    }

    /**
     * These views block changes through the caller, not changes made by this object.
     */
    public List<String> getRow(int rowIndex) {
        return Collections.unmodifiableList(stringMatrix.get(rowIndex));
    }

    public List<List<String>> getRows() {
        return Collections.unmodifiableList(stringMatrix);
    }

    public String getRawValue(int row, int column) {
        return getValue(row, column);
    }

    public String getRawValue(ISession session, int row, int column) {
        return getValue(session, row, column);
    }

    public String getRawOriginalValue(int row, int column) {
        return getOriginalValue(row, column);
    }

    public List<String> getRawRow(int rowIndex) {
        return getRow(rowIndex);
    }

    public List<List<String>> getRawRows() {
        return getRows();
    }

    /**
     * Always null, because no modification time is kept for the generated matrix.
     */
    public Date getModificationDate() {
        return null;
    }
}
