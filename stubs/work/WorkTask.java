// Stand-in for an R8-renamed WorkManager internal: a queued unit of work run by execute.
package work;

public class WorkTask {
    public Runnable body;
    public static void execute(WorkTask task) { if (task.body != null) task.body.run(); }
}
