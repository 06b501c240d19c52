// Stand-in for Coil's RequestDelegate (Coil is not in the build; no member is called).
package coil.request;

public interface RequestDelegate {
}
