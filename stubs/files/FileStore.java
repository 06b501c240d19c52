// Stand-in for Firebase Crashlytics (not served): the metadata file store over a Crashlytics file holder.
package files;

public final class FileStore {
    public final Object files;

    public FileStore(Object files) {
        this.files = files;
    }
}
