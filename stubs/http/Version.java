// Stand-in for Ktor's HttpProtocolVersion (ktor-http not in the build); DEFAULT = HTTP/1.1.
package http;

/**
 * Has no equals, so versions match only by identity; Ktor's version is a data class.
 */
public final class Version {
    public static final Version DEFAULT = new Version("HTTP", 1, 1);
    public final String name;
    public final int major;
    public final int minor;

    public Version(String name, int major, int minor) {
        this.name = name;
        this.major = major;
        this.minor = minor;
    }
}
