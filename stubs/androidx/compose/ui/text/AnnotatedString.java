// Stand-in for Compose's AnnotatedString (no Compose UI in this build): the plain text.
package androidx.compose.ui.text;

public final class AnnotatedString {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }
}
