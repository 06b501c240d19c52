// Stand-in for an R8-renamed kotlinx-coroutines type (CoroutineScope); hands on to it.
package coroutines;

public interface CoroutineScopeHolder extends kotlinx.coroutines.CoroutineScope {
}
