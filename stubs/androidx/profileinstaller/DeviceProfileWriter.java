// Stand-in for androidx.profileinstaller (Google Maven only, not served): DeviceProfileWriter, b = its diagnostics callback.
package androidx.profileinstaller;

public class DeviceProfileWriter {
    public interface DiagnosticsCallback {
        void a(int code, Object data);
    }

    public final DiagnosticsCallback b;

    public DeviceProfileWriter(DiagnosticsCallback b) {
        this.b = b;
    }
}
