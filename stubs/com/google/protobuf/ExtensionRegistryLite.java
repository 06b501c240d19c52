// Stand-in for protobuf-javalite's ExtensionRegistryLite (served as com.google.protobuf:protobuf-javalite, not in the build): the empty registry.
package com.google.protobuf;

public class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
