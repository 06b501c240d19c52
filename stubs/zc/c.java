// Stand-in for an R8-renamed kotlin stdlib class (ListBuilder, internal there): z() checks it is still mutable,
// d marks it read-only, c_3 is its length, e the shared empty one.
package zc;

import java.util.AbstractList;
import java.util.ArrayList;

public final class c<E> extends AbstractList<E> {
    public static final c<Object> e = new c<>(0);

    static {
        e.d = true;
    }

    private final ArrayList<E> elements;
    public boolean d;
    public int c_3;

    public c(int initialCapacity) {
        elements = new ArrayList<>(initialCapacity);
    }

    public void z() {
        if (d) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void add(int index, E element) {
        z();
        elements.add(index, element);
        c_3 = elements.size();
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return c_3;
    }
}
