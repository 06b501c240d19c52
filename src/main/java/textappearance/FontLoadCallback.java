/*
 * Adapts ResourcesCompat font callbacks to a TypefaceResultCallback while updating the shared
 * TextAppearance. Both outcomes set fontLoaded, so later loadTypeface calls return the cached
 * typeface without retrying.
 */
package textappearance;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

public final class FontLoadCallback extends ResourcesCompat.FontCallback {
  public final TypefaceResultCallback callback;
  public final TextAppearance textAppearance;

  public FontLoadCallback(
      @NonNull TextAppearance textAppearance, @NonNull TypefaceResultCallback callback) {
    this.textAppearance = textAppearance;
    this.callback = callback;
  }

  @Override
  public void onFontRetrieved(@Nullable Typeface fontTypeface) {
    // The loaded font is restyled with the appearance's fontStyle and reported as resolved
    // asynchronously.
    textAppearance.typeface = Typeface.create(fontTypeface, textAppearance.fontStyle);
    textAppearance.fontLoaded = true;
    callback.onFontRetrieved(textAppearance.typeface, false);
  }

  @Override
  public void onFontRetrievalFailed(int reason) {
    textAppearance.fontLoaded = true;
    callback.onFontFailed(reason);
  }
}
