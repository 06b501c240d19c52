// Stand-in for Firestore's OrderBy (R8-renamed; Firestore is not served): a direction over a field.
package sorting;

public final class SortKey {
    public final Flow direction;
    public final Field column;

    public SortKey(Flow direction, Field column) {
        this.direction = direction;
        this.column = column;
    }

    /** Firestore's FieldPath, by its canonical name. */
    public static final class Field {
        private final String name;
        public Field(String name) { this.name = name; }
        public String name() { return name; }
    }
}
