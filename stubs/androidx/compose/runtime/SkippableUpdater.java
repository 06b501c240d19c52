// Stand-in for the R8-renamed Jetpack Compose runtime (UI toolkit, not rebuilt): SkippableUpdater, a wrapper of a composer.
package androidx.compose.runtime;

public final class SkippableUpdater<T> {
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }
}
