// Stand-in for Firebase components (not served): a Dependency: its key, type (0 required, 1 optional, 2 deferred) and injection (0 direct, 1 provider, 2 set).
package components;

public final class DependencyEntry {
    public final Key key;
    public final int type;
    public final int injection;

    public DependencyEntry(Key key, int type, int injection) {
        this.key = key;
        this.type = type;
        this.injection = injection;
    }
}
