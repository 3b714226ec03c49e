/*
 * Parses a custom icon library from XML at construction. The root supplies the library name and
 * one data GUID per application type, the icon elements supply CustomIcon objects, and Image
 * elements supply CustomIconImage entries. parseXML fills the icon array and a GUID-to-icon map
 * first, and initIconImages then uses that map to attach each image to its icon, so that order
 * must be kept. Afterwards getDataID picks the data GUID for an application type, and
 * getImageRepresentations filters the collected images by type. The library also reports itself as
 * a security object, falling back to its own GUID when no separate security id was given.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.CustomIconApplicationType;
import com.sytavia.blueline.metaDataComponents.CustomIconStyle;
import com.sytavia.blueline.metaDataComponents.ICustomIcon;
import com.sytavia.blueline.metaDataComponents.ICustomIconLibrary;

import de.sst.tools.BluelineUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CustomIconLibrary extends TranslatedObject2 implements
          ICustomIconLibrary {

    private static final String ELEMENT_CUSTOM_ICON = "CustomIcon";
    private static final String ELEMENT_CUSTOM_ICON_V2 = "CustomIconV2";
    private static final String ELEMENT_IMAGE = "Image";
    private static final String ATTRIBUTE_NAME = "Name";
    private static final String ATTRIBUTE_GUID = "GUID";

    /**
     * These are the data GUID attributes on the root element, one per application type; getDataID
     * maps each type to its field.
     */
    private static final String ATTRIBUTE_DATA_GUID = "DataGUID";
    private static final String ATTRIBUTE_WEBCUBE_DATA_GUID = "webCubeDataGUID";
    private static final String ATTRIBUTE_WINCUBE_DATA_GUID = "winCubeDataGUID";
    private static final String ATTRIBUTE_SMARTCUBE_DATA_GUID = "smartCubeDataGUID";
    private static final String ATTRIBUTE_MOBILECUBE_DATA_GUID = "mobileCubeDataGUID";
    private static final String ATTRIBUTE_MOBILECUBE_IOS_DATA_GUID = "mobileCubeiOSDataGUID";
    private static final String ATTRIBUTE_MOBILECUBE_ANDROID_DATA_GUID = "mobileCubeAndroidDataGUID";

    private static final String ATTRIBUTE_STYLE = "Style";

    /**
     * Maps a GUID to its icon and is used to find the icon an Image element belongs to; with
     * duplicate GUIDs the last icon wins here while customIcons keeps both, and an icon without a
     * GUID is stored under a null key.
     */
    private HashMap<String, ICustomIcon> customIconMap = new HashMap<>();
    /**
     * Filled once by initIconImages and filtered by getImageRepresentations.
     */
    private List<CustomIconImage> customIconImages;
    private ICustomIcon[] customIcons;

    private String name;
    private String fullyQualifiedName;
    private String id;
    private String namespaceGUID;
    private String securityObjectID;

    private String dataID;
    private String webCubeDataGUID;
    private String winCubeDataGUID;
    private String smartCubeDataGUID;
    private String mobileCubeDataGUID;
    private String mobileCubeIOsDataGUID;
    private String mobileCubeAndroidDataGUID;

    /**
     * The guid becomes the libraryID of every parsed icon. Parsing runs immediately, so an icon
     * element lacking both name and GUID makes the constructor throw an unchecked
     * MetaDataException.
     */
    public CustomIconLibrary(String xml, String guid, String namespaceGUID,
              String securityObjectID) {
        this.id = guid;
        this.namespaceGUID = namespaceGUID;
        this.securityObjectID = securityObjectID;
        parseXML(xml);
    }

    /**
     * Parses an XML formatted string.
     * 
     * @param xml A valid Intuiti.vMetaData XML representation.
     */
    private void parseXML(String xml) {
        Document doc = IntuitivMetaData.parseDocument(xml, true);
        Element root = doc.getDocumentElement();
        parseXML(root);
    }

    private void parseXML(Element root) {
        this.name = BluelineUtils.getAttribute(root, ATTRIBUTE_NAME);
        initDataIds(root);
        ArrayList<ICustomIcon> icons = new ArrayList<>();

		//to be backward compatible we check if newer API is used in xml
        NodeList customIconElementNodeListV2 = root
                .getElementsByTagName(ELEMENT_CUSTOM_ICON_V2);
        // Version-2 and old-style icon elements are never mixed: once any CustomIconV2 element
        // exists anywhere under the root, plain CustomIcon elements are ignored.
        boolean useVersion2 = customIconElementNodeListV2.getLength() > 0;
        NodeList customIconElementNodeList = useVersion2 ?
                  customIconElementNodeListV2 :
                  root.getElementsByTagName(ELEMENT_CUSTOM_ICON);

        customIconImages = new ArrayList<>(customIconElementNodeList.getLength());

        for (int i = 0; i < customIconElementNodeList.getLength(); i++) {
            Node node = customIconElementNodeList.item(i);

            if (node.getNodeType() == Node.ELEMENT_NODE) {
                Element element = (Element) node;
                String customIconName = BluelineUtils.getAttribute(element,
                          ATTRIBUTE_NAME);
                String customIconID = BluelineUtils.getAttribute(element,
                          ATTRIBUTE_GUID);

                // Only the absence of both attributes is rejected; an icon with just a name is
                // created with a null GUID.
                if (customIconName == null && customIconID == null) {
                    throw new MetaDataException("Name or ID is empty");
                }
                ICustomIcon customIcon = new CustomIcon(customIconID,
                          customIconName, this.id);
                this.customIconMap.put(customIcon.getID(), customIcon);
                icons.add(customIcon);
            }
        }

        this.customIcons = icons.toArray(new ICustomIcon[icons.size()]);
        // Must run last: the version-2 branch resolves icons through customIconMap and the old
        // branch iterates customIcons.
        initIconImages(useVersion2, root);
    }

    private void initDataIds(Element root) {
        this.dataID = BluelineUtils.getAttribute(root, ATTRIBUTE_DATA_GUID);

        this.webCubeDataGUID = BluelineUtils.getAttribute(root,
                  ATTRIBUTE_WEBCUBE_DATA_GUID);
        this.winCubeDataGUID = BluelineUtils.getAttribute(root,
                  ATTRIBUTE_WINCUBE_DATA_GUID);
        this.smartCubeDataGUID = BluelineUtils.getAttribute(root,
                  ATTRIBUTE_SMARTCUBE_DATA_GUID);
        this.mobileCubeDataGUID = BluelineUtils.getAttribute(root,
                  ATTRIBUTE_MOBILECUBE_DATA_GUID);
        this.mobileCubeIOsDataGUID = BluelineUtils.getAttribute(root,
                  ATTRIBUTE_MOBILECUBE_IOS_DATA_GUID);
        this.mobileCubeAndroidDataGUID = BluelineUtils.getAttribute(root,
                  ATTRIBUTE_MOBILECUBE_ANDROID_DATA_GUID);
    }

    private void initIconImages(boolean useVersion2, Element root) {

        if(useVersion2) {
            NodeList iconImages = root.getElementsByTagName(ELEMENT_IMAGE);
            for (int k = 0; k < iconImages.getLength(); k++) {
                Node node = iconImages.item(k);

                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    Element imgElement = (Element) node;
                    // The application type comes from the tag name of the Image's parent element,
                    // not from an attribute, and is handed to
                    // CustomIconApplicationType.fromString.
                    String appType = imgElement.getParentNode().getNodeName();
                    String customIconStyle = BluelineUtils.getAttribute(imgElement,
                              ATTRIBUTE_STYLE);
                    String customIconID = BluelineUtils.getAttribute(imgElement,
                              ATTRIBUTE_GUID);

                    if (customIconStyle == null && customIconID == null) {
                        throw new MetaDataException("Style or ID is empty for icon image");
                    }
                    // An image whose GUID matches no icon is still added, with a null icon.
                    ICustomIcon customIcon = this.customIconMap.get(customIconID);
                    CustomIconApplicationType type = CustomIconApplicationType.fromString(appType);
                    CustomIconStyle style = CustomIconStyle.fromString(customIconStyle);
                    // The image bytes are not loaded here; the image's data stays null until
                    // setData is called on it.
                    CustomIconImage iconImg = new CustomIconImage(customIcon, type, style);
                    this.customIconImages.add(iconImg);
                }
            }
        } else { // for using XML fragments of older IVMD, the default (first) versions of the images is used for all application types
            // The old format yields exactly one image per icon, with the DEFAULT type and DEFAULT
            // style, in icon order.
            for(ICustomIcon customIcon : this.customIcons) {
                CustomIconImage iconImg = new CustomIconImage(customIcon, CustomIconApplicationType.DEFAULT, CustomIconStyle.DEFAULT);
                this.customIconImages.add(iconImg);
            }
        }
    }

    public String getName() {
        return this.name;
    }

    public String getFullyQualifiedName() {
        return this.fullyQualifiedName;
    }

    public String getID() {
        return this.id;
    }

    /**
     * Passes the key "Name" and the parsed name to the inherited translation lookup.
     */
    public String getDisplayName(ISession session) {
        return getTranslatedText(session, "Name",
                  this.name);
    }

    public String getNamespaceID() {
        return this.namespaceGUID;
    }

    public ICustomIcon[] getIcons() {
        return this.customIcons;
    }

    public String getSecurityObjectClassName() {
        return "CustomIconLibraries";
    }

    /**
     * Without a separate security object id the library GUID is used; getAppMetaDataID returns the
     * same value.
     */
    public String getSecurityObjectID() {
        if (this.securityObjectID != null) {
            return this.securityObjectID;
        }
        return this.id;
    }

    /**
     * fullyQualifiedName is never read from XML, so it stays null until this setter runs.
     */
    public void setFullyQualifiedName(String fullyQualifiedName) {
        this.fullyQualifiedName = fullyQualifiedName;
    }

    public String getDataID() {
        return this.getDataID(CustomIconApplicationType.DEFAULT);
    }

    /**
     * Returns null when the root lacked that type's attribute. An enum value not listed here
     * raises BlueLineException, and a null appType throws a NullPointerException at the switch.
     */
    public String getDataID(CustomIconApplicationType appType) {
        String appDataID;
        switch (appType) {
            case DEFAULT:
                appDataID = this.dataID;
                break;
            case WEBCUBE:
                appDataID = this.webCubeDataGUID;
                break;
            case WINCUBE:
                appDataID = this.winCubeDataGUID;
                break;
            case SMARTCUBE:
                appDataID = this.smartCubeDataGUID;
                break;
            case MOBILECUBE:
                appDataID = this.mobileCubeDataGUID;
                break;
            case MOBILECUBE_IOS:
                appDataID = this.mobileCubeIOsDataGUID;
                break;
            case MOBILECUBE_ANDROID:
                appDataID = this.mobileCubeAndroidDataGUID;
                break;
            default:
                throw new BlueLineException("Retrieving icon data for application type " + appType + " is not yet supported");
        }
        return appDataID;
    }

    /**
     * Replaces only the array returned by getIcons; customIconMap and the collected images still
     * describe the parsed icons.
     */
    public void setCustomIcons(ICustomIcon[] customIcons) {
        this.customIcons = customIcons;
    }

    public String getAppMetaDataID() {
        return this.getSecurityObjectID();
    }

    /**
     * A null type yields an empty, modifiable list. Otherwise it returns an unmodifiable snapshot
     * of the images whose type matches exactly, so DEFAULT images are left out when another type
     * is requested.
     */
    public List<CustomIconImage> getImageRepresentations(CustomIconApplicationType appType){
        List<CustomIconImage> listOfIconsForApp = new ArrayList<>(0);

        if(appType != null){
            listOfIconsForApp = Collections.unmodifiableList(
                      customIconImages.stream()
                                .filter(e -> e.getAppType() == appType)
                                .collect(Collectors.toList()));
        }

        return listOfIconsForApp;
    }
}
