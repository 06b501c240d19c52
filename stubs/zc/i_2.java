// Stand-in for an R8-renamed kotlin stdlib class (SetBuilder, internal there): a set that b.d() makes read-only.
package zc;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class i_2<E> extends AbstractSet<E> {
    /** The backing store: j its size, d() marks it read-only. */
    public static final class Backing<E> {
        final LinkedHashSet<E> elements = new LinkedHashSet<>();
        public int j;
        boolean readOnly;

        public void d() {
            if (readOnly) {
                throw new UnsupportedOperationException();
            }
            readOnly = true;
        }
    }

    public static final i_2<Object> c = new i_2<>();

    static {
        c.b.d();
    }

    public final Backing<E> b = new Backing<>();

    @Override
    public boolean add(E element) {
        if (b.readOnly) {
            throw new UnsupportedOperationException();
        }
        boolean added = b.elements.add(element);
        b.j = b.elements.size();
        return added;
    }

    @Override
    public Iterator<E> iterator() {
        return java.util.Collections.unmodifiableSet(b.elements).iterator();
    }

    @Override
    public int size() {
        return b.j;
    }
}
