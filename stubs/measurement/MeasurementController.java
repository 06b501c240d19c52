// Stand-in for HyprMX's Open Measurement controller (SDK internal, not rebuilt): the OM partner and the ad's sessions.
package measurement;

public class MeasurementController {
    public Object partner;
    public Object session;
    public app.support.Multiplexer adSession;
}
