// Stand-in for an R8-renamed kotlin stdlib type (CoroutineContext); hands on to it.
package cd;

public interface h extends kotlin.coroutines.CoroutineContext {
}
