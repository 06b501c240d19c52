// Stand-in for the Firebase Realtime Database ChildKey (R8-renamed into app.snapshot; the SDK is not served).
package app.snapshot;

public class ChildKey implements Comparable {
    public static final ChildKey MIN_KEY = new ChildKey("[MIN_NAME]");
    public static final ChildKey MAX_KEY = new ChildKey("[MAX_KEY]");
    public static final ChildKey PRIORITY_KEY = new ChildKey(".priority");
    public final String name;

    public ChildKey(String name) {
        this.name = name;
    }

    public int asInt() {
        return 0;
    }

    // MIN first, MAX last, integer names before the others in numeric order (shorter first on a tie), then by name.
    public int compareTo(ChildKey other) {
        if (this == other) return 0;
        if (this == MIN_KEY || other == MAX_KEY) return -1;
        if (other == MIN_KEY || this == MAX_KEY) return 1;
        boolean thisInt = this instanceof IntegerChildName, otherInt = other instanceof IntegerChildName;
        if (thisInt && otherInt) {
            int cmp = Integer.compare(asInt(), other.asInt());
            return cmp != 0 ? cmp : Integer.compare(name.length(), other.name.length());
        }
        if (thisInt) return -1;
        if (otherInt) return 1;
        return name.compareTo(other.name);
    }

    @Override
    public int compareTo(Object o) {
        return compareTo((ChildKey) o);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChildKey && name.equals(((ChildKey) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "ChildKey(\"" + name + "\")";
    }
}
