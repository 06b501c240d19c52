// Stand-in for an R8-renamed Guava type: ImmutableList, read only.
package collections;

public abstract class ReadOnlyList<E> extends java.util.AbstractList<E> {
    public static <E> ReadOnlyList<E> copyOf(java.util.List<E> items) {
        final java.util.List<E> copy = new java.util.ArrayList<>(items);
        return new ReadOnlyList<E>() {
            @Override public E get(int index) { return copy.get(index); }
            @Override public int size() { return copy.size(); }
        };
    }
}
