/*
 * Checks both converters of ResultSetUtil: an org chart walked from an ISession into rows of ID,
 * ParentID, ClientID, Name, ShortName and Type, and an IStringMatrix turned into a scrollable,
 * read-only result set. The session, units, roles, users and the matrix are
 * java.lang.reflect.Proxy objects built fresh for each test, most of them answering from maps. As
 * the expected lists show, row IDs count up from 0 in walk order and a top-level entry has parent
 * -1.
 */
package com.sytavia.blueline.tools.resultset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IRole;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ISystem;
import com.sytavia.blueline.IUnit;
import com.sytavia.blueline.IUser;
import com.sytavia.blueline.metaDataComponents.CategoryTreeField;
import com.sytavia.blueline.metaDataComponents.CategoryTreeOrdering;
import com.sytavia.blueline.metaDataComponents.IStringMatrix;
import com.sytavia.blueline.metaDataComponents.OrganisationViewMode;

import java.lang.reflect.Proxy;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * {@link ResultSetUtil}: the org chart and string matrices as JDBC result sets. The session is a
 * stand-in with the units Sales (holding Export with Eve, and the role Manager with Ann) and the
 * role Auditor (no unit, with Bob).
 */
class ResultSetUtilTest {

    /**
     * A stand-in whose methods answer from the map by method name; the map may be filled later.
     */
    private static <T> T standIn(Class<T> type, Map<String, Object> answers) {
        // containsKey rather than a null check, so a key mapped to null (a unit without parent, a
        // role without unit) answers null instead of throwing. Any method not in the map throws,
        // so a call the converter was not expected to make fails the test.
        return type.cast(Proxy.newProxyInstance(ResultSetUtilTest.class.getClassLoader(), new Class<?>[] { type },
            (proxy, method, args) -> {
                if (!answers.containsKey(method.getName())) {
                    throw new UnsupportedOperationException(method.getName());
                }
                return answers.get(method.getName());
            }));
    }

    /**
     * The answers every unit, role and user shares; users get a null name, and their expected rows
     * show full name and login instead.
     */
    private static Map<String, Object> element(String id, String name) {
        Map<String, Object> answers = new HashMap<>();
        answers.put("getID", id);
        answers.put("getName", name);
        return answers;
    }

    private static ISession session() {
        Map<String, Object> ann = element("P1", null);
        ann.put("getFullName", "Ann Smith");
        ann.put("getLogin", "asmith");
        Map<String, Object> bob = element("P2", null);
        bob.put("getFullName", "Bob Jones");
        bob.put("getLogin", "bjones");
        IUser annUser = standIn(IUser.class, ann);
        IUser bobUser = standIn(IUser.class, bob);
        Map<String, Object> eve = element("P3", null);
        eve.put("getFullName", "Eve Brown");
        eve.put("getLogin", "ebrown");
        IUser eveUser = standIn(IUser.class, eve);

        // Units and roles refer to each other, so their proxies are created first and their maps
        // are completed afterwards.
        Map<String, Object> sales = element("U1", "Sales");
        Map<String, Object> export = element("U2", "Export");
        IUnit salesUnit = standIn(IUnit.class, sales);
        IUnit exportUnit = standIn(IUnit.class, export);
        Map<String, Object> manager = element("R1", "Manager");
        manager.put("getUnit", salesUnit);
        manager.put("getUserMembers", new IUser[] { annUser });
        Map<String, Object> auditor = element("R0", "Auditor");
        auditor.put("getUnit", null);
        auditor.put("getUserMembers", new IUser[] { bobUser });
        IRole managerRole = standIn(IRole.class, manager);
        IRole auditorRole = standIn(IRole.class, auditor);

        // P3 belongs to both units, and P1 to Sales and to its Manager role, which the expected
        // rows use to show how repeated members are listed.
        sales.put("getParent", null);
        sales.put("getUnitMembers", new IUnit[] { exportUnit });
        sales.put("getRoleMembers", new IRole[] { managerRole });
        sales.put("getUserMembers", new IUser[] { annUser, eveUser });
        export.put("getParent", salesUnit);
        export.put("getUnitMembers", new IUnit[0]);
        export.put("getRoleMembers", new IRole[0]);
        export.put("getUserMembers", new IUser[] { eveUser });

        Map<String, Object> system = new HashMap<>();
        system.put("getId", "SYS");
        Map<String, Object> session = new HashMap<>();
        session.put("getSystem", standIn(ISystem.class, system));
        // A switch instead of a map because getUnit depends on its arguments: args[1] is the unit
        // ID, and an unknown ID gives null.
        IDocumentServer server = (IDocumentServer) Proxy.newProxyInstance(ResultSetUtilTest.class.getClassLoader(),
            new Class<?>[] { IDocumentServer.class }, (proxy, method, args) -> {
                switch (method.getName()) {
                case "getUnits":
                    return new IUnit[] { salesUnit, exportUnit };
                case "getRoles":
                    return new IRole[] { managerRole, auditorRole };
                case "getUnit":
                    return "U1".equals(args[1]) ? salesUnit : "U2".equals(args[1]) ? exportUnit : null;
                default:
                    throw new UnsupportedOperationException(method.getName());
                }
            });
        session.put("getDocumentServer", server);
        return standIn(ISession.class, session);
    }

    /**
     * Joins the six columns of each row in a fixed order, one string per row.
     */
    private static List<String> rows(ResultSet rs) throws SQLException {
        List<String> rows = new ArrayList<>();
        while (rs.next()) {
            rows.add(String.join(",", rs.getString("ID"), rs.getString("ParentID"), rs.getString("ClientID"),
                rs.getString("Name"), rs.getString("ShortName"), rs.getString("Type")));
        }
        return rows;
    }

    @Test
    void convertsTheOrgChart() throws SQLException {
        // Export is returned by getUnits but listed once, under Sales. P3 appears only under
        // Export although Sales lists it too, while P1 appears under Manager and again directly
        // under Sales. Auditor has no unit, so it is a root after the units.
        ResultSet rs = ResultSetUtil.convertOrgaToResultSet(session(), OrganisationViewMode.PERSONS, null, null, null);

        assertEquals(List.of(
            "0,-1,U1,Sales,Sales,UNIT",
            "1,0,U2,Export,Export,UNIT",
            "2,1,P3,Eve Brown,ebrown,PERSON",
            "3,0,R1,Manager,Manager,ROLE",
            "4,3,P1,Ann Smith,asmith,PERSON",
            "5,0,P1,Ann Smith,asmith,PERSON",
            "6,-1,R0,Auditor,Auditor,ROLE",
            "7,6,P2,Bob Jones,bjones,PERSON"), rows(rs));
    }

    @Test
    void startsAtTheGivenUnitAndSortsAsAsked() throws SQLException {
        // ROLES mode leaves persons out. Sorting by name descending puts Manager before Export,
        // yet the rows keep their walk-order IDs (Export 1, Manager 2), so numbering comes before
        // sorting.
        ResultSet rs = ResultSetUtil.convertOrgaToResultSet(session(), OrganisationViewMode.ROLES, "U1",
            CategoryTreeField.CATEGORY_FIELD_NAME, CategoryTreeOrdering.ALPHABETIC_DESCENDING);

        assertEquals(List.of(
            "0,-1,U1,Sales,Sales,UNIT",
            "2,0,R1,Manager,Manager,ROLE",
            "1,0,U2,Export,Export,UNIT"), rows(rs));
    }

    @Test
    void anUnknownStartUnitThrows() {
        // U9 is unknown to the server proxy, whose getUnit returns null for it.
        assertThrows(BlueLineException.class,
            () -> ResultSetUtil.convertOrgaToResultSet(session(), OrganisationViewMode.UNITS, "U9", null, null));
    }

    private static IStringMatrix matrix() {
        // Three rows by two columns, with one null cell in row 2, column Code.
        String[] names = { "Key", "Code" };
        String[][] cells = { { "a1", "b1" }, { "a2", null }, { "a3", "b3" } };
        return (IStringMatrix) Proxy.newProxyInstance(ResultSetUtilTest.class.getClassLoader(),
            new Class<?>[] { IStringMatrix.class }, (proxy, method, args) -> {
                switch (method.getName()) {
                case "getColumnCount":
                    return names.length;
                case "getRowCount":
                    return cells.length;
                case "getColumnName":
                    // Matrix indices start at 0, while the result set counts columns and rows from
                    // 1.
                    return names[(Integer) args[0]];
                case "getValue":
                    return cells[(Integer) args[0]][(Integer) args[1]];
                default:
                    throw new UnsupportedOperationException(method.getName());
                }
            });
    }

    @Test
    void convertsAStringMatrix() throws SQLException {
        ResultSet rs = ResultSetUtil.convertToResultSet(matrix());

        assertEquals(ResultSet.TYPE_SCROLL_INSENSITIVE, rs.getType());
        assertEquals(ResultSet.CONCUR_READ_ONLY, rs.getConcurrency());
        assertInstanceOf(StringMatrixResultSetMetaData.class, rs.getMetaData());
        // JDBC column 2 is matrix column 1.
        assertEquals("Code", rs.getMetaData().getColumnName(2));
        assertFalse(rs.getMetaData().isAutoIncrement(1));
        // The expected size 2 matches the longest value in the Code column, b1 or b3, not the
        // four-letter column name.
        assertEquals(2, rs.getMetaData().getColumnDisplaySize(2));
        assertTrue(rs.next());
        assertEquals("a1", rs.getString(1));
        assertEquals("b1", rs.getString("Code"));
        assertTrue(rs.next());
        // wasNull refers to the null read just before.
        assertEquals(null, rs.getString("Code"));
        assertTrue(rs.wasNull());
        // A null matrix is rejected when converting.
        assertThrows(BlueLineException.class, () -> ResultSetUtil.convertToResultSet(null));
    }

    @Test
    void scrollsBothWays() throws SQLException {
        ResultSet rs = ResultSetUtil.convertToResultSet(matrix());

        // A new result set stands before the first row.
        assertTrue(rs.isBeforeFirst());
        assertTrue(rs.last());
        assertTrue(rs.isLast());
        assertEquals("a3", rs.getString(1));
        assertTrue(rs.previous());
        assertEquals(2, rs.getRow());
        // A negative position counts from the end: -3 of three rows is row 1.
        assertTrue(rs.absolute(-3));
        assertTrue(rs.isFirst());
        assertEquals("a1", rs.getString(1));
        assertTrue(rs.relative(1));
        assertEquals("a2", rs.getString(1));
        // Moving 5 from row 2 passes the last row, so it returns false and leaves the cursor after
        // the last row; previous then lands on row 3.
        assertFalse(rs.relative(5));
        assertTrue(rs.isAfterLast());
        assertTrue(rs.previous());
        assertEquals("a3", rs.getString(1));
        // Position 0 puts the cursor before the first row and returns false.
        assertFalse(rs.absolute(0));
        assertTrue(rs.isBeforeFirst());
        assertTrue(rs.first());
        assertEquals("a1", rs.getString(1));
        rs.afterLast();
        assertFalse(rs.next());
    }
}
