// Stand-in for the R8-renamed Jetpack Compose runtime (UI toolkit, not rebuilt; its Android artifacts are not on Maven Central): Composer.
package androidx.compose.runtime;

public interface Composer {
    /** A group key is passed on; this stand-in keeps no slot table, so there is nothing to record. */
    default void B(int key) {}

    default void p() {}
}
