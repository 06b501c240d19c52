// Stand-in for BidMachine's private media3 copy (not rebuilt): LoadErrorHandlingPolicy.LoadErrorInfo.
package dispatch;

public class LoadErrorInfo {
    public final Object exception;
    public final int errorCount;
    public LoadErrorInfo(Object exception, int errorCount) { this.exception = exception; this.errorCount = errorCount; }
}
