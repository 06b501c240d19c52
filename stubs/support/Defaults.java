// Stand-in for an R8-merged default-values holder (transport/HyprMX internals, not served; no member is called).
package support;

public final class Defaults {
}
