/*
 * Wraps an iterator over map entries keyed by ChildKey. Mode 0 turns each entry into a NamedNode
 * pairing the key with its Node, and any other mode yields only the keys. hasNext and remove
 * behave the same in every mode and go straight to the wrapped iterator.
 */
package app.snapshot;

import com.google.firebase.database.snapshot.Node;

import java.util.Iterator;
import java.util.Map;

public final class KeyOrEntryIterator implements Iterator {
    public final int mode;
    public final Iterator delegate;

    public KeyOrEntryIterator(Iterator delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                Map.Entry next = (Map.Entry) this.delegate.next();
                // Entries must hold a ChildKey key and a Node value, otherwise these casts fail.
                return new NamedNode((ChildKey) next.getKey(), (Node) next.getValue());
            default:
                return ((Map.Entry) this.delegate.next()).getKey();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                this.delegate.remove();
                return;
            default:
                this.delegate.remove();
                return;
        }
    }
}
