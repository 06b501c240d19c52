// Stand-in for the R8-renamed Jetpack Compose runtime (UI toolkit, not rebuilt): a composable lambda of one argument.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public abstract class ComposableLambdaImpl {
    public abstract Object invoke(Object p1, Composer composer, int changed);
}
