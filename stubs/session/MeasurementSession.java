// Stand-in for HyprMX's Open Measurement session holder (SDK internal, not rebuilt): the OM AdSession of the ad.
package session;

public class MeasurementSession {
    public Object adSession;
}
