package com.sytavia.intuitivMetaData.implementation.stringmatrix;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IDictionary;
import com.sytavia.blueline.metaDataComponents.IStringMatrix;
import com.sytavia.blueline.metaDataComponents.VirtualType;
import com.sytavia.blueline.modifiablemetadata.IStringMatrixModifiable;

import de.sytavia.doxis4.commons.clients.Language;
import de.sytavia.doxis4.commons.clients.Languages;
import de.sytavia.doxis4.commons.clients.MetaDataContext;
import de.sytavia.doxis4.commons.clients.common.DataStoreType;
import de.sytavia.doxis4.commons.clients.gvl.GlobalValueList;
import de.sytavia.doxis4.commons.clients.gvl.GlobalValueListException;
import de.sytavia.doxis4.commons.clients.gvl.ImmutableGlobalValueList;

import java.util.Date;
import java.util.List;

/**
 * Diese Klasse implementiert das IStringMatrix-Interface
 */
public class StringMatrixImpl implements IStringMatrix {

    /**
     * Shared by all instances; maps a session dictionary's language ID and subtype to a Language.
     */
    static Languages languages = new Languages();

    protected ISession session;
    private String systemID;
    /**
     * Held as the immutable view; refresh casts it to GlobalValueList only after
     * checkReadyForModification has confirmed that type.
     */
    protected ImmutableGlobalValueList globalValueList;

    public StringMatrixImpl(ISession session, String systemID, GlobalValueList stringMatrix) {
        this.session = session;
        this.systemID = systemID;
        this.globalValueList = stringMatrix;
    }

    /**
     * The copy shares the same session and value list object, so a refresh through either one
     * affects both.
     */
    protected StringMatrixImpl(StringMatrixImpl stringMatrix) {
        this.session = stringMatrix.session;
        this.systemID = stringMatrix.getSystemID();
        this.globalValueList = stringMatrix.globalValueList;
    }

    /**
     * Gibt "StringMatrices" zurück
     */
    @Override
    public String getSecurityObjectClassName() {
    	return "StringMatrices";
    }

    /**
     * Gibt die ID der String-Matrix zurück
     */
    @Override
    public String getSecurityObjectID() {
        return getID();
    }

    /**
     * Gibt die System-ID des Objekts zurück
     */
    @Override
    public String getSystemID() {
        return this.systemID;
    }

    /**
     * Gibt den Wert des in den Parametern gegebenen Feldes in der session-Sprache zurück.
     *
     * @param row    Index der gewünschten Zeile
     * @param column Index der gewünschten Spalte
     *
     * @return den in der Parametern gegebenen Feldes in der Sprache der session
     */
    @Override
    public String getValue(int row, int column) {

        // Uses the session held by this matrix, so the language follows that session.
        return getValue(this.session, row, column);
    }

    /**
     * Gibt den Wert des in den Parametern gegebenen Feldes in der session-Sprache zurück ohne den zum Schlüsselwert gehörenden Wert zu lesen.
     *
     * @param row    Index der gewünschten Zeile
     * @param column Index der gewünschten Spalte
     *
     * @return den in der Parametern gegebenen Feldes in der Sprache der session
     */
    @Override
    public String getRawValue(int row, int column) {

        return getRawValue(this.session, row, column);
    }

    /**
     * With no session or no session language, the original value is returned instead of a
     * language-specific one; isRaw is passed through unchanged in both cases.
     */
    private String getValueInternal(ISession session, int row, int column, boolean isRaw) {

        IDictionary language = null;

        // The assignment only runs when session is non-null, so language is set before the call
        // below uses it.
        if ((session == null) || ((language = session.getLanguage()) == null)) {

            return this.globalValueList.getOriginalValue(row, column, isRaw, new BluelineMetaDataContext(session));
        }
        return this.globalValueList.getValue(languages.get(language.getLanguageID(), language.getSubType()), row, column, isRaw, new BluelineMetaDataContext(session));
    }

    /**
     * Gibt den Wert des in den Parametern gegebenen Feldes in der in den Parametern gegebenen Sprache zurück.
     *
     * @param session Arbeitssitzung, aus der die Sprache bezogen wird
     * @param row    Index der gewünschten Zeile
     * @param column Index der gewünschten Spalte
     *
     * @return den in der Parametern gegebenen Feldes in der Sprache der session
     */
    @Override
    public String getValue(ISession session, int row, int column) {
        return getValueInternal(session, row, column, false);
    }

    /**
     * Gibt den Wert des in den Parametern gegebenen Feldes in der in den Parametern gegebenen Sprache zurück ohne die zum Schlüsselwert gehörenden Werte zu lesen.
     *
     * @param session Arbeitssitzung, aus der die Sprache bezogen wird
     * @param row    Index der gewünschten Zeile
     * @param column Index der gewünschten Spalte
     *
     * @return den in der Parametern gegebenen Feldes in der Sprache der session
     */
    @Override
    public String getRawValue(ISession session, int row, int column) {
        return getValueInternal(session, row, column, true);
    }

    /**
     * Gibt den Namen dieser String-Matrix zurück.
     */
    @Override
    public String getName() {
        return this.globalValueList.getName();
    }

    /**
     * Gibt den QName dieser String-Matrix zurück.
     */
    @Override
    public String getFullyQualifiedName() {
        return this.globalValueList.getFullyQualifiedName(new BluelineMetaDataContext(this.session));
    }

    /**
     * Gibt die Anzahl der Spalten dieser String-Matrix zurück.
     */
    @Override
    public int getColumnCount() {
        return this.globalValueList.getColumnCount(new BluelineMetaDataContext(this.session));
    }

    /**
     * Gibt die Anzahl der Zeilen dieser String-Matrix zurück.
     */
    @Override
    public int getRowCount() {
        return this.globalValueList.getRowCount(new BluelineMetaDataContext(this.session));
    }

    /**
     * Gibt die ID dieser String-Matrix zurück.
     */
    @Override
    public String getID() {
        return this.globalValueList.getId();
    }

    /**
     * Gibt das Original-Feld für das in den Parametern gegebene Feld zurück
     *
     * @param row    Index der gewünschten Zeile
     * @param column Index der gewünschten Spalte
     * @return den String in dem gegebenen String
     */
    @Override
    public String getOriginalValue(int row, int column) {

        // Unlike getValue, this always returns the original value, whatever the session language.
        return this.globalValueList.getOriginalValue(row, column, false, new BluelineMetaDataContext(this.session));
    }

    /**
     * Gibt das Original-Feld für das in den Parametern gegebene Feld zurück ohne den zum Schlüsselwert gehörenden Wert zu lesen.
     *
     * @param row    Index der gewünschten Zeile
     * @param column Index der gewünschten Spalte
     * @return den String in dem gegebenen String
     */
    @Override
    public String getRawOriginalValue(int row, int column) {

        return this.globalValueList.getOriginalValue(row, column, true, new BluelineMetaDataContext(this.session));
    }

    /**
     * Gibt den Tooltip-Text für das in den Parametern gegebene Spaltenfeld zurück
     *
     * @param column Index der gewünschten Spalte
     *
     * @return die Spaltenbeschreibung oder einen leeren String
     */
    @Override
    public String getColumnToolTipText(int column) {

    	// A null description becomes an empty string, so this method never returns null.
    	String temp = this.globalValueList.getImmutableColumn(column, new BluelineMetaDataContext(this.session)).getDescription().get();
        return temp != null ? temp : "";
    }

    /**
     * Gibt den Namen der in den Parametern gegebenen Spalte zurück
     *
     * @param column Index der gewünschten Spalte
     *
     * @return den Spaltennamen oder einen leeren String
     */
    @Override
    public String getColumnName(int column) {

    	// Same null-to-empty rule as the tooltip text.
    	String temp = this.globalValueList.getImmutableColumn(column, new BluelineMetaDataContext(this.session)).getName().get();
        return temp != null ? temp : "";
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sytavia.blueline.metaDataComponents.IStringMatrix#getDBConnectionDefinitionID()
     */
    @Override
    public String getDBConnectionDefinitionID() {

        // Only database-backed matrices carry this property; every other store type yields null.
        if (this.globalValueList.getDataStoreType() == DataStoreType.DATABASE)
            return this.globalValueList.getProperty("DB_CONNECTION_DEFINITION_ID");

        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sytavia.blueline.metaDataComponents.IStringMatrix#getDBRecordsetDefinitionID()
     */
    @Override
    public String getDBRecordsetDefinitionID() {

        // Same rule as getDBConnectionDefinitionID: non-database types yield null.
        if (this.globalValueList.getDataStoreType() == DataStoreType.DATABASE)
            return this.globalValueList.getProperty("DB_RECORDSET_DEFINITION_ID");

        return null;
    }

    /**
     * Führt ein erneutes Einlesen der String-Matrix aufgrund der aktuell verwendeten DB-Verbindung und DB-Query durch.
     */
    @Override
    public void refresh() {
        // Only VIRTUAL and DATABASE matrices reload; for any other type the method does nothing.
        try {
            if (getType() == DataStoreType.VIRTUAL) {
                // Throws when the list is only an immutable view, so the cast below cannot fail.
                checkReadyForModification();
                GlobalValueList gvl = ((GlobalValueList)this.globalValueList);
                // Virtual matrices are rebuilt through initialize rather than refresh.
                gvl.initialize(true, new BluelineMetaDataContext(this.session));
            }
            if (getType() == DataStoreType.DATABASE) {
                checkReadyForModification();
                GlobalValueList gvl = ((GlobalValueList)this.globalValueList);
                gvl.refresh(new BluelineMetaDataContext(this.session));
            }
        } catch (GlobalValueListException e) {
            // Callers only ever see BlueLineException; the original exception is kept as the
            // cause.
            throw new BlueLineException(e.getMessage(), e);
        }
    }

    /**
     * Gibt an der in den Parametern gegebene Spalte ein Key-Feld ist oder nicht
     *
     * @param column Index der gewünschten Spalte in der String-Matrix Feld
     */
    @Override
    public boolean isKeyColumn(int column) {

        return this.globalValueList.getImmutableColumn(column, new BluelineMetaDataContext(this.session)).isKey();
    }

    /**
     * Gibt an, ob die in den Parametern gegebene Spalte gesperrt ist oder nicht
     *
     * @param column Index der gewünschten Spalte in der String-Matrix Feld
     */
    @Override
    public boolean isColumnLocked(int column) {

        return this.globalValueList.getImmutableColumn(column, new BluelineMetaDataContext(this.session)).isLocked();
    }

    /**
     * Gibt an, ob die Cellen in der in den Parametern gegebenen Spalte die Zellwerte erben
     *
     * @param column
     */
    @Override
    public boolean isColumnInheritCellValues(int column) {

        return this.globalValueList.getImmutableColumn(column, new BluelineMetaDataContext(this.session)).isInheritCellValues();
    }

    @Override
    public VirtualType getVirtualType() {
        // This class always reports NONE.
        return VirtualType.NONE;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sytavia.blueline.metaDataComponents.IStringMatrix#getRow(int)
     */
    @Override
    public List<String> getRow(int rowIndex) {

        // getLanguage() may be null here; it is passed on as-is, unlike getValueInternal, which
        // switches to the original value in that case.
        return this.globalValueList.getRow(getLanguage(), rowIndex, false, new BluelineMetaDataContext(this.session));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sytavia.blueline.metaDataComponents.IStringMatrix#getRawRow(int)
     */
    @Override
    public List<String> getRawRow(int rowIndex) {

        return this.globalValueList.getRow(getLanguage(), rowIndex, true, new BluelineMetaDataContext(this.session));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sytavia.blueline.metaDataComponents.IStringMatrix#getRows()
     */
    @Override
    public List<List<String>> getRows() {

        return this.globalValueList.getRows(getLanguage(), false, new BluelineMetaDataContext(this.session));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sytavia.blueline.metaDataComponents.IStringMatrix#getRawRows()
     */
    @Override
    public List<List<String>> getRawRows() {

        return this.globalValueList.getRows(getLanguage(), true, new BluelineMetaDataContext(this.session));
    }

    public DataStoreType getType() {

        return this.globalValueList.getDataStoreType();
    }

    /**
     * Returns null when the session or its language dictionary is missing.
     */
    protected Language getLanguage() {

        IDictionary language;

        if ((this.session == null) || ((language = this.session.getLanguage()) == null)) {

            return null;
        }
        return languages.get(language.getLanguageID(), language.getSubType());
    }

    @Override
    public IStringMatrixModifiable getModifiableCopy(ISession session) {
        // This class always refuses, so a modifiable copy is never produced here.
        throw new BlueLineException("It's not allowed to modify a string matrix on ITA");
    }


    /**
     * Guards every cast of globalValueList to GlobalValueList in refresh.
     */
    protected void checkReadyForModification() {
        if (!(this.globalValueList instanceof GlobalValueList)) {
            throw new BlueLineException("It's not allowed to create a modifiable copy of a immutable/filtered string matrix");
        }
    }

	@Override
	public Date getModificationDate() {
		// No modification date is kept, so this is always null.
		return null;
	}

}
