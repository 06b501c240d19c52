// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): R8-merged class; kind 12 is WebvttParser; with d_3/c_3 it is Crashlytics' crash marker.
package io.bidmachine.media3.exoplayer;

public class b0 implements io.bidmachine.media3.extractor.text.l_2 {
    public final int kind;
    public b0(int kind) { this.kind = kind; }
    /** As Crashlytics' CrashlyticsFileMarker: d_3 = the file store, c_3 = the marker name; in BidMachine's
     * native-asset role c_3 is a Uri callback and d_3 its task registry. */
    public Object d_3;
    public Object c_3;
    /** BidMachine's holders: (kind, c_3, d_3); an HTTP answer is (status, status code, headers). */
    public b0(int kind, Object c, Object d) { this.kind = kind; this.c_3 = c; this.d_3 = d; }
    /** Kind 20: the answer to a fallback link's request goes on to a deep-link processor of the original link (c_3) and callback (d_3). */
    public void onResponse(android.content.Context context, b0 response) {
        new io.bidmachine.rendering.internal.deeplinkprocessor.DeepLinkProcessor(context, (android.net.Uri) c_3, (io.bidmachine.util.ResultCallback) d_3, 1).followRedirect(response);
    }

    /** As the rendering event logger: c_3 = the controller holder, d_3 = the reporter name. */
    public b0(Object c_3, Object d_3) { this.kind = 0; this.c_3 = c_3; this.d_3 = d_3; }

    private static void log(Object type, int key, String what) {
        android.util.Log.d("BidMachineEvent", type + " #" + key + ": " + what);
    }

    /** A required value was missing. */
    public static void p(io.bidmachine.rendering.model.z type, int key, String missing) { log(type, key, "missing " + missing); }

    public void v(io.bidmachine.rendering.model.z type, int key, String format, Object... args) { log(type, key, format == null ? "" : String.format(format, args)); }
    public void w(io.bidmachine.rendering.model.z type, int key, Object value) { log(type, key, String.valueOf(value)); }
    public void t(io.bidmachine.rendering.model.z type, int key, Object value) { log(type, key, String.valueOf(value)); }
    public void H(io.bidmachine.rendering.model.z type, int key) { log(type, key, "H"); }
    public void o(io.bidmachine.rendering.model.z type, int key) { log(type, key, "o"); }
    public void x(io.bidmachine.rendering.model.z type, int key, String target, Object[] args) { log(type, key, target); }
    public void I(io.bidmachine.rendering.model.z type, int key, String target, Object[] args) { log(type, key, target); }
    public void F(io.bidmachine.rendering.model.z type, int key, String target, Object[] args) { log(type, key, target); }
    public void s(io.bidmachine.rendering.model.z type, int key, String target, Object[] args) { log(type, key, target); }
    public void E(io.bidmachine.rendering.model.z type, int key, String target, Object[] args) { log(type, key, target); }
    public void q(io.bidmachine.rendering.model.z type, int key, String target, Object value) { log(type, key, target + "=" + value); }
    public void u(io.bidmachine.rendering.model.z type, int key, String target, Object value) { log(type, key, target + "=" + value); }
    public void r(io.bidmachine.rendering.model.z type, int key, String target, Object value, Object[] args) { log(type, key, target + "=" + value); }
}
