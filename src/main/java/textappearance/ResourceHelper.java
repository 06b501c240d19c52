/*
 * Reads color state lists and drawables from styled attribute arrays. A referenced resource id is
 * resolved first through the compat loaders; the array's own getter is used when there is no
 * value, the id is 0, or the compat lookup returns null.
 */
package textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.content.ContextCompat;

public abstract class ResourceHelper {

  public static ColorStateList getColorStateList(
      Context context, TypedArray attributes, int index) {
    if (attributes.hasValue(index)) {
      int resourceId = attributes.getResourceId(index, 0);

      // An id of 0 means the attribute holds an inline value, such as a literal color, rather than
      // a resource reference.
      if (resourceId != 0) {
        ColorStateList value = ContextCompat.getColorStateList(context, resourceId);

        if (value != null) {
          return value;
        }
      }
    }

    return attributes.getColorStateList(index);
  }

  public static ColorStateList getTintColorStateList(
      Context context, TintTypedArray attributes, int index) {
    // Same lookup as getColorStateList, made on the TypedArray held in field b of the
    // TintTypedArray.
    if (attributes.b.hasValue(index)) {
      int resourceId = attributes.b.getResourceId(index, 0);

      if (resourceId != 0) {
        ColorStateList value = ContextCompat.getColorStateList(context, resourceId);

        if (value != null) {
          return value;
        }
      }
    }

    return attributes.getColorStateList(index);
  }

  public static Drawable getDrawable(Context context, TypedArray attributes, int index) {
    if (attributes.hasValue(index)) {
      int resourceId = attributes.getResourceId(index, 0);

      if (resourceId != 0) {
        Drawable value = AppCompatResources.getDrawable(context, resourceId);

        if (value != null) {
          return value;
        }
      }
    }

    return attributes.getDrawable(index);
  }

  public static boolean isLargeFontScale(Context context) {
      // For example, a fontScale of 1.3 counts as large, while 1.15 does not.
      return context.getResources().getConfiguration().fontScale >= 1.3F;
  }
}
