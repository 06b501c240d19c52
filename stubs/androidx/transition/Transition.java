// Stand-in for androidx.transition (not in the build): Transition.
package androidx.transition;

public class Transition {
    /**
     * Does nothing here; androidx's cancels the running animators.
     */
    public void cancel() {}
}
