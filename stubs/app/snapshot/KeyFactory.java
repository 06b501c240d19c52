// Stand-in for the static side of the Firebase Realtime Database ChildKey (fromString), R8-renamed into app.snapshot.
package app.snapshot;

public final class KeyFactory {
    // A name that is a plain int (no leading zero, no "-0") becomes an IntegerChildName.
    public static ChildKey fromName(String name) {
        if (name.equals(ChildKey.MIN_KEY.name)) return ChildKey.MIN_KEY;
        if (name.equals(ChildKey.MAX_KEY.name)) return ChildKey.MAX_KEY;
        if (name.equals(ChildKey.PRIORITY_KEY.name)) return ChildKey.PRIORITY_KEY;
        if (name.matches("-?(0|[1-9][0-9]{0,9})") && !name.equals("-0")) {
            long value = Long.parseLong(name);
            if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) return new IntegerChildName(name, (int) value);
        }
        return new ChildKey(name);
    }
}
