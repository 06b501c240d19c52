// Stand-in for Jetpack Compose UI (UI toolkit, not rebuilt): Modifier.
package androidx.compose.ui;

public interface Modifier {}
