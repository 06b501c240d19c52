// Stand-in for an R8 enum-ordinal helper of the Firebase Realtime Database logger (not served).
package logging;

public final class LogLevels {
    private LogLevels() {
    }

    public static int ordinal(Object level) {
        return ((Enum<?>) level).ordinal();
    }
}
