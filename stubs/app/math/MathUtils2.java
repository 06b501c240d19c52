// Stand-in for the HyprMX SDK (ad service, not rebuilt): the slot through which the SDK hands the presenter to its required-information activity.
package app.math;

public final class MathUtils2 {
    public static Object pendingPresenter;
}
