/*
 * Receives either a loaded typeface with a flag for synchronous resolution, or a failure reason
 * code.
 */
package textappearance;

import android.graphics.Typeface;

public abstract class TypefaceResultCallback {
  public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

  public abstract void onFontFailed(int reason);

  public TypefaceResultCallback() {}
}
