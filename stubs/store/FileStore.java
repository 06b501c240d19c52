// Stand-in for an SDK's file-backed store (origin not in the tree): the file it writes to.
package store;

public class FileStore {
    public final StorageFile file;

    public FileStore(StorageFile file) {
        this.file = file;
    }
}
