// Stand-in for Compose's VisualTransformation with its R8 member name (a = filter).
package androidx.compose.ui.text.input;

import androidx.compose.ui.text.AnnotatedString;

public interface VisualTransformation {
    TransformedText a(AnnotatedString text);
}
