/*
 * Resolves theme attributes of a Context, with helpers for an optional boolean and for a value
 * that must be present.
 */
package textappearance;

import android.content.Context;
import android.util.TypedValue;

import app.scheduler.ReportEnqueueCallback;

public abstract class ThemeAttributes {
  public static TypedValue resolveAttribute2(int theme, Context value) {
    TypedValue outValue = new TypedValue();
    // References are followed to their final value, and an attribute the theme does not define
    // yields null. The first parameter, though named theme, is the attribute id.
    boolean resolved = value.getTheme().resolveAttribute(theme, outValue, true);
    return (resolved ? outValue : null);
  }

  public static boolean getBooleanAttribute(Context context, boolean defValue, int attrId) {
    TypedValue value = resolveAttribute2(attrId, context);
    boolean retValue = defValue;

    // Only a boolean attribute value overrides the default.
    if (value != null) {
      if (value.type == TypedValue.TYPE_INT_BOOLEAN) {
        // Only a boolean-typed value changes the result; for example, data 0 gives false, while a
        // string value keeps defValue.
        retValue = value.data != 0;
      }
    }

    return retValue;
  }

  public static TypedValue getRequiredAttribute(Context context, int theme, String name) {
    TypedValue value = resolveAttribute2(theme, context);

    if (value == null) {
      // The message gets name as %1$s and the attribute's resource name as %2$s.
      ReportEnqueueCallback.throwFormattedIllegalArgument(
          "%1$s requires a value for the %2$s attribute to be set in your app theme. You can"
              + " either set the attribute in your theme or update your theme to inherit from"
              + " Theme.MaterialComponents (or a descendant).",
          new Object[]{name, context.getResources().getResourceName(theme)});
    }

    return value;
  }
}
