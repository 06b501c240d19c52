// Stand-in for datatransport's Priority (R8-renamed; also spelled transport.Priority and app.priority.JobPriority).
package scheduling;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
