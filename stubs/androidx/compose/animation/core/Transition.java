// Stand-in for Jetpack Compose animation (UI toolkit, not rebuilt): Transition and its Segment.
package androidx.compose.animation.core;

public final class Transition {
    public interface Segment<S> {}
}
