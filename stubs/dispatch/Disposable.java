// Stand-in for an R8-renamed kotlinx.coroutines DisposableHandle; hands on to it.
package dispatch;

public interface Disposable extends kotlinx.coroutines.DisposableHandle {
}
