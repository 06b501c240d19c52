// Stand-in for an R8-renamed BidMachine value (zc.f) passed to a collector.
package zc;

public class f {
}
