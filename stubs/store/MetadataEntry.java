// Stand-in for datatransport's SQLiteEventStore.Metadata (R8-renamed): one name/value row of event_metadata.
package store;

public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override public boolean equals(Object o) {
        return o instanceof MetadataEntry && name.equals(((MetadataEntry) o).name) && value.equals(((MetadataEntry) o).value);
    }

    @Override public int hashCode() { return name.hashCode() * 31 + value.hashCode(); }
}
