// Stand-in for an R8-renamed marker interface (a kotlin CoroutineContext key role); no members are called.
package app.context;

public interface ContextKey {
}
