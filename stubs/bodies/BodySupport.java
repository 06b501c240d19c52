// Stand-in for a Ktor engine's body-channel support object (ktor-client not in the build).
package bodies;

public final class BodySupport {
    public static final BodySupport INSTANCE = new BodySupport();
}
