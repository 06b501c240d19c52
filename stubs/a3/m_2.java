// Stand-in for DataTransport's DefaultScheduler (R8 a3.m_2; not rebuilt): k runs a schedule task on its executor.
package a3;

import java.util.concurrent.Executor;

public class m_2 implements b3.c {
    public final Executor executor;

    public m_2(Executor executor) {
        this.executor = executor;
    }

    public void k(Runnable task) {
        executor.execute(task);
    }
}
