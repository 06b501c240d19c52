// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): Command.
package io.bidmachine.util;

public interface Command {
    void execute(Object argument);
}
