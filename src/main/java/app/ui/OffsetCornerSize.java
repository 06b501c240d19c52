/*
 * Corner size that adds a fixed offset to another corner size and never returns less than zero.
 * Nested offsets are merged when the object is built, so wrapped is never itself an
 * OffsetCornerSize.
 */
package app.ui;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {

	public final CornerSize wrapped;
	public final float offset;

	public OffsetCornerSize(float offset, CornerSize wrapped) {
		// Flatten nested offsets into a single wrapper
		while (wrapped instanceof OffsetCornerSize) {
			offset += ((OffsetCornerSize) wrapped).offset;
			wrapped = ((OffsetCornerSize) wrapped).wrapped;
		}
		this.wrapped = wrapped;
		this.offset = offset;
	}

	@Override
	public final float getCornerSize(RectF rect) {
		// The clamp keeps the result at zero or above: a base of 4 with an offset of −6 gives 0,
		// not −2.
		return Math.max(0.0f, wrapped.getCornerSize(rect) + offset);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OffsetCornerSize)) {
			return false;
		}
		OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
		// Because chains are merged first, two chains with the same total offset over equal bases
		// compare equal.
		return wrapped.equals(offsetCornerSize.wrapped) && offset == offsetCornerSize.offset;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{wrapped, Float.valueOf(offset)});
	}
}
