// Stand-in for Material Components (Google Maven, not on Maven Central): SwipeDismissBehavior; a = its ViewDragHelper,
// listener = who is told of a dismissed view.
package com.google.android.material.behavior;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissBehavior {
    public ViewDragHelper a;
    public OnDismissListener listener;

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
