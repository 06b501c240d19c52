// Stand-in for an R8-merged BidMachine/library class (io.bidmachine.a1_2); here Material's CornerTreatment base (u = getCornerPath, no path by default); D = Firestore's hardAssert; d = HyprMX's required-info field parse. s = BidMachine's task scheduler.
package io.bidmachine;

public class a1_2 {
    public void u(app.ui.CornerPath shapePath, float interpolation, float radius) {}

    /** MRAID orientation lock: asks activity (if any) for the requested orientation; this stand-in's request carries none. */
    public static void N(android.app.Activity activity, io.bidmachine.rendering.model.t0_2 orientation) {}

    /** Coil's size multiplier from a source to a destination size: the larger ratio when filling (scale 0), else the smaller. */
    public static double o(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scale) {
        double widthPercent = dstWidth / (double) srcWidth;
        double heightPercent = dstHeight / (double) srcHeight;
        return scale == 0 ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }

    /** Firestore's Assert.hardAssert: throws an AssertionError with the formatted message when the condition is false. */
    public static void D(boolean condition, String format, Object... args) {
        if (!condition) throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }

    /** Firestore's Assert.fail: throws an AssertionError with the formatted message. */
    public static AssertionError r(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }

    /** Digital Turbine Ignite's version parse: {"isSupported": bool, "version": "x"} into a ServiceVersion. */
    public static app.work.ServiceVersion c(org.json.JSONObject json) {
        return new app.work.ServiceVersion(json.optBoolean("isSupported", false), json.optString("version", ""));
    }

    /** HyprMX's required-information field parse: one JSON object per field. */
    public static app.parse.ParseResult d(String json) {
        try {
            return new app.parse.ParseSuccess(new org.json.JSONObject(json));
        } catch (org.json.JSONException e) {
            return new app.parse.ParseError(1, "Exception parsing required information.", e);
        }
    }

    private static io.bidmachine.utils.task.a_2 scheduler;

    /** BidMachine's shared task scheduler. */
    public static synchronized io.bidmachine.utils.task.a_2 s() {
        if (scheduler == null) scheduler = new io.bidmachine.utils.task.a_2();
        return scheduler;
    }
}
