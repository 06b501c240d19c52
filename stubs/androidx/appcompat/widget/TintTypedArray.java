// Stand-in for androidx.appcompat TintTypedArray; b is the wrapped TypedArray (R8 name).
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public class TintTypedArray {
    public final Context a;
    public final TypedArray b;

    public TintTypedArray(Context context, TypedArray array) {
        this.a = context;
        this.b = array;
    }

    /**
     * Platform loader here, where appcompat tries AppCompatResources first.
     */
    public ColorStateList getColorStateList(int index) {
        int id = b.hasValue(index) ? b.getResourceId(index, 0) : 0;
        return id != 0 ? a.getColorStateList(id) : b.getColorStateList(index);
    }
}
