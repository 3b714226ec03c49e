/*
 * Three lock states with codes 0 to 2; the private constructor means no other instances can be
 * created.
 */
package com.sytavia.foldermanager;

public final class FMLockState {

	public static final FMLockState NOLOCK = new FMLockState(0);
	
	public static final FMLockState LOCKBYSELF = new FMLockState(1);
	
	public static final FMLockState LOCKBYOTHER = new FMLockState(2);
	
	
	
	private final int code;

	private FMLockState(int code) {
		super();
		this.code = code;
	}
	
	/**
	 * Compares codes, not references; a null argument throws NullPointerException.
	 */
	public boolean equals(FMLockState state) {
		if (code == state.code){
			return true;
		}else{
			return false;
		}
	}
	
	public String toString() {
		String rc = null;
		if ( code == NOLOCK.code){
			rc = "NOLOCK";
		}else if ( code == LOCKBYSELF.code){
			rc = "LOCKBYSELF";
		}else if ( code == LOCKBYOTHER.code){
			rc = "LOCKBYOTHER";
		}else{
			rc = "UNKNOWN: " + code;
		}
		return rc;
	}

}
