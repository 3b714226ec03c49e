/*
 * Holds one application data record as six caller-supplied strings and hands each back unchanged
 * through the IAppDataEntry getters; nothing is parsed, checked or computed here.
 */
package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.intuitivMetaData.interfaces.IAppDataEntry;

public class AppDataEntry implements IAppDataEntry {
	protected String systemID;
	protected String appGUID;
	protected String dataGUID;
	protected String dataType;
	protected String data;
private String name;
/**
 * Stores every argument as given, so null or empty values pass straight through to the getters;
 * the protected fields stay writable by subclasses and same-package code.
 */
public AppDataEntry(String systemID,String appGUID,String dataGUID,String dataType,String data,String name)
{
	this.systemID = systemID;
	this.appGUID = appGUID;
	this.dataGUID = dataGUID;
	this.dataType = dataType;
	this.data = data;
	this.name = name;
}
	@Override
	public String getAppGUID() {
		return appGUID;
	}

	@Override
	public String getDataGUID() {
		return dataGUID;
	}

	@Override
	public String getDataType() {
		return dataType;
	}

	@Override
	public String getData() {
		return data;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getSystemID() {
		return systemID;
	}

}
