// Stand-in for an R8-renamed library class: an entry of a fixed-size table (key, value).
package app.entries;

public class Entry {
    public Object key;
    public Object value;
}
