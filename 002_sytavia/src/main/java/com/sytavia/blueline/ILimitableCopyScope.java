package com.sytavia.blueline;

import java.util.List;

/**
 * This class limits the scope of copy operations to particular copy scopes. It's important that additional item types not set here will be unset on the target object, regardless whether they are copied from the source object or not.
 */
public interface ILimitableCopyScope {
	
	/**
	 * Both builders come from the same factory instance obtained through ISERFactory.
	 */
	static ILimitableCopyScopeBuilder builder() {
		return ISERFactory.getCSBFactoryInstance().getLimitedCopyScopeBuilder();
	}
	
	static ILimitableCopyScopeBuilder builder(CopyScope... copyScopes) {
		// A null array becomes an empty array, so the factory never receives null. A call with no
		// arguments binds to the overload without parameters, so null arrives here only when a
		// null array is passed explicitly.
		if (copyScopes == null) {
			copyScopes = new CopyScope[0];
		}
		return ISERFactory.getCSBFactoryInstance().getLimitedCopyScopeBuilder(copyScopes);
	}
	
	public boolean containsScope(CopyScope copyScope);
	
	public CopyScope[] getCopyScopes();
	
	public void setCopyScopes(CopyScope... copyScopes);
	
	public List<AdditionalItemType> getAdditionalItemTypes();
	
	public void setAdditionalItemTypes(List<AdditionalItemType> additionalItemTypes);
	
	public List<Integer> getOverlayTypes();
	
	public void setOverlayTypes(List<Integer> overlayTypes);
	
	public boolean containsAdditionalItemType(AdditionalItemType additionalItemType);
	
	public boolean containsOverlayType(int overlayType);
	
	/**
	 * Every builder step excludes something, and the copy scope comes only from build. Overlay
	 * types are plain ints, matching the Integer list from getOverlayTypes.
	 */
	public interface ILimitableCopyScopeBuilder {
		ILimitableCopyScopeBuilder excludeScopes(CopyScope... scopes);
		ILimitableCopyScopeBuilder excludeAdditionalItemTypes(AdditionalItemType... additionalItemTypes);
		ILimitableCopyScopeBuilder excludeOverlays(int... overlayTypes);
		ILimitableCopyScope build();
	}
}
