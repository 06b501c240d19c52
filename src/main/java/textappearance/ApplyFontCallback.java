/*
 * Applies the outcome of a font load to the TextRenderer held in holder.target unless dismissed
 * has been set. A loaded font is used as is, while a failure applies the typeface given at
 * construction.
 */
package textappearance;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

import text.PaidEventHandler;
import text.TextRenderer;

public final class ApplyFontCallback extends TypefaceResultCallback {
  public boolean dismissed;
  public final PaidEventHandler holder;
  public final Typeface typeface;

  public ApplyFontCallback(PaidEventHandler holder, Typeface typeface) {
    this.typeface = typeface;
    this.holder = holder;
  }

  @Override
  public void onFontFailed(int reason) {
    if (dismissed) return;
    TextRenderer handler = (TextRenderer) holder.target;

    // The renderer refreshes only when applyTypeface reports a change.
    if (handler.applyTypeface(typeface)) {
      handler.refresh(false);
    }
  }

  @Override
  public void onFontRetrieved(@NonNull Typeface fontTypeface, boolean fontResolvedSynchronously) {
    if (dismissed) return;
    TextRenderer handler = (TextRenderer) holder.target;

    if (handler.applyTypeface(fontTypeface)) {
      handler.refresh(false);
    }
  }
}
