// Stand-in for an R8-renamed kotlinx-coroutines type (CoroutineScope); hands on to it.
package app.scope;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
