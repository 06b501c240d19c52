// Stand-in for a Firestore internal (the response headers it logs, not served).
package app.dispatch;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ForwardedHeaders {
    public static final Set<String> NAMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "date", "x-google-backends", "x-google-netmon-label", "x-google-service", "x-google-gfe-request-trace")));

    private ForwardedHeaders() {
    }
}
