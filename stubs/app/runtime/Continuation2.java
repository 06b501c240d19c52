// Stand-in for R8-renamed kotlin.coroutines.Continuation.
package app.runtime;

public interface Continuation2 extends kotlin.coroutines.Continuation {
}
