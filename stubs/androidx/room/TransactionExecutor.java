// Stand-in for Room (Google Maven only): TransactionExecutor; b (scheduleNext) only counts here.
package androidx.room;

public class TransactionExecutor {
    public int scheduled;

    public void b() {
        scheduled++;
    }
}
