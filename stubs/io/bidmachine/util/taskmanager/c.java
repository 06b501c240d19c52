// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a task manager (R8 c) that runs tasks.
package io.bidmachine.util.taskmanager;

public interface c {
    void execute(Runnable task);
}
