// Stand-in for datatransport's Clock (R8-renamed app.clock): a time source in milliseconds.
package app.clock;

public interface Clock {
    long getTime();
}
