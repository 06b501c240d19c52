// Stand-in for the BidMachine SDK (ad service, not rebuilt): c, its one-value callback (execute).
package io.bidmachine.util;

public interface c {
    void execute(Object result);
}
