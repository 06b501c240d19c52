// Stand-in for an R8-renamed library task (unidentified SDK): work run once.
package tasks;

public interface QueuedTask {
    void run();
}
