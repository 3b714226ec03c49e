package com.sytavia.blueline.dashboards;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.blueline.metaDataComponents.IDictionary;
import com.sytavia.blueline.metaDataComponents.INamespace;
import com.sytavia.blueline.security.DashboardDefinitionRight;
import com.sytavia.blueline.security.IExtSecurityObject;
import com.sytavia.blueline.security.ISecurityObject;

import java.util.Date;
import java.util.List;

/**
 * Interface zur Bearbeitung von Dashboards.
 */
public interface IDashboardDefinition extends ISecurityObject, IExtSecurityObject<DashboardDefinitionRight>
{
    /**
     * No setter exists, so the ID cannot be changed through this interface.
     */
    String getID();

    String getName();

    void setName(String name);

    String getFullyQualifiedName();

    /**
     * Takes the session, unlike getName(), which returns the stored name.
     */
    String getDisplayString( ISession session );

    /**
     * Read-only here; this interface offers no way to set it.
     */
    Date getModificationDate();

    // Gibt an, ob noch nicht committete Änderungen vorliegen
    boolean isDirty();

    /**
     * Read as an ID but set through the namespace object.
     */
    String getNamespaceID();

    void setNamespace( INamespace namespace );

    // Direkt die ID des Icons nutzen, um z.B. die Bilddaten abzurufen
    String getIconID();

    // Direkt die ID des Icons nutzen, um z.B. die Bilddaten abzurufen
    void setIconID( String iconID );

    // Direkt die ID des Icons nutzen, um z.B. die Bilddaten abzurufen
    String getBackgroundImageIconID();

    // Direkt die ID des Icons nutzen, um z.B. die Bilddaten abzurufen
    void setBackgroundImageIconID( String iconID );

    /**
     * Farbe, welche mit dem Verlaufsstil {@link GradientStyle} als Startpunkt des Verlaufs genutzt wird.
     */
    IColor getBackgroundGradientStartColor();

    /**
     * Farbe, welche mit dem Verlaufsstil {@link GradientStyle} als Startpunkt des Verlaufs genutzt wird.
     */
    void setBackgroundGradientStartColor( IColor color );

    /**
     * Farbe, welche mit dem Verlaufsstil {@link GradientStyle} als Endpunkt des Verlaufs genutzt wird.
     */
    IColor getBackgroundGradientEndColor();

    /**
     * Farbe, welche mit dem Verlaufsstil {@link GradientStyle} als Endpunkt des Verlaufs genutzt wird.
     */
    void setBackgroundGradientEndColor( IColor color );

    /**
     * Verlaufsstil, welche auf den Hintergrund der Elementebene genutzt wird.
     * <br>
     * Die Start- und Endfarben für den Verlauf sind {@link #getBackgroundGradientStartColor()} bzw. {@link #getBackgroundGradientEndColor()}
     */
    GradientStyle getBackgroundGradientStyle();

    /**
     * Verlaufsstil, welche auf den Hintergrund der Elementebene genutzt wird.
     * <br>
     * Die Start- und Endfarben für den Verlauf sind {@link #getBackgroundGradientStartColor()} bzw. {@link #getBackgroundGradientEndColor()}
     */
    void setBackgroundGradientStyle( GradientStyle backgroundGradientStyle );

    /**
     * Stil für den Rahmen eines Elements.
     */
    DashStyle getElementBorderDashStyle();

    /**
     * Stil für den Rahmen eines Elements.
     */
    void setElementBorderDashStyle( DashStyle elementBorderDashStyle );

    /**
     * Breite eines Rahmens um die Elemente.
     */
    int getElementBorderWidth();

    /**
     * Breite eines Rahmens um die Elemente.
     */
    void setElementBorderWidth( int elementBorderWidth );

    /**
     * Used together with the border width and dash style above.
     */
    IColor getElementBorderColor();

    void setElementBorderColor( IColor elementBorderColor );

    HeaderSize getElementHeaderSize();

    void setElementHeaderSize( HeaderSize headerSize );

    List<IDashboardElement> getElements();

    void addElement( IDashboardElement elem );

    boolean removeElement( IDashboardElement elem );

    /**
     * Setter changes count as uncommitted until commit(); see isDirty().
     */
    IDashboardDefinition getModifiableCopy( ISession session );

    /**
     * Writes the pending changes, after which isDirty() no longer reports them.
     */
    void commit();

    List<String> getClientDataTypes();

    String getClientDataByType( String dataType );

    /**
     * Counterpart of getClientDataTypes() and getClientDataByType().
     */
    String setClientData( String dataType, String type );

    /**
     * Translation of the definition's text for one dictionary and one language code.
     */
    String getPropertyTranslation( IDictionary dictionary, String languageCode );

    void setPropertyTranslation( IDictionary dictionary, String languageCode, String text );

    /**
     * Read-only here, since this interface has no matching setter.
     */
    boolean isPrivate();

    /**
     * Whether this dashboard opens automatically.
     */
    boolean isAutoOpen();

    void setAutoOpen( boolean aAutoOpen );

    /**
     * Diese Eigenschaft steuert den Kontext den das Alpaka-Dashboard dieser Definition verwendet.
     * @return der Kontext oder {@link ObjectContext#NONE} wenn kein Kontext gesetzt ist 
     */
    ObjectContext getObjectContext();

    /**
     * Diese Eigenschaft steuert den Kontext den das Alpaka-Dashboard dieser Definition verwendet.
     * @param objectContext der Kontext
     */
    void setObjectContext( final ObjectContext objectContext );
}
