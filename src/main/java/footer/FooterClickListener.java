/*
 * Handles clicks on one footer control by passing the fragment and the clicked view to a static
 * FooterFragment method, chosen by the action code fixed at construction.
 */
package footer;

import android.view.View;

import com.hyprmx.android.sdk.footer.FooterFragment;

public final class FooterClickListener implements View.OnClickListener {
    public final int action;
    public final FooterFragment fragment;

    public FooterClickListener(FooterFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FooterFragment.c(this.fragment, view);
                return;
            // Every action other than 0 takes this branch, including negative values.
            default:
                FooterFragment.e(this.fragment, view);
                return;
        }
    }
}
