package com.sytavia.blueline;

/**
 * Release status codes 0 to 4. RELEASE_STATUS_IN_PROGESS and RELEASE_STATUS_IN_PROGRESS share the
 * value 1, so they compare equal and one switch cannot name both as case labels.
 */
public interface IReleaseStatus {
	/**
	 * This representation is the default representation and status.
	 * It shall be preferred by all applications interested in getting the recently released file.
	 */
	int RELEASE_STATUS_RELEASED = 0;

	/**
	 * This representation represents a preliminary status, e.g. a work in progress.
	 * It is only available for document parts, but not for documents.
	 * It might be used by applications not interested in getting the recently released file.
	 */
	@Deprecated
	int RELEASE_STATUS_IN_PROGESS = 1;

	/**
	 * This representation represents a preliminary status, e.g. a work in progress.
	 * It is only available for document parts, but not for documents.
	 * It might be used by applications not interested in getting the recently released file.
	 */
	int RELEASE_STATUS_IN_PROGRESS = 1;

	/**
	 * This representation represents only a snapshot of a preliminary status, e.g. the status of work in progress.
	 * It is only available for document parts, but not for documents.
	 * Next to 'in progress' it might have been used by applications not interested in getting the recently released
	 * file.
	 */
	int RELEASE_STATUS_SNAPSHOT = 2;

	/**
	 * This representation is hidden.
	 * This release-state should be used, if the release-status is set by an application (e.g. a workflow).
	 */
	int RELEASE_STATUS_HIDDEN = 3;

	/**
	 * This constant represents a deprecated release.
	 * It is unlike to that this release is possibly trashed.
	 * Deprecated files should be excluded from the retrievable information.
	 */
	int RELEASE_STATUS_DEPRECATED = 4;

}
