// Stand-in for the app's generated R styleables (R8-renamed; no resources are in this tree): Material's TextAppearance attrs.
package styles;

public final class Styleables {
    // App-package attrs (fontFamily, fontVariationSettings), ids next to androidx.core's R neighbours (font .. fontWeight).
    public static final int ATTR_FONT_FAMILY = 0x7f04013c;
    public static final int ATTR_FONT_VARIATION_SETTINGS = 0x7f040145;
    // 0 textSize, 1 typeface, 2 textStyle, 3 textColor, 4 textColorHint, 5 textColorLink, 6-9 shadow colour/dx/dy/radius,
    // 10 android:fontFamily, 11 textFontWeight, 12 app fontFamily, 13 fontVariationSettings, 14 textAllCaps.
    public static final int[] TEXT_APPEARANCE = {
        android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor,
        android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx,
        android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight,
        ATTR_FONT_FAMILY, ATTR_FONT_VARIATION_SETTINGS, android.R.attr.textAllCaps};
    public static final int[] LETTER_SPACING = {android.R.attr.letterSpacing};
}
