// Stand-in for Firebase platforminfo (not served): the process-wide library version registrar.
package com.google.firebase.platforminfo;

/**
 * Records no versions here, while Firebase's registrar keeps the versions that libraries register.
 */
public final class GlobalLibraryVersionRegistrar {
    private static final GlobalLibraryVersionRegistrar INSTANCE = new GlobalLibraryVersionRegistrar();

    public static GlobalLibraryVersionRegistrar getInstance() {
        return INSTANCE;
    }
}
