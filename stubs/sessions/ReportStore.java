// Stand-in for Firebase sessions (not served): a dependency of SessionServices (no member is called).
package sessions;

public interface ReportStore {
}
