// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): IabLogger.
package io.bidmachine.iab.utils;

public final class IabLogger {
    public static final IabLogger instance = new IabLogger();

    public void log(int priority, String tag, String message, Object[] args) {
        android.util.Log.println(priority, tag, String.format(message, args));
    }
}
