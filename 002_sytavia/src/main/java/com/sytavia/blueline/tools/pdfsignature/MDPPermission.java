package com.sytavia.blueline.tools.pdfsignature;

/**
 * PDFBox wrapper class for the MDP Permission values. It is used to extract the necessary
 * permissions while reading the documents' security policy, and to ascertain
 * the policy of a PDF file's signatures in terms of the restrictions to any 
 * future changes.
 *
 */
public enum MDPPermission {

    NOT_SET(0),
    NEVER_ALLOWED(1),
    FILL_FORM_FIELDS(2),
    MODIFY_ANNOTATIONS(3);

    private final int value;

    MDPPermission(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Overloads the generated valueOf(String). Returns null instead of throwing when no constant
     * has the number, e.g. valueOf(7). The loop stops at the first match.
     */
    public static MDPPermission valueOf(final int permission) {
        MDPPermission mdpPermission = null;
        for (int i = 0; i < MDPPermission.values().length && (mdpPermission == null); i++) {
            final MDPPermission currentPermission = MDPPermission.values()[i];
            if (currentPermission.getValue() == permission) {
                mdpPermission = currentPermission;
            }
        }
        return mdpPermission;
    }
}
