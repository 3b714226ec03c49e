/*
 * Represents a folder-manager error as an exception carrying a numeric code. The public constants
 * are shared instances built once at class initialization by the private constructors; callers
 * derive a fresh exception from one through the copy constructors, optionally appending text to
 * its message. Each instance keeps two codes: code, reported by getCode(), and errorcode, which
 * alone drives equals() and hashCode(). Among the constants they differ only for
 * ERR_DUPLICATE_REFERENCE, and exceptions built from a plain string or from another Throwable get
 * the fixed codes 700 and -1.
 */
package com.sytavia.foldermanager;

import com.sytavia.blueline.BlueLineException;

import java.util.Objects;

public class FMException extends BlueLineException {

	/**
	 * Fixed serialization id; changing it makes instances serialized before the change fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -6035127514638739434L;

	/** The error code. */
	private final int code;

	/**
	 * Holds the text used by the copy constructors. The private constructors keep it here and also
	 * pass it to the superclass.
	 */
	private final String message;

	/**
	 * The code that equals() compares and hashCode() hashes; it matches code except where the
	 * three-argument constructor sets it apart, so two exceptions with different getCode() values
	 * can still be equal.
	 */
	private final int errorcode;

	// ----------- constants
	public static final FMException ERR_INVALID_ARGUMENT = new FMException(101, "Invalid argument");

	/**
	 * Like every constant in this class, this is one object created during class initialization,
	 * so throwing it directly throws the same instance from every site; the copy constructors make
	 * a new object per use that still equals the constant because errorcode is copied. The first
	 * group runs from 101 to 165 in sequence.
	 */
	public static final FMException ERR_ACCESS_DENIED = new FMException(102, "Access Denied.");

	public static final FMException ERR_OBJECT_NOTINIT = new FMException(103, "Object not initialized.");

	public static final FMException ERR_NOOWNER = new FMException(104, "This object has no owner. The parent object has been released.");

	public static final FMException ERR_DUPLICATENAME = new FMException(105, "Duplicate name.");

	public static final FMException ERR_INVALID_PARAMETER = new FMException(106, "Invalid parameter.");

	public static final FMException ERR_INVALID_NODETYPE = new FMException(107, "Invalid node type.");

	public static final FMException ERR_INVALID_QUERYTYPE = new FMException(108, "Invalid query type.");

	public static final FMException ERR_DOC_CREATEFAIL = new FMException(109, "Error creating document.");

	public static final FMException ERR_DOC_LOADFAIL = new FMException(110, "Error loading document(s).");

	public static final FMException ERR_NODE_CREATEFAIL = new FMException(111, "Folder cannot be created. Please check if its FINAL property is not set to true.");

	public static final FMException ERR_NODE_REMOVEFAIL = new FMException(112, "Folder cannot be removed. The folder should be local to the record to be removed.");

	public static final FMException ERR_NODE_MODIFYFAIL = new FMException(113, "Operation failed. This folder is read-only and cannot be modified.");

	public static final FMException ERR_NODE_NOTFOUND = new FMException(114, "Corrupt data. Folder cannot be found.");

	public static final FMException ERR_ELEMENT_CREATEFAIL = new FMException(115, "Element cannot be created. It can only be created in a public static folder.");

	public static final FMException ERR_FINALPROP_SETFAIL = new FMException(116, "Final property cannot be set. It cannot be set for folders having child folders.");

	public static final FMException ERR_QUERYTYPE_SETFAIL = new FMException(117, "QueryDefinition type cannot be set. It can only be set for a dynamic folder.");

	public static final FMException ERR_DEFREF_SETFAIL = new FMException(118, "FolderDefinition reference cannot be set. It can only be set for a record definition reference folder.");

	public static final FMException ERR_LOGIN_FAILED = new FMException(119, "Login Failed.");

	public static final FMException ERR_LOGOUT_FAILED = new FMException(120, "Logout Failed.");

	public static final FMException ERR_LOCKDOCUMENT_FAILED = new FMException(121, "Locking of a document failed.");

	public static final FMException ERR_UNLOCKDOCUMENT_FAILED = new FMException(122, "Unlocking of a document failed.");

	public static final FMException ERR_GETSERVERINFO_FAILED = new FMException(123, "Error in retrieving server info. Records Manager may not be running on the specified URL.");

	public static final FMException ERR_SERVER_NOTSUPPORTED = new FMException(124, "Unsupported service. Please upgrade to newer version.");

	public static final FMException ERR_UNKNOWN = new FMException(125, "Unknown error.");

	public static final FMException ERR_FOLDER_NOTLOCKED = new FMException(126, "Folder is not locked. It should have a full lock for performing this operation.");

	public static final FMException ERR_FOLDER_WEAK_LOCKED = new FMException(127, "Folder is locked only for restricted operations. Please make a full lock for performing this operation.");

	public static final FMException ERR_QUEUE_CREATEFAIL = new FMException(128, "Error creating operation queue.");

	public static final FMException ERR_DUPLICATE_LINK = new FMException(129, "Link already exists. Duplicate links are not allowed.");

	public static final FMException ERR_ACTIVEXID_SETFAIL = new FMException(130, "ActiveX window definition id cannot be set. Folder is of wrong type.");

	public static final FMException ERR_FOLDER_OLDVERSION = new FMException(131, "The folder version is not current. Please fetch the latest version.");

	public static final FMException ERR_GETLOCKINFO_FAILED = new FMException(132, "Error in retrieving lock information from server.");

	public static final FMException ERR_INVALID_FOLDER = new FMException(133, "Error in loading folder. Invalid data.");

	public static final FMException ERR_INVALID_FOLDERDEF = new FMException(134, "Error in loading folder definition. Invalid data.");

	public static final FMException ERR_INVALIDRIGHTPROP = new FMException(135, "Invalid right property.");

	public static final FMException ERR_ALREADY_LOGGEDIN = new FMException(136, "Login operation failed. User is already logged in.");

	public static final FMException ERR_ACCESSDENIED_NODE_ADD = new FMException(137, "You have no rights to add a folder.");

	public static final FMException ERR_ACCESSDENIED_NODE_REMOVE = new FMException(138, "You have no rights to delete a folder.");

	public static final FMException ERR_ACCESSDENIED_NODE_REMOVEALL = new FMException(139, "You have no rights to remove all folders.");

	public static final FMException ERR_ACCESSDENIED_NODE_EDIT = new FMException(140, "You have no rights to edit a folder.");

	public static final FMException ERR_ACCESSDENIED_NODE_ADD_ELEMENT = new FMException(141, "You have no rights to add an element.");

	public static final FMException ERR_ACCESSDENIED_REMOVE_ELEMENT = new FMException(142, "You have no rights to remove an element.");

	public static final FMException ERR_ACCESSDENIED_NODE_CHANGE_ELEMENT = new FMException(143, "You have no rights to change elements.");

	public static final FMException ERR_ACCESSDENIED_NODE_CHANGE_ATTRIBUTES = new FMException(144, "You have no rights to change attributes.");

	public static final FMException ERR_ACCESSDENIED_NODE_CHANGE_OWNER = new FMException(145, "You have no rights to change the owner.");

	public static final FMException ERR_ACCESSDENIED_NODE_CHANGE_USEDEFRIGHTS = new FMException(146, "You have no rights to change useDefaultRights property.");

	public static final FMException ERR_DATE_SETFAIL = new FMException(147, "Date cannot be set. It can only be set for new records.");

	public static final FMException ERR_RETENTION_NOTSUPPORTED = new FMException(148, "This version of the relationship service does not support Retention Management. Please install newer version.");

	public static final FMException ERR_REMOVEDOCUMENT_FAILED = new FMException(149, "Error in removing the record.");

	public static final FMException ERR_RESTOREDOCUMENT_FAILED = new FMException(150, "Error in restoring the record.");

	public static final FMException ERR_DELETEDOCUMENT_FAILED = new FMException(151, "Error in deleting the record.");

	public static final FMException ERR_LOCKDOCUMENT_REMOVEDFOLDER = new FMException(152, "Locking of a record failed as the logically removed records cannot be changed.");

	public static final FMException ERR_INVALID_RETENTION_BASEDATE = new FMException(153, "Retention base date cannot be modified. It should be greater than the currently set base date.");

	public static final FMException ERR_ROLECHANGE_FAILED = new FMException(154, "Role change failed.");

	public static final FMException ERR_NOTIMPL = new FMException(155, "Function not implemented.");

	public static final FMException ERR_NOTSUPPORTED = new FMException(156, "Function not supported.");

	public static final FMException ERR_ATTRIBNAME_NOTSET = new FMException(157, "Attribute value can be set only after its name is set.");

	public static final FMException ERR_ELEMDEF_NOTEXISTS = new FMException(158, "Element definition does not exist for the corresponding attribute name.");

	public static final FMException ERR_LINKTYPE_NOTSUPPORTED = new FMException(159, "This link type is not supported for this operation.");

	public static final FMException ERR_ATTRIBNAME_NOTEXISTS = new FMException(160, "Attribute does not exist for the corresponding attribute name.");

	public static final FMException ERR_FILINGVIEW_SETFAIL = new FMException(161, "Filing view cannot be set. It can be set only for new folders.");

	/**
	 * The text ends with " : " so a value appended through FMException(ex, msg) reads as a label;
	 * appending "sales" gives "Invalid database name : sales" with code 162.
	 */
	public static final FMException ERR_INVALID_DATABASE_NAME = new FMException(162, "Invalid database name : ");

	public static final FMException ERR_NO_REFRESH_FOR_DIRTY_NODE = new FMException(163, "Cannot refresh the folder node, because some changes are not saved.");

	public static final FMException ERR_ACCESSDENIED_EDIT_DESCRIPTORS = new FMException(164, "You have no rights to edit descriptors.");

	/**
	 * Like ERR_INVALID_DATABASE_NAME, its text ends with a separator; appending "A7" through
	 * FMException(ex, msg) gives "Duplicate ID: A7", still with code 165 and still equal to this
	 * constant.
	 */
	public static final FMException ERR_DUPLICATE_ID = new FMException(165, "Duplicate ID: ");

	/**
	 * A second range starts here at 701 and runs to 730. No constant uses 700, the code the String
	 * constructor assigns, so a free-text exception never equals one of these.
	 */
	public static final FMException ERR_INVALID_SESSION = new FMException(701, "Invalid session.");

	public static final FMException ERR_MISSING_CONTENT_REPOSITORY = new FMException(702, "Content repository not set.");

	public static final FMException ERR_MISSING_COMPOUNDENTITY_TYPE = new FMException(703, "Compound entity type not set.");

	public static final FMException ERR_COMPOUNDENTITY_NOTLOCKED = new FMException(704, "Compound entity not locked.");

	/**
	 * Shares its text with ERR_INVALID_NODETYPE but has code 705 instead of 107, so equals() tells
	 * the two apart even though their messages are identical.
	 */
	public static final FMException ERR_INVALID_NODETYPE2 = new FMException(705, "Invalid node type.");

	public static final FMException ERR_INVALID_REFERENCE = new FMException(706, "Invalid reference.");

	public static final FMException ERR_QUERYTYPE_NOTSET = new FMException(707, "Query type not set. It must be set for dynamic nodes.");

	public static final FMException ERR_DUPLICATE_LABELNAME = new FMException(708, "A label of the specified name already exists.");

	public static final FMException ERR_MIGRATIONMODE_NOTSET = new FMException(709, "This operation is allowed only in migration mode.");

	public static final FMException ERR_INVALID_COMPOUNDENTITY_TYPE_ID = new FMException(710, "Invalid compound entity type id.");

	public static final FMException ERR_INVALID_DMS_RESULTLISTDEF_ID = new FMException(711, "Invalid DMS result list definition id.");

	public static final FMException ERR_INVALID_DATABASE_ID = new FMException(712, "Invalid database id.");

	public static final FMException ERR_INVALID_ATTRIBDEF_ID = new FMException(713, "Invalid attribute definition id");

	public static final FMException ERR_INVALID_ATTRIBNAME = new FMException(714, "Invalid attribute name.");

	/**
	 * The only constant built with the three-argument constructor: getCode() reports 715, but
	 * errorcode is 129, so it equals ERR_DUPLICATE_LINK and has the same hashCode(). A check of
	 * equals(ERR_DUPLICATE_LINK) therefore also matches this reference error, and a HashSet
	 * holding one treats the other as already present.
	 */
	public static final FMException ERR_DUPLICATE_REFERENCE = new FMException(715, "Reference already exists. Duplicate references are not allowed.",129);

	public static final FMException ERR_COMPOUNDENTITY_TYPE_ID_SETFAIL2 = new FMException(716, "Compound entity type id cannot be set. It can be set only for new compound entities.");

	public static final FMException ERR_NODE_NOTLOCAL = new FMException(717, "This operation is allowed only for local nodes.");

	public static final FMException ERR_INVALID_PARENTNODE = new FMException(718, "Invalid parent node.");

	public static final FMException ERR_INVALID_RETENTIONRULE_ID = new FMException(719, "Invalid retention rule id.");

	public static final FMException ERR_INVALID_QUICK_SEARCH_DEFINITION_ID = new FMException(720, "Invalid quick search definition id.");

	public static final FMException ERR_INVALID_NODE_TYPE_FOR_QUICK_SEARCH = new FMException(721, "Setting quick search related properties is not allowed for nodes of this type.");

	public static final FMException ERR_CALL_SERVERINFO = new FMException(722, "It's not possible to read the version information from Doxis4 CSB.");

	public static final FMException ERR_OPERATION_NOT_ALLOWED_FOR_NEW_NODES = new FMException(723,"Operation not allowed for new nodes.");
	
	public static final FMException ERR_OPERATION_NOT_ALLOWED_IF_USE_DEFAULT = new FMException(724,"Operation not allowed if using default for element threshold in presentation. Please set presentation's UseDefaultThreshold to false first.");
	
	public static final FMException ERR_OPERATION_NOT_ALLOWED_EDIT_PRES_OF_NODE_DEF = new FMException(725, "Operation not allowed for presentation of a node definition.");
	
	public static final FMException ERR_OPERATION_ONLY_FOR_STATIC_NODES = new FMException(726, "Operation not allowed for node types other than STATIC.");
	
	/**
	 * The + joins the two literals into one message at compile time; the space between the words
	 * sits at the end of the first literal.
	 */
	public static final FMException ERR_ELEMENT_OPERATION_NOT_ALLOWED_FOR_VIRTUAL_GROUP_NODES = new FMException(727, "Operation on elements not allowed for " +
			"virtual group nodes. Operate on elements of grouped parent instead.");
	
	public static final FMException ERR_MULTIVAL_DESC_NOT_ALLOWED_FOR_VIRTUAL_GROUP_NODES = new FMException(728, "Multivalue descriptors are not allowed for" +
			" virtual group nodes of type {@link IVirtualGroupNode}.");
	
	public static final FMException ERR_OPERATION_NOT_SUPPORTED_FOR_VIRTUAL_GROUP_NODES = new FMException(729, "Operation not supported for virtual group " +
			"nodes. Operate on grouped parent instead.");
	
	public static final FMException ERR_NODE_TYPE_DOES_NOT_SUPPORT_VIRTUAL_GROUP_NODES = new FMException(730, "Virtual group nodes are not supported for this " +
			"node type. Supported types are static or dynamic nodes.");

	/**
	 * Code given to both fields by the Throwable constructor; no constant uses -1, so such
	 * wrappers never equal a constant but all equal one another.
	 */
	private static final int DEFAULT_CODE = -1;

	/**
	 * Constructs an FMException with the error code-message pair.
	 * 
	 * @param code This parameter specifies the error code.
	 * @param message This parameter specifies the error message.
	 */
	private FMException(int code, String message) {
		// The message is passed to the superclass as well.
		super(message);
		// Both codes get the same value here, which is how every constant except
		// ERR_DUPLICATE_REFERENCE is built; for example ERR_ACCESS_DENIED has code and errorcode
		// 102.
		this.code = code;
		this.message = message;
		this.errorcode = code;
	}

	/**
	 * Constructs an FMException with the error code-message pair and a separate code used for comparison.
	 * 
	 * @param code This parameter specifies the error code.
	 * @param message This parameter specifies the error message.
	 * @param errorcode This parameter specifies the code compared by {@link #equals(Object)}.
	 */
	private FMException(int code, String message,int errorcode) {
		// Lets getCode() and equality diverge: code is what is reported, errorcode what is
		// compared.
		super(message);
		this.code = code;
		this.message = message;
		this.errorcode=errorcode;
	}


	/**
	 * Constructs an FMException with an FMException object. A new exception will be created as a clone of the provided exception.
	 * 
	 * @param ex This parameter specifies an FMException instance on which the new exception to be created.
	 */
	public FMException(FMException ex) {
		// Reads the private message field of ex rather than ex.getMessage(), and copies both
		// codes, so new FMException(ERR_ACCESS_DENIED) reports 102 and equals ERR_ACCESS_DENIED. A
		// null ex throws NullPointerException while this argument is evaluated.
		super(ex.message);
		this.code = ex.code;
		this.errorcode=ex.errorcode;
		// The field is set from what getMessage() returns for the text just handed to the
		// superclass, rather than copied from ex.
		this.message = this.getMessage();
	}

	/**
	 * Constructs an FMException with an FMException object. A new exception will be created as a clone of the provided exception. The given string is
	 * appended to the message of the provided exception.
	 * 
	 * @param ex This parameter specifies an FMException instance on which the new exception to be created.
	 * @param msg This parameter specifies the string to be appended to the original message.
	 */
	public FMException(FMException ex, String msg) {
		// Plain concatenation with no separator added, so the caller supplies any spacing:
		// ERR_LOGIN_FAILED with "x" gives "Login Failed.x", and a null msg gives the text followed
		// by "null". Codes are copied, so the result equals ex though its message differs.
		super(ex.message+msg);
		this.code = ex.code;
		this.errorcode=ex.errorcode;
		this.message = this.getMessage();
	}

	/**
	 * Constructs an FMException with an FMException object. A new exception will be created as a clone of the provided exception.
	 * 
	 * @param ex This parameter specifies an FMException instance on which the new exception to be created.
	 * @param cause This parameter is not used.
	 */
	public FMException(FMException ex, Throwable cause) {
		// Produces the same message and codes as FMException(ex), so the result equals ex whatever
		// cause is passed.
		super(ex.message);
		this.code = ex.code;
		this.errorcode=ex.errorcode;
		this.message = this.getMessage();
	}

	/**
	 * Constructs an FMException with a Throwable object. A new exception will be created as a clone of the provided exception object.
	 * 
	 * @param cause This parameter specifies a Throwable instance the new exception to be created.
	 */
	public FMException(Throwable cause) {
		// Wraps a foreign exception, as ConnectionFactory does for reflection failures such as
		// ClassNotFoundException; both codes become DEFAULT_CODE, so getCode() returns -1. The
		// message field holds cause.getMessage(), which may be null, and cause must not be null
		// since getMessage() is called on it.
		super(cause);
		this.message = cause.getMessage();
		this.code = DEFAULT_CODE;
		this.errorcode = DEFAULT_CODE;
	}

	/**
	 * Free-text errors all get code 700 for both fields, so any two of them are equal whatever
	 * their messages, and none equals a predefined constant.
	 */
	public FMException(String msg) {
		super(msg);
		this.message = msg;
		this.code = 700;
		this.errorcode = 700;
	}
	/**
	 * Compares errorcode alone, ignoring message and code, and overrides Object.equals(Object), so
	 * collections such as HashSet use it. Null or any non-FMException gives false, because
	 * instanceof is false for both.
	 */
	public boolean equals(Object ex) {
		if (ex instanceof FMException) {
			return (errorcode == ((FMException) ex).errorcode);

		} else {
			return false;
		}
	}

	/**
	 * Returns the error code.
	 * 
	 * @return the error code.
	 */
	public int getCode() {
		// Returns code, not errorcode; for ERR_DUPLICATE_REFERENCE that is 715 even though it
		// equals exceptions whose getCode() is 129.
		return code;
	}

	@Override
	public int hashCode() {
		// Hashes errorcode alone, matching equals() so equal exceptions share a hash; Objects.hash
		// of one value is 31 plus its hash, so errorcode 129 gives 160 and -1 gives 30.
		return Objects.hash(errorcode);
	}
}
