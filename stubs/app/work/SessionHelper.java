// Stand-in for an R8-renamed Firebase Auth internal: the id-token listener registry; apply notifies every listener of a new token.
package app.work;

import app.auth.AuthToken;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class SessionHelper {
    public final List<Consumer<AuthToken>> listeners = new ArrayList<>();
    public AuthToken current;
    public static void apply(SessionHelper helper, AuthToken token) {
        helper.current = token;
        for (Consumer<AuthToken> listener : helper.listeners) listener.accept(token);
    }
}
