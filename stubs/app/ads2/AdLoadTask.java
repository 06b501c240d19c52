// Stand-in for an R8-merged runnable: a load step posted to the main thread (body), which also carries the Adjust AsyncTaskExecutor whose result is handed back (executor).
package app.ads2;

public final class AdLoadTask implements Runnable {
    public final Object executor;
    public final Runnable body;
    public AdLoadTask(Object executor, Runnable body) { this.executor = executor; this.body = body; }
    @Override public void run() { if (body != null) body.run(); }
}
