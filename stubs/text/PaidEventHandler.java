// Stand-in for an R8-merged Material lambda (CollapsingTextHelper's ApplyFont): target is the text renderer it applies fonts to.
package text;

public final class PaidEventHandler {
    public final Object target;

    public PaidEventHandler(Object target) {
        this.target = target;
    }
}
