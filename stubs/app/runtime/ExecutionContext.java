// Stand-in for an R8-renamed kotlin stdlib type: a coroutine context.
package app.runtime;

public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
