/*
 * Wraps an archive dialog element and binds it to either an archive class or an archive folder
 * class. Each constructor sets one of the two class fields and leaves the other null. The security
 * lookups and getObjectClassBase delegate to whichever is set, checking the archive class first,
 * and return null if neither is. Both constructors read the optional Database attribute and store
 * an empty value as null.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IComponent;
import com.sytavia.blueline.metaDataComponents.IObjectClassBase;
import com.sytavia.intuitivMetaData.interfaces.IIntuitivMetaData;

import de.serac.bluelineimpl.interfaces.metaDataComponents.IInternalArchiveDlg;
import de.sst.tools.BluelineUtils;

import java.util.Date;

import org.w3c.dom.Element;

public class FilingViewWrapper extends ViewWrapper implements IInternalArchiveDlg {

	/**
	 * Tag name of the XML element this wrapper represents; ATTRB_DATABASE names the attribute read
	 * into databaseID.
	 */
	public static final String TAG = "ArchiveDlg";
	public static final String ATTRB_DATABASE = "Database";
	/**
	 * At most one of docClassArchive and folderClass is non-null, which decides which object the
	 * delegating getters use.
	 */
	private IArchiveClass docClassArchive;
	private IArchiveFolderClass folderClass;
	private String databaseID;

	public FilingViewWrapper(Element elem, String maskID, IArchiveClass docClassArchive, String serverKey, IIntuitivMetaData metaData) {

		super(elem, maskID, serverKey, metaData);

		this.docClassArchive = docClassArchive;
		this.folderClass = null;
		this.databaseID = BluelineUtils.getAttribute(elem, ATTRB_DATABASE);

		// An empty Database attribute becomes null, so callers test only for null to see whether a
		// database is given.
		if ("".equals(this.databaseID)) {
			this.databaseID = null;
		}
	}

	/**
	 * Despite its name, the parameter here is a folder class; it is stored in folderClass and
	 * docClassArchive stays null.
	 */
	public FilingViewWrapper(Element elem, String maskID, IArchiveFolderClass docClassArchive, String serverKey, IIntuitivMetaData metaData) {

		super(elem, maskID, serverKey, metaData);

		this.docClassArchive = null;
		this.folderClass     = docClassArchive;
		this.databaseID      = BluelineUtils.getAttribute(elem, ATTRB_DATABASE);

		if ("".equals(this.databaseID)) {
			this.databaseID = null;
		}
	}

	@Override
	public String toString() {

		StringBuilder buf = new StringBuilder("ArchiveDlg title: ");

		buf.append(this.getLabel()).append(" maskid: ").append(this.getType()).append(" guid: ").append(this.getGUID());

		// Each inherited component is appended on its own line after the header, so the output
		// spans one line per component plus one.
		for (IComponent e: this.components) {
			buf.append('\n').append(e.toString());
		}

		return buf.toString();
	}

	public IArchiveClass getArchiveClass() {
		return this.docClassArchive;
	}

	public IArchiveFolderClass getArchiveFolderClass() {
		return this.folderClass;
	}

	public String getDatabaseID() {
		return this.databaseID;
	}

	/**
	 * Returns the archive class's name when set, else the folder class's, else null when the
	 * wrapper was built with a null class.
	 */
	public String getSecurityObjectClassName() {
		if (this.docClassArchive != null) {
			return this.docClassArchive.getSecurityObjectClassName();
		} else {
			if (this.folderClass != null) {
				return this.folderClass.getSecurityObjectClassName();
			}
		}
		return null;
	}

	public String getSecurityObjectID() {
		if (this.docClassArchive != null) {
			return this.docClassArchive.getSecurityObjectID();
		} else {
			if (this.folderClass != null) {
				return this.folderClass.getSecurityObjectID();
			}			
		}
		return null;
	}
	
	@Override
	public Date getModificationDate() {
		// This wrapper keeps no modification date, so the result is null for every instance.
		return null;
	}

	@Override
	public IObjectClassBase getObjectClassBase() {
		if (this.docClassArchive != null) {
			return this.docClassArchive;
		} else {
			if (this.folderClass != null) {
				return this.folderClass;
			}
		}
        return null;		
	}
}
