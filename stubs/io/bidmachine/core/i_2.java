// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a network request task (R8 i_2).
package io.bidmachine.core;

public class i_2 {
    public interface Callback { void onSuccess(Object result); void d(Object error); }
    public Callback callback;
    public h currentState;
    public Object requestResult;
    public Object errorResult;
    public boolean canceled;
    public boolean isCanceled() { return canceled; }
    public boolean finished;
    /** Marks the request finished (taken off the running queue). */
    public static void _access$100(i_2 task) { task.finished = true; }
}
