// Stand-in for an R8-renamed Kotlin interface with two suspend string checks (a, b), seen from Java with their continuations.
package handlers;

public interface TextHandler {
    Object a(String first, String second, kotlin.coroutines.Continuation continuation);
    Object b(String value, kotlin.coroutines.Continuation continuation);
}
