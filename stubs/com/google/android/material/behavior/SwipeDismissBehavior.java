// Stand-in for Material Components (Google Maven, not on Maven Central): SwipeDismissBehavior; a = its ViewDragHelper.
package com.google.android.material.behavior;

import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissBehavior {
    public ViewDragHelper a;
}
