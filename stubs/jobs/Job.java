// Stand-in for an R8-renamed library job (unidentified SDK): work that returns a result.
package jobs;

public interface Job {
    Object execute();
}
