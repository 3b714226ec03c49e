package com.sytavia.foldermanager;

/**
 * Connection factory class for creating folder connection objects.
 */
public class ConnectionFactory {

	/**
	 * Creates and returns a folder connection object of type IFolderConnection.
	 * 
	 * @return An object referencing to the FolderConnection.
	 * @deprecated This method is deprecated. Use {@link #getItaFolderConnection()} or {@link #getSednaFolderConnection()} instead.
	 */
	@Deprecated
	public static IFolderConnection getInstance () {
		// Kept for old callers; always yields the ITA implementation.
		return getItaFolderConnection();
	}
	
	/**
	 * Creates and returns a folder connection object of type IFolderConnection.
	 * 
	 * @return An object referencing to the folder connection.
	 */
	@SuppressWarnings("unchecked")
	@Deprecated
	public static IFolderConnection getItaFolderConnection() {
		IFolderConnection fc;
		Class<IFolderConnection> c;
		Object o;

		try {
			// Loaded by name so the implementation is not a compile-time dependency. Each call
			// returns a new instance. The checked reflection failures are wrapped in FMException
			// with code -1. A class that does not implement IFolderConnection fails with an
			// unwrapped ClassCastException at the cast.
			c = (Class<IFolderConnection>) Class.forName("com.sytavia.internal.foldermanagerimpl.ita.FolderConnection");
			o = c.newInstance();
			fc = (IFolderConnection) o;
		}
		catch (ClassNotFoundException e) {
			throw new FMException(e);
		}
		catch (InstantiationException e) {
			throw new FMException(e);
		}
		catch (IllegalAccessException e) {
			throw new FMException(e);
		}

		return fc;
	}

	/**
	 * Creates and returns a folder connection object of type IFolderConnection.
	 * 
	 * @return An object referencing to the folder connection.
	 */
	@SuppressWarnings("unchecked")
	@Deprecated
	public static IFolderConnection getSednaFolderConnection() {
		IFolderConnection fc;
		Class<IFolderConnection> c;
		Object o;

		try {
			// Same loading scheme as getItaFolderConnection(), with a different implementation
			// class.
			c = (Class<IFolderConnection>) Class.forName("com.sytavia.internal.foldermanagerimpl.sedna.FolderConnection");
			o = c.newInstance();
			fc = (IFolderConnection) o;
		}
		catch (ClassNotFoundException e) {
			throw new FMException(e);
		}
		catch (InstantiationException e) {
			throw new FMException(e);
		}
		catch (IllegalAccessException e) {
			throw new FMException(e);
		}

		return fc;
	}
}
