// Stand-in for the HyprMX SDK (ad service, not rebuilt): a source of its jobs.
package jobs;

public class TaskSource {
}
