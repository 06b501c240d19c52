// Stand-in for Compose's TransformedText as the R8 copy builds it (one argument: the text, identity offsets).
package androidx.compose.ui.text.input;

import androidx.compose.ui.text.AnnotatedString;

public final class TransformedText {
    public final AnnotatedString text;

    public TransformedText(AnnotatedString text) {
        this.text = text;
    }
}
