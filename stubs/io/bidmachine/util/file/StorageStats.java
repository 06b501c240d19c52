// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): StorageStats.
package io.bidmachine.util.file;

public class StorageStats {
    public final int freeSpacePercent;

    public StorageStats(int freeSpacePercent) {
        this.freeSpacePercent = freeSpacePercent;
    }
}
