// Stand-in for an R8-renamed Digital Turbine Ignite internal: probes the Ignite service version.
package probe;

public class VersionProbe {
    public interface VersionSource { String version() throws Exception; }
    public VersionSource versionSource;
    public boolean ready;
    public Object serviceVersion;
    public boolean isReady() { return ready; }
}
