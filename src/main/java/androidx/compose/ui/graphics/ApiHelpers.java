/*
 * Groups platform accessors for newer API levels, argument-error helpers and a text
 * transformation. The accessors only read a field or constant, or cast, so callers must check the
 * SDK level before using them. Each throw helper finishes building its message before the
 * exception is created.
 */
package androidx.compose.ui.graphics;

import android.app.Person;
import android.content.res.Configuration;
import android.graphics.ColorSpace;
import android.text.PrecomputedText;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Identity transformation plus static helpers; the throw ones raise IllegalArgumentException
 * and never return normally.
 */
public final class ApiHelpers implements VisualTransformation {

    /**
     * Configuration.fontWeightAdjustment exists only from API 31.
     */
    public static int fontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    /**
     * Only a cast: a non-Person argument throws ClassCastException, and null is returned as null.
     */
    public static Person toPerson(Object person) {
        return (Person) person;
    }

    /**
     * ColorSpace.Named exists from API 26, together with its ACESCG and ADOBE_RGB constants.
     */
    public static ColorSpace.Named acesCg() {
        return ColorSpace.Named.ACESCG;
    }

    // Builds "<prefix><value><detail><end>)" and throws it as an argument error.
    public static void throwValueError(int value, String prefix, int end, Object detail) {
        // For example, value 5, prefix "size ", detail " of " and end 10 build the message: size 5
        // of 10).
        String message = new StringBuilder(prefix).append(value).append(detail).append(end).append(')').toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * For example, prefix "bad ", value 3 and key k build the message: bad 3 for key "k".
     */
    public static void throwKeyError(Object value, Object key, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append((Object) " for key \"").append(key)
                .append('"').toString());
    }

    public static void throwJoinedError(String prefix, Object first, Object second, Object third) {
        // Parts are joined with no separator, so prefix "a" with 1, 2 and 3 gives the message
        // a123.
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Appends to the caller's builder, so that builder stays modified after the exception is
     * thrown.
     */
    public static void throwAppendedError(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * PrecomputedText exists from API 28; a null argument gives false.
     */
    public static boolean isPrecomputedText(Object text) {
        return text instanceof PrecomputedText;
    }

    public static ColorSpace.Named adobeRgb() {
        return ColorSpace.Named.ADOBE_RGB;
    }

    @Override
    public TransformedText a(AnnotatedString annotatedString) {
        // Each call wraps the given annotated string in a new TransformedText.
        return new TransformedText(annotatedString);
    }
}
