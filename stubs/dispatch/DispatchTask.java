// Stand-in for an R8-renamed kotlinx.coroutines task posted to a Handler (a Runnable).
package dispatch;

public interface DispatchTask extends Runnable {
}
