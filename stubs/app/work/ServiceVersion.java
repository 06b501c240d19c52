// Stand-in for an R8-renamed Digital Turbine Ignite internal: the resolved Ignite service version.
package app.work;

public final class ServiceVersion {
    public final boolean supported;
    public final String version;
    public ServiceVersion(boolean supported, String version) { this.supported = supported; this.version = version; }
}
