// Stand-in for a HyprMX SDK suspend lambda (not served): hands the footer icon to the presenter's view at index 0 (back) or 1 (forward).
package footer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FooterIconTask implements Function2<Object, Object, Object> {
    public final FooterPresenter presenter;
    public final FooterIcon icon;
    public final int index;

    public FooterIconTask(FooterPresenter presenter, FooterIcon icon, Object continuation, int index) {
        this.presenter = presenter;
        this.icon = icon;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        presenter.view.setIcon(index, icon);
        return Unit.INSTANCE;
    }
}
