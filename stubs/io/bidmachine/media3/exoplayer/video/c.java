// Stand-in for an R8-merged class; here Firebase Realtime Database's SyncTree (h = its persistence manager).
package io.bidmachine.media3.exoplayer.video;

public class c {
    /** The sync points by path (b) and the listen provider (c). */
    public Object b = trees.PathTree.EMPTY;
    public Object c;
    public Object h;
}
