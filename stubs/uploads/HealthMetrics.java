// Stand-in for Firebase datatransport (not served): a dependency of the Uploader (no member is called).
package uploads;

public interface HealthMetrics {
}
