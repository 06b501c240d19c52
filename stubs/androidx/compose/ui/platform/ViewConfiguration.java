// Stand-in for Jetpack Compose UI (UI toolkit, not rebuilt): ViewConfiguration.
package androidx.compose.ui.platform;

public interface ViewConfiguration {}
