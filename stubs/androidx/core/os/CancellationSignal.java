// Stand-in for androidx.core's CancellationSignal (androidx.core not in the build): its cancel callback.
package androidx.core.os;

public final class CancellationSignal {
    public interface OnCancelListener {
        void onCancel();
    }
}
