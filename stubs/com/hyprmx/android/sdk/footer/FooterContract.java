// Stand-in for the HyprMX SDK (ad service, not served): the browser footer's contract.
package com.hyprmx.android.sdk.footer;

public interface FooterContract {
    interface URLPresenter {
        void didTapURL(String url);
    }

    interface NavigationPresenter {
        void didTapBack();

        void didTapForward();

        void didTapIcon(int index);
    }

    interface Presenter extends URLPresenter, NavigationPresenter {
        void enableBackwardNavigation(boolean enabled);

        void enableForwardNavigation(boolean enabled);

        void setVisible(boolean visible);
    }

    interface View {
        void setPresenter(Object presenter);

        void setVisible(boolean visible);

        void setMinimumHeight(int height);

        void enableNavigation(boolean enabled);

        void setText(String text);

        void setBackgroundColor(int color);

        void enableBackNavigation(boolean enabled);

        void enableForwardNavigation(boolean enabled);

        void setIcon(int index, Object icon);
    }
}
