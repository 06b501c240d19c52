// Stand-in for the attribute key that Ktor's onRequest check (ConfigCheckAction) looks up.
package ad.async;

public final class RequestAttributeKey {
    public static final String KEY = "BodyTypeAttributeKey";
}
