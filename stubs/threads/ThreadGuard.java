// Stand-in for Firebase Crashlytics (not served; renamed here): a thread check (crash handling may run on any thread).
package threads;

public final class ThreadGuard {
    public static void verify() {
    }
}
