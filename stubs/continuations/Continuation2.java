// Stand-in for an R8-renamed kotlin stdlib type: a Continuation.
package continuations;

public interface Continuation2 extends kotlin.coroutines.Continuation {
}
