// Stand-in for an R8-renamed Firebase components type passed to ReportEnqueueCallback, which ignores it (no member is called).
package app.dispatch;

public interface ComponentSource {
}
