// Stand-in for the HyprMX SDK (ad service, not rebuilt): the slots through which the SDK hands the shown ad to its no-offers activity.
package app.state;

public final class ActiveAdState {
    public static Object ad;
    public static Object viewModel;
    public static Object presenter;
}
