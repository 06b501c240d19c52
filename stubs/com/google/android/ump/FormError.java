// Stand-in for Google UMP (not rebuilt): FormError (R8 names; called members only).
package com.google.android.ump;

public class FormError {
}
