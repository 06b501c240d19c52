// Stand-in for Firebase Realtime Database (not served): Path (e = the empty root path).
package com.google.firebase.database.core;

/**
 * There is no equals or hashCode here, so two equal paths differ as map keys, unlike Firebase's
 * Path, which compares segments.
 */
public final class Path {
    public static final Path e = new Path("/");
    public final String value;
    public Path(String value) { this.value = value; }
    public Path(app.snapshot.ChildKey name) { this("/" + name.name); }
    /** This path with child appended. */
    public Path g(app.snapshot.ChildKey child) { return new Path(isEmpty() ? "/" + child.name : value + "/" + child.name); }
    /** This path followed by other. */
    public Path child(Path other) { return other.isEmpty() ? this : new Path(isEmpty() ? other.value : value + other.value); }
    @Override public String toString() { return value; }
    private String[] segments() { return java.util.Arrays.stream(value.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new); }
    public boolean isEmpty() { return segments().length == 0; }
    /** The first segment as a child key (getFront), or null at the root. */
    public app.snapshot.ChildKey q() { String[] s = segments(); return s.length == 0 ? null : app.snapshot.KeyFactory.fromName(s[0]); }
    /** The path without its first segment (popFront). */
    public Path v() { String[] s = segments(); return s.length <= 1 ? e : new Path("/" + String.join("/", java.util.Arrays.copyOfRange(s, 1, s.length))); }
}
