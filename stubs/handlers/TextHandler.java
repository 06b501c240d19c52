// Stand-in for an R8-renamed Kotlin interface with two suspend string checks (a, b), seen from Java with their continuations.
package handlers;

public interface TextHandler {
    Object a(String first, String second, continuations.Continuation2 continuation);
    Object b(String value, app.coroutines.SuspendingTask continuation);
}
