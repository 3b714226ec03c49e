/*
 * Looks up application data entries on the document server by instance GUID and data type, under
 * one fixed application identifier. Each metadata record that comes back becomes an AppDataEntry
 * whose payload is read from its stream into a String. The server is set by the constructor or the
 * setter. getAppData casts it to IInternalDocumentServer, so any server given here must implement
 * that interface.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.intuitivMetaData.interfaces.IAppDataEntry;
import com.sytavia.intuitivMetaData.interfaces.IMetaDataStore;

import de.serac.bluelineimpl.interfaces.IInternalDocumentServer;
import de.serac.bluelineimpl.interfaces.deprecated.IMetaData;
import de.serac.bluelineimpl.interfaces.deprecated.IMetaDataDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class MetaDataStore implements IMetaDataStore {
	
	private IDocumentServer server = null;
	public MetaDataStore(IDocumentServer server){		
		this.server = server;
	}
	
	
	public IAppDataEntry[] getAppData(String dataGUID, String dataType) {
		try {
			ArrayList<AppDataEntry> vresult = new ArrayList<AppDataEntry>();
			// The application identifier is fixed, so only entries under it are returned; type and
			// instance narrow the query further.
			IMetaDataDescriptor desc = ((IInternalDocumentServer)server).getMetaDataDescriptorInstance(null);
			desc.setApplication("{3FF75AD1-60DE-11d6-82FC-0050046B79CC}");
			desc.setType(dataType);
			desc.setInstance(dataGUID);
			IMetaData[] metaData = ((IInternalDocumentServer)server).getMetaData(desc);
			for (int i=0; i<metaData.length; i++) {
				IMetaData iMetaData = metaData[i];
				IMetaDataDescriptor rdesc = iMetaData.getMetaDataDescriptor();
				String systemID = rdesc.getSystemID();
				vresult.add(new AppDataEntry(systemID, rdesc.getApplication(), rdesc.getInstance(),rdesc.getType(),getString4Stream(iMetaData.getData()),rdesc.getName()));
			}
			// When the server returns no records, the result is an empty array rather than null.
			IAppDataEntry[] result = new IAppDataEntry[vresult.size()];
			vresult.toArray(result);
			return result;
		} catch (BlueLineException e) {
			// Server failures reach the caller as MetaDataException instead of BlueLineException.
			throw new MetaDataException(e);
		}
	}
	
	/**
	 * Reads the stream to its end in 1024-byte chunks and closes it in the finally block, even
	 * when a read fails, before the bytes are decoded.
	 */
	private String getString4Stream(InputStream in) {
		try {

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			int len;
			byte[] buffer = new byte[1024];
			try {
				while ((len = in.read(buffer)) != -1) {
					out.write(buffer, 0, len);
				}
			} finally {
				in.close();
			}
			out.close();
			// decode according to the encoding named in the XML declaration
			String s = new String(out.toByteArray());
			if (s.indexOf("encoding=\"ISO-8859-1")>=0)
				return new String(out.toByteArray(),"ISO-8859-1");
			else
				if (s.indexOf("encoding=\"UTF-8")>=0)
					return new String(out.toByteArray(),"UTF-8");
				else
					return s;		
			
		} catch (IOException e) {
			// Read or close failures are wrapped in MetaDataException, as server failures are in
			// getAppData.
			throw new MetaDataException(e);
		}
	}


	public IDocumentServer getServer() {
		return server;
	}


	public void setServer(IDocumentServer server) {
		this.server = server;
	}
}
