/*
 * Packs several unrelated background jobs into one Callable. The constructor fixes a mode, a
 * target and an argument, and call casts both objects to the types that mode needs before running
 * the job on the calling thread. A mismatched pair fails with ClassCastException only when call
 * runs. Exceptions from the file write and from the delegated calls are not caught here and reach
 * the caller of call.
 */
package androidx.media3.datasource;

import android.content.Context;
import android.net.Uri;

import com.google.firebase.Timestamp;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import app.scheduler.QueryResult;

import app.snapshot.EmptyNode;
import app.snapshot.Flow;
import app.snapshot.KeyFactory;

import cache.CacheNode;

import functions.Supplier;

import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Callable;

import model.Document;

import mutation.Overlay;
import mutation.PatchMutation;

import persistence.PersistenceStore;

import points.PointListener;
import points.SyncPoint;

import queries.RewardedAdCallback;

import results.DocumentSet;
import results.KeySet;

import store.Entry;
import store.FileStore;
import store.StorageFile;

import sync.DocumentCache;
import sync.LocalDocuments;
import sync.OverlayCache;
import sync.ReferenceSet;

import trees.PathTree;

import views.QueryView;

/**
 * Callable whose mode picks its job: 0 and 1 load bitmaps, 2 handles diagnostic events, 3 wraps
 * an executor task, 4 writes a file, 5 runs a local query, 6 reads one local document, and any
 * other value attaches a query to the sync tree.
 */
public final class DispatchCallable implements Callable {
    public final int mode;
    public final Object target;
    public final Object argument;

    public DispatchCallable(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 pass the loader, with a byte array or a Uri, to static methods of
                // DataSourceBitmapLoader and return what those methods return.
                return DataSourceBitmapLoader.a((DataSourceBitmapLoader) this.target, (byte[]) this.argument);
            case 1:
                return DataSourceBitmapLoader.c((DataSourceBitmapLoader) this.target, (Uri) this.argument);
            case 2:
                return AndroidDiagnosticEventRepository.a((AndroidDiagnosticEventRepository) this.target, (List) this.argument);
            case 3:
                // Here target is the wrapped Callable and argument a Supplier; the executor
                // companion's a receives both, and its result is returned.
                return VungleThreadPoolExecutor.Companion.a((Callable) this.target, (Supplier) this.argument);
            case 4:
                {
                    // The target is the store whose file is written, and the argument is the entry
                    // whose data becomes the new content.
                    FileStore fileStore = (FileStore) this.target;
                    Entry entry = (Entry) this.argument;
                    StorageFile storageFile = fileStore.file;
                    // Locked on the storage file so writes to it do not interleave. MODE_PRIVATE
                    // truncates, so each call replaces the whole content.
                    synchronized (storageFile) {
                        // openFileOutput creates the file in the app's private files directory
                        // when it does not exist yet.
                        FileOutputStream stream = storageFile.context.openFileOutput(storageFile.name, Context.MODE_PRIVATE);
                        try {
                            // Written as UTF-8 bytes; finally closes the stream even when the
                            // write throws.
                            stream.write(entry.data.toString().getBytes("UTF-8"));
                        } finally {
                            stream.close();
                        }
                    }
                    return null;
                }
            case 5:
                {
                    // client.g.b receives the query and true, and its result carries both the
                    // matching documents and their keys.
                    FirestoreClient client = (FirestoreClient) this.target;
                    RewardedAdCallback query = (RewardedAdCallback) this.argument;
                    // Keys from the result seed the view. The changes computed from the result
                    // documents are then applied once to give the snapshot.
                    QueryResult result = client.g.b(query, true);
                    KeySet keys = (KeySet) result.keys;
                    QueryView queryView = new QueryView(query, keys);
                    // Only the snapshot of the applied changes is returned; the view is not kept
                    // after this call.
                    return (ViewSnapshot) queryView.applyChanges(queryView.computeChanges((DocumentSet) result.documents, null), null, false).snapshot;
                }
            case 6:
                {
                    FirestoreClient client = (FirestoreClient) this.target;
                    // The overlay and the cached document are both read through the same local
                    // documents component, with no locking here.
                    DocumentKey key = (DocumentKey) this.argument;
                    // f is the local documents component of client.g, holding both the overlay
                    // cache and the document cache used below.
                    LocalDocuments localDocuments = client.g.f;
                    Overlay overlay = ((OverlayCache) localDocuments.overlays).getOverlay(key);
                    Document document;
                    // An overlay that is not a patch replaces the stored document entirely.
                    if (overlay != null && !(overlay.mutation instanceof PatchMutation)) {
                        // The non-patch mutation is applied below to this fresh document for the
                        // key.
                        document = Document.forKey(key);
                    } else {
                        // Patch overlays, and the case with no overlay, start from the cached
                        // document.
                        document = ((DocumentCache) localDocuments.documents).get(key);
                    }
                    // The overlay is applied with the current time. Without an overlay the cached
                    // document is returned as stored.
                    if (overlay != null) {
                        // The return value of applyToLocalView is ignored, so the document
                        // returned is the one passed in.
                        overlay.mutation.applyToLocalView(document, FieldMask.b, Timestamp.now());
                    }
                    return document;
                }
            default:
                {
                    // The sync tree keeps its PathTree of SyncPoints in b, the listener in c and
                    // the persistence store in h.
                    io.bidmachine.media3.exoplayer.video.c syncTree = (io.bidmachine.media3.exoplayer.video.c) this.target;
                    QuerySpec spec = (QuerySpec) this.argument;
                    Path path = spec.a;
                    PathTree tree = (PathTree) syncTree.b;
                    Node serverCache = null;
                    Path current = path;
                    int complete = 0;
                    boolean found;
                    // Walk down the tree along the query path, taking the first cached node found.
                    while (true) {
                        boolean empty = tree.isEmpty();
                        found = true;
                        if (empty) {
                            break;
                        }
                        // value is the SyncPoint stored at this tree node, or null where the path
                        // passes through without one.
                        SyncPoint pointOnPath = (SyncPoint) tree.value;
                        if (pointOnPath != null) {
                            // Only the first node found on the way down is kept, so a cache nearer
                            // the root wins over deeper ones.
                            if (serverCache == null) {
                                // current is the part of the query path below this tree node, so
                                // the cached node is read relative to the point found.
                                serverCache = pointOnPath.nodeAt(current);
                            }
                            complete = complete == 0 && !pointOnPath.isComplete() ? 0 : 1;
                        }
                        // Steps to the child for the front segment q and moves on to the rest v.
                        // At the end of the path it keys by an empty name, and the loop ends only
                        // on an empty tree.
                        tree = tree.child(current.isEmpty() ? KeyFactory.fromName("") : current.q());
                        current = current.v();
                    }
                    // This second lookup uses the full path, so it finds a sync point only at
                    // exactly the query's location.
                    SyncPoint point = (SyncPoint) ((PathTree) syncTree.b).get(path);
                    // With no sync point at the exact path, one is created and the updated tree
                    // from set is stored back in syncTree.b.
                    if (point == null) {
                        // The new point is built with the tree's persistence store, the same one
                        // every point created here receives.
                        PersistenceStore persistenceStore = (PersistenceStore) syncTree.h;
                        point = new SyncPoint(persistenceStore);
                        syncTree.b = ((PathTree) syncTree.b).set(path, point);
                    } else if (serverCache == null) {
                        // An existing point with no cache above it supplies its own node at
                        // Path.e.
                        serverCache = point.nodeAt(Path.e);
                    }
                    // A missing cache becomes EmptyNode, indexed by the query's index.
                    Node node = serverCache != null ? serverCache : EmptyNode.EMPTY;
                    Flow index = spec.b.g;
                    IndexedNode indexedNode = new IndexedNode(node, index);
                    // found is always true here, so the cache counts as fully loaded exactly when
                    // a server node was found.
                    boolean fullyLoaded = serverCache == null ? false : found;
                    // For example, when no point on the way down has a cache and none sits at the
                    // path, node is EmptyNode.EMPTY and this cache node is marked not fully
                    // loaded.
                    CacheNode cacheNode = new CacheNode(indexedNode, fullyLoaded, false);
                    // attach receives the query, a reference set tying the path to this listener,
                    // and the cache node built above.
                    PointListener listener = (PointListener) syncTree.c;
                    // The listener is registered for this path, and the events of the attached
                    // view are returned.
                    return point.attach(spec, new ReferenceSet(7, path, listener), cacheNode).view.events();
                }
        }
    }
}
