// Stand-in for a renamed Firebase Realtime Database internal (the deferred-value provider of a sync tree at a path,
// not served). This stand-in's sync tree holds no data, so node() is the empty node.
package tree;

import app.json.NodeResolver;
import app.snapshot.ChildKey;
import app.snapshot.EmptyNode;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.Node;

public final class ChildContext extends NodeResolver {
    private final io.bidmachine.media3.exoplayer.video.c syncTree;
    private final Path path;

    public ChildContext(io.bidmachine.media3.exoplayer.video.c syncTree, Path path) {
        this.syncTree = syncTree;
        this.path = path;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public NodeResolver child(ChildKey key) {
        return new ChildContext(syncTree, path.g(key));
    }

    @Override
    public Node node() {
        return EmptyNode.EMPTY;
    }

    @Override
    public boolean fits(t.f size) {
        return true;
    }
}
