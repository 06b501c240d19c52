/*
 * Child key that carries a precomputed int alongside its name string; asInt returns that number
 * directly, without parsing the name.
 */
package app.snapshot;

import app.compose.util.ComposeUtilsKt;

public final class IntegerChildName extends ChildKey {
    public final int intValue;

    public IntegerChildName(String decodedName, int intValue) {
        super(decodedName);
        this.intValue = intValue;
    }

    @Override
    public final int asInt() {
        return this.intValue;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("IntegerChildName(\"");
        return ComposeUtilsKt.appendStrings(this.name, "\")", builder);
    }

    /**
     * The untyped compareTo casts to ChildKey and delegates to it, so a non-ChildKey argument
     * throws ClassCastException.
     */
    @Override
    public final int compareTo(Object o) {
        return compareTo((ChildKey) o);
    }
}
