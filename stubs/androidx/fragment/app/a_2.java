// Stand-in for an R8-renamed androidx.fragment lambda (not in the build): the runnable run after a transition is cancelled.
package androidx.fragment.app;

public class a_2 implements Runnable {
    @Override public void run() {}
}
