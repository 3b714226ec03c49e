/*
 * Holds one icon of a library together with its images per application type and style, and decides
 * which image bytes a given client type gets. Images are registered with addImage under an
 * (application type, style) key. resolveImageData looks them up through a fallback chain that ends
 * at the DEFAULT type and DEFAULT style, and getConfigData turns a missing result into an empty
 * array. A separate per-type flag map records which application types have been marked
 * initialized; setData stores the main byte array and marks only the DEFAULT type.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.metaDataComponents.CustomIconApplicationType;
import com.sytavia.blueline.metaDataComponents.CustomIconStyle;
import com.sytavia.blueline.metaDataComponents.ICustomIcon;

import de.sst.tools.BluelineUtils;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.logging.Log;

public class CustomIcon implements ICustomIcon {

    private final static Log log = BluelineUtils.getLog( CustomIcon.class );
    private String name;
    private String id;
    private String libraryID;
    /**
     * Keyed by the (application type, style) pair; a later image with the same key replaces the
     * earlier one.
     */
    private Map<Pair<CustomIconApplicationType, CustomIconStyle>, CustomIconImage> imageMap;

    private byte[] data;
    /**
     * Starts with seven types set to false; setDataInitialized flips a type to true and no method
     * resets it.
     */
    private Map<CustomIconApplicationType, Boolean> dataInitialized;

    public CustomIcon(String id, String name, String libraryID) {
        this.name = name;
        this.id = id;
        this.libraryID = libraryID;
        this.imageMap = new HashMap <Pair<CustomIconApplicationType, CustomIconStyle>, CustomIconImage>(35);
        initDataInitialized();
    }

    private void initDataInitialized() {
        dataInitialized = new EnumMap<>(CustomIconApplicationType.class);
        dataInitialized.put(CustomIconApplicationType.DEFAULT, false);
        dataInitialized.put(CustomIconApplicationType.WINCUBE, false);
        dataInitialized.put(CustomIconApplicationType.WEBCUBE, false);
        dataInitialized.put(CustomIconApplicationType.SMARTCUBE, false);
        dataInitialized.put(CustomIconApplicationType.MOBILECUBE, false);
        dataInitialized.put(CustomIconApplicationType.MOBILECUBE_IOS, false);
        dataInitialized.put(CustomIconApplicationType.MOBILECUBE_ANDROID, false);
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String getID() {
        return this.id;
    }

    public String getLibraryID() {
        return this.libraryID;
    }

    public byte[] getData() {
        // Clients should not be allowed to change the byte array directly. So we return a copy of it.
        return Arrays.copyOf(this.data, data.length);
    }

    public byte[] getConfigData(CustomIconApplicationType applicationType, CustomIconStyle style) {
        // An uninitialized type only logs a warning; the lookup still runs and returns any image
        // added beforehand.
        if(!isDataInitialized(applicationType)) {
            log.warn("Icon data for application type " + applicationType + " was not yet initialized");
        }

        byte[] imgData =  resolveImageData(applicationType, style);
        // resolveImageData passes through an image's own data, which is null until
        // CustomIconImage.setData is called, so this check keeps callers from receiving null.
        if(imgData == null) imgData = new byte[0];

        return imgData;
    }

    public boolean isImageAvailable(CustomIconApplicationType applicationType, CustomIconStyle style){
        byte[] imgData = getConfigData(applicationType, style);
        // True only for a non-empty byte array, so an image registered with a zero-length array
        // counts as unavailable.
        return imgData.length > 0;
    }


    public void setData(byte[] data) {
        this.data = data;
        this.setDataInitialized(CustomIconApplicationType.DEFAULT);
    }

    public void setDataInitialized(CustomIconApplicationType applicationType) {
        this.dataInitialized.put(applicationType, true);
    }

    public boolean isDataInitialized() {
        return isDataInitialized(CustomIconApplicationType.DEFAULT);
    }

    public boolean isDataInitialized(CustomIconApplicationType applicationType) {
        return this.dataInitialized.get(applicationType);
    }

    public void addImage(CustomIconImage image)
    {
        if (image != null)
        {
            this.imageMap.put(Pair.of(image.getAppType(), image.getStyle()), image);
        }
    }

    /**
     * Tries the requested type, then MOBILECUBE for the iOS and Android types, then DEFAULT, each
     * first with the requested style and then with the DEFAULT style. For example,
     * (MOBILECUBE_IOS, X) with only a (DEFAULT, DEFAULT) image probes six keys and returns the
     * sixth. An empty map yields an empty array.
     */
    public byte[] resolveImageData(CustomIconApplicationType type, CustomIconStyle style) {
        CustomIconImage resolvedIconImage = null;
        if (imageMap != null && !imageMap.isEmpty()) {

            resolvedIconImage = resolveImgForAppType(type, style);
            if (resolvedIconImage == null
                      && (type == CustomIconApplicationType.MOBILECUBE_ANDROID
                                || type == CustomIconApplicationType.MOBILECUBE_IOS)) {
                resolvedIconImage = resolveImgForAppType(
                          CustomIconApplicationType.MOBILECUBE,
                          style);
            }
            if (resolvedIconImage == null) {
                resolvedIconImage = resolveImgForAppType(
                          CustomIconApplicationType.DEFAULT,
                          style);
            }
        }
        return resolvedIconImage != null ? resolvedIconImage.getData() : new byte[0];
    }

    private CustomIconImage resolveImgForAppType(CustomIconApplicationType type, CustomIconStyle style) {
        CustomIconImage resolvedIconImage = this.imageMap.get(Pair.of(type, style));

        if(resolvedIconImage == null) // try with DEFAULT style
            resolvedIconImage = this.imageMap.get(Pair.of(type, CustomIconStyle.DEFAULT));
        return resolvedIconImage;
    }
}
