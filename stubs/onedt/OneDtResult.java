// Stand-in for an R8-renamed Digital Turbine internal: a parsed OneDT id (value, refresh time).
package onedt;

public final class OneDtResult {
    public final String value; public final long refreshTime;
    public OneDtResult(String value, long refreshTime) { this.value = value; this.refreshTime = refreshTime; }
}
