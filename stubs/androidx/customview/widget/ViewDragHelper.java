// Stand-in for androidx.customview (Google Maven, not on Maven Central): ViewDragHelper; h = continueSettling(true).
package androidx.customview.widget;

public class ViewDragHelper {
    public int settleSteps;
    /**
     * Counts down; no scroller.
     */
    public boolean h() { return settleSteps-- > 0; }
}
