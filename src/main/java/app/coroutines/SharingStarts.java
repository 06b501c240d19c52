/*
 * Shared EAGERLY (code 0) and LAZILY (code 1) strategies, plus a factory building a new
 * TimeoutStart with Long.MAX_VALUE on each call.
 */
package app.coroutines;

public final class SharingStarts {
    public static final SharingStartedStrategy EAGERLY = new SharingStartedStrategy(0);
    public static final SharingStartedStrategy LAZILY = new SharingStartedStrategy(1);

    public static TimeoutStart createMaxBuffer() {
        return new TimeoutStart(Long.MAX_VALUE);
    }
}
