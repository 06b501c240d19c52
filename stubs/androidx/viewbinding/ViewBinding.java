// Stand-in for androidx.viewbinding (served on Google's Maven only, not on Maven Central): ViewBinding.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
