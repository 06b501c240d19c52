// Stand-in for a BidMachine internal (an ad-form load relay, not rebuilt): listener gets the result; secondary is its
// CoroutineScope and tertiary its io.bidmachine.rendering.internal.f, as AdTaskCoroutine reads them.
package app.dispatch;

public final class ResultRelay {
    public final Object listener;
    public final Object error;
    public final Object secondary;
    public final Object tertiary;

    public ResultRelay(Object listener, Object error, Object secondary, Object tertiary) {
        this.listener = listener;
        this.error = error;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
