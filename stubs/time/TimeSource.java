// Stand-in for an R8-renamed library interface: a clock.
package time;

public interface TimeSource {
    long getTime();
}
