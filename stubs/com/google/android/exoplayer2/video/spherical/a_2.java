// Stand-in for an R8-merged class; here Guava's MoreObjects.ToStringHelper (className, value holders chained from a head; f = the tail), Firestore's DatabaseInfo and Crashlytics' key map.
package com.google.android.exoplayer2.video.spherical;

import seltanex.coroutines.PictureStoreManager;

public class a_2 {
    public final String className;
    public final PictureStoreManager head = new PictureStoreManager(7);
    public Object f = head;
    /** As Firestore's DatabaseInfo: f = the host, c = whether SSL is on. */
    public boolean c;

    public a_2(String className) { this.className = className; }

    /** As Crashlytics' UserMetadata key map: f = the metadata owner, d_3 = its key registry (marked when changed), e = the pending write task. */
    public Object d_3;
    public Object e;
    public boolean internal;

    public a_2(Object owner, boolean internal) {
        this.className = "KeysMap";
        this.f = owner;
        this.d_3 = new java.util.concurrent.atomic.AtomicMarkableReference<>(new files.Registry(), false);
        this.e = new java.util.concurrent.atomic.AtomicReference<>();
        this.internal = internal;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(className).append('{');
        String sep = "";
        for (PictureStoreManager h = (PictureStoreManager) head.next; h != null; h = (PictureStoreManager) h.next) {
            sb.append(sep);
            if (h.name != null) sb.append(h.name).append('=');
            sb.append(h.value);
            sep = ", ";
        }
        return sb.append('}').toString();
    }
    /** As a cache entry holder: f(true) marks it read. */
    public volatile boolean marked;
    public void f(boolean marked) { this.marked = marked; }
}
