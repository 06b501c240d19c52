// Stand-in for Firebase platforminfo's LibraryVersion (not served): a library name and version.
package app.platform;

public final class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
