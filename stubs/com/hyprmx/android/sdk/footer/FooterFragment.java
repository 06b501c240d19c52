// Stand-in for the HyprMX SDK (ad service, not served): the browser footer view; keeps what it is told, taps go to its presenter.
package com.hyprmx.android.sdk.footer;

public class FooterFragment implements FooterContract.View {
    public Object presenter;
    public boolean visible;
    public int minimumHeight;
    public boolean navigationEnabled;
    public String text;
    public int backgroundColor;
    public boolean backEnabled;
    public boolean forwardEnabled;
    public final Object[] icons = new Object[2];

    // Back button tap.
    public static void c(FooterFragment fragment, android.view.View view) {
        ((FooterContract.NavigationPresenter) fragment.presenter).didTapBack();
    }

    // Forward button tap.
    public static void e(FooterFragment fragment, android.view.View view) {
        ((FooterContract.NavigationPresenter) fragment.presenter).didTapForward();
    }

    @Override public void setPresenter(Object presenter) { this.presenter = presenter; }
    @Override public void setVisible(boolean visible) { this.visible = visible; }
    @Override public void setMinimumHeight(int height) { this.minimumHeight = height; }
    @Override public void enableNavigation(boolean enabled) { this.navigationEnabled = enabled; }
    @Override public void setText(String text) { this.text = text; }
    @Override public void setBackgroundColor(int color) { this.backgroundColor = color; }
    @Override public void enableBackNavigation(boolean enabled) { this.backEnabled = enabled; }
    @Override public void enableForwardNavigation(boolean enabled) { this.forwardEnabled = enabled; }
    @Override public void setIcon(int index, Object icon) { icons[index] = icon; }
}
