// Stand-in for Firebase sessions (not served): a time source (no member is called).
package core;

public interface ClockSource {
}
