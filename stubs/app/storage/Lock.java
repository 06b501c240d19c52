// Stand-in for an SDK file store's lock (R8-renamed, not rebuilt): hasIoErrors marks a failed write.
package app.storage;

public class Lock {
    public boolean hasIoErrors;
}
