/*
 * Wraps another TypefaceResultCallback so that an asynchronously loaded font is first applied to a
 * given TextPaint through TextAppearance.applyToPaint and then reported with its original
 * synchronous flag. Failures are forwarded unchanged and leave the paint with the typeface it
 * already had.
 */
package textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TextPaintFontCallback extends TypefaceResultCallback {
  public final TypefaceResultCallback callback;
  public final Context context;
  public final TextPaint paint;
  public final TextAppearance textAppearance;

  public TextPaintFontCallback(
      TextAppearance textAppearance,
      Context context,
      TextPaint paint,
      TypefaceResultCallback callback) {
    this.textAppearance = textAppearance;
    this.context = context;
    this.paint = paint;
    this.callback = callback;
  }

  @Override
  public void onFontFailed(int reason) {
    callback.onFontFailed(reason);
  }

  @Override
  public void onFontRetrieved(Typeface fontTypeface, boolean fontResolvedSynchronously) {
    textAppearance.applyToPaint(context, paint, fontTypeface);
    callback.onFontRetrieved(fontTypeface, fontResolvedSynchronously);
  }
}
