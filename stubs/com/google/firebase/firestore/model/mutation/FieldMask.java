// Stand-in for Firebase (not served): FieldMask (R8 names; called members only).
package com.google.firebase.firestore.model.mutation;

public class FieldMask {
    /** The empty mask. */
    public static final FieldMask b = new FieldMask();
}
