// Stand-in for the R8-renamed Jetpack Compose runtime (UI toolkit, not rebuilt): Updater.set as the static a(composer, value, block).
package androidx.compose.runtime;

import app.node.UpdateBlock;

public final class Updater {
    /** Applies the block with the new value, as a first composition does. */
    public static void a(Composer composer, Object value, UpdateBlock block) {
        block.update(composer, value);
    }
}
