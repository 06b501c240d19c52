// Stand-in for an R8-renamed BidMachine helper (media.MediaRequest): storage = the SDK's SharedPreferences.
package media;

import android.content.Context;
import android.content.SharedPreferences;

public final class MediaRequest {
    /** A priority node from a plain value (Firebase Realtime Database PriorityUtilities.parsePriority). */
    public static com.google.firebase.database.snapshot.Node priorityNode(Object path, Object value) {
        // Firebase's parsePriority also turns a long into a double node and throws a
        // DatabaseException naming the path for a priority that is not a string or number; this
        // stub builds the node only and ignores path.
        return nodes.NodeFactory.fromValue(value, app.snapshot.EmptyNode.EMPTY);
    }

    public static SharedPreferences storage(Context context) {
        return context.getSharedPreferences("BidMachine", Context.MODE_PRIVATE);
    }
}
