/*
 * Reads a text appearance style into fields, resolves its typeface, and applies typeface, size,
 * color, shadow and letter spacing to a TextPaint. The typeface and fontLoaded fields are shared
 * by the synchronous loadTypeface path, the asynchronous loadTypefaceAsync path and
 * ensureTypeface. Once fontLoaded is true, the cached typeface is reused and no further load is
 * tried. updateDrawState applies the font first and then the colors.
 */
package textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

public final class TextAppearance {
    public float textSize;
    public final ColorStateList textColor;
    public final int fontStyle;
    public final int fontFamily;
    public final String fontFamilyName;
    public Typeface typeface;
    public final float letterSpacing;
    public final boolean hasLetterSpacing;
    public final int fontResId;
    public boolean fontLoaded = false;
  public final float shadowDx;
  public final float shadowDy;
  public final float shadowRadius;
  public final ColorStateList shadowColor;

  public TextAppearance(Context context, @StyleRes int id) {
      TypedArray a =
          context.obtainStyledAttributes(
              id, styles.Styleables.TEXT_APPEARANCE);

      textSize = a.getDimension(0, 0F);

      textColor = ResourceHelper.getColorStateList(context, a, 3);

      ResourceHelper.getColorStateList(context, a, 4);

      ResourceHelper.getColorStateList(context, a, 5);

      fontStyle = a.getInt(2, 0);

      fontFamily = a.getInt(1, 1);

      // Index 12 wins over index 10 when present, and the chosen index supplies both the font
      // resource id and the family name.
      int fontFamilyId = a.hasValue(12) ? 12 : 10;
      fontResId = a.getResourceId(fontFamilyId, 0);

      fontFamilyName = a.getString(fontFamilyId);

      a.getBoolean(14, false);

      shadowColor = ResourceHelper.getColorStateList(context, a, 6);

      shadowDx = a.getFloat(7, 0F);

      shadowDy = a.getFloat(8, 0F);

      shadowRadius = a.getFloat(9, 0F);

      a.recycle();

      TypedArray a2 =
          context.obtainStyledAttributes(
              id, styles.Styleables.LETTER_SPACING);

      hasLetterSpacing = a2.hasValue(0);

      letterSpacing = a2.getFloat(0, 0F);

      a2.recycle();
  }

  public void ensureTypeface() {
    // The family name is tried first. The fontFamily code applies only when the name yields
    // nothing: 1 (its default) maps to sans serif, 2 to serif, 3 to monospace and anything else to
    // the default face, and then fontStyle is applied.
    if (typeface == null && fontFamilyName != null) {
      typeface = Typeface.create(fontFamilyName, fontStyle);
    }

    if (typeface == null) {
      switch (fontFamily) {
        case 1:
          typeface = Typeface.SANS_SERIF;
          break;
        case 2:
          typeface = Typeface.SERIF;
          break;
        case 3:
          typeface = Typeface.MONOSPACE;
          break;
        default:
          typeface = Typeface.DEFAULT;
      }

      typeface = Typeface.create(typeface, fontStyle);
    }
  }

  @Nullable
  public Typeface loadTypeface(Context context) {
    if (fontLoaded) return typeface;

    if (!context.isRestricted()) {
      try {
        Typeface font = ResourcesCompat.d(fontResId, context);
        typeface = font;

        if (font != null) {
          typeface = Typeface.create(font, fontStyle);
        }
      } catch (UnsupportedOperationException | Resources.NotFoundException notFoundException) {
      } catch (Exception e) {
        Log.d("TextAppearance", "Error loading font " + fontFamilyName, e);
      }
    }

    // Unsupported-operation and not-found errors are ignored silently and other errors are only
    // logged, so any failed or skipped load ends here with a fallback face from the family name or
    // family code.
    ensureTypeface();
    fontLoaded = true;
    return typeface;
  }

  public void loadTypefaceAsync(Context context, TypefaceResultCallback callback) {
    // When isFontResourceAvailable succeeds, the font is loaded synchronously, which sets
    // fontLoaded; otherwise typeface gets a fallback for now.
    if (isFontResourceAvailable(context)) {
      loadTypeface(context);
    } else {
      ensureTypeface();
    }

    int id = fontResId;
    // Without a font resource there is nothing to wait for, so the callback below answers at once
    // and marks the result as synchronous.
    if (id == Resources.ID_NULL) fontLoaded = true;

    if (fontLoaded) {
      callback.onFontRetrieved(typeface, true);
      return;
    }

    try {
      ResourcesCompat.FontCallback fontCallback = new FontLoadCallback(this, callback);
      final TypedValue mTypedValue = new TypedValue();

      if (context.isRestricted()) {
          fontCallback.a(-4);
          return;
      }

      ResourcesCompat.e(context, id, mTypedValue, 0, fontCallback, false, false);
    } catch (Resources.NotFoundException e) {
      // Either failure marks the load as finished, so later calls return the fallback instead of
      // retrying. The callback gets reason 1 for a missing resource and -3 for anything else.
      fontLoaded = true;
      callback.onFontFailed(1);
    } catch (Exception e) {
      Log.d("TextAppearance", "Error loading font " + fontFamilyName, e);
      fontLoaded = true;
      callback.onFontFailed(-3);
    }
  }

  public boolean isFontResourceAvailable(Context context) {
      Typeface typeface = null;
      int id = fontResId;

      // Probes with ResourcesCompat.e and no callback; a restricted context or a fontResId of
      // ID_NULL skips the probe and reports false.
      if (id != Resources.ID_NULL && !context.isRestricted()) {
          typeface = ResourcesCompat.e(context, id, new TypedValue(), 0, null, false, true);
      }

      return typeface != null;
  }

  public void updateDrawState(Context context, TextPaint drawState, TypefaceResultCallback callback) {
    applyFontAsync(context, drawState, callback);

    ColorStateList textColor = this.textColor;
    // Text color follows the paint's drawableState. It falls back to the list's default color for
    // unmatched states and to black when no color was set, and an unset shadow color becomes 0.
    drawState.setColor(
        textColor != null
            ? textColor.getColorForState(drawState.drawableState, textColor.getDefaultColor())
            : Color.BLACK);

    ColorStateList shadowColor = this.shadowColor;
    drawState.setShadowLayer(
        shadowRadius,
        shadowDx,
        shadowDy,
        shadowColor != null
            ? shadowColor.getColorForState(drawState.drawableState, shadowColor.getDefaultColor())
            : 0);
  }

  public void applyFontAsync(Context context, TextPaint textPaint, TypefaceResultCallback callback) {
    // If the probe fails, the paint gets the fallback typeface now, and TextPaintFontCallback
    // applies the real font to it again when the asynchronous load completes.
    if (isFontResourceAvailable(context)) {
      Typeface typeface = loadTypeface(context);
      applyToPaint(context, textPaint, typeface);
    } else {
      ensureTypeface();
      applyToPaint(context, textPaint, typeface);
      loadTypefaceAsync(context, new TextPaintFontCallback(this, context, textPaint, callback));
    }
  }

  public void applyToPaint(Context context, TextPaint textPaint, Typeface typeface) {
    Typeface possibleWeightAdjustedTypeface =
        TypefaceWeightHelper.createWeightedTypeface(context.getResources().getConfiguration(), typeface);

    if (possibleWeightAdjustedTypeface != null) {
        typeface = possibleWeightAdjustedTypeface;
    }

    textPaint.setTypeface(typeface);

    // Style bits the typeface lacks are faked on the paint.
    int fake = fontStyle & ~typeface.getStyle();

    // For example, fontStyle BOLD_ITALIC (3) on a face whose style is BOLD (1) gives fake = 3 & ~1
    // = 2, so bold is not faked and italic is faked with a -0.25 skew.
    textPaint.setFakeBoldText((fake & Typeface.BOLD) != 0);
    textPaint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);
    textPaint.setTextSize(textSize);

    // Letter spacing is set only when the style defined it; otherwise the paint's existing spacing
    // is left alone.
    if (hasLetterSpacing) {
      textPaint.setLetterSpacing(letterSpacing);
    }
  }
}
