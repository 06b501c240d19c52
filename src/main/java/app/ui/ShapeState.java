/*
 * Constant state shared by shaped drawables: it holds the shape model, shadow, tints, padding,
 * scale, alpha, elevation and paint style. One constructor sets defaults around a model. The other
 * copies another state, sharing its model, shadow and tint lists but giving padding a Rect of its
 * own. newDrawable builds a ShapedDrawable over this state with its dirty flag set.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import overlay.ShadowOverlay;

public class ShapeState extends Drawable.ConstantState {

	public ShapeModel shapeModel;
	public ShadowOverlay shadow;
	public float shadowRadius;
	public ColorStateList fillTint;
	public ColorStateList strokeTint;
	public ColorStateList tintList;
	public PorterDuff.Mode tintMode;
	public Rect padding;
	public float scaleX;
	public float scaleY;
	public int alpha;
	public int flags;
	public float elevation;
	public float translationX;
	public int lineCount;
	public Paint.Style style;

	public ShapeState(ShapeModel shapeModel) {
		this.fillTint = null;
		this.strokeTint = null;
		this.tintList = null;
		// Defaults are SRC_IN tint mode, a scale of 1 on both axes, full alpha of 255 and
		// fill-and-stroke style. shadowRadius is not set here, so it stays at 0.
		this.tintMode = PorterDuff.Mode.SRC_IN;
		this.padding = null;
		this.scaleX = 1.0f;
		this.scaleY = 1.0f;
		this.alpha = 255;
		this.elevation = 0.0f;
		this.translationX = 0.0f;
		this.lineCount = 0;
		this.flags = 0;
		this.style = Paint.Style.FILL_AND_STROKE;
		this.shapeModel = shapeModel;
		this.shadow = null;
	}

	public ShapeState(ShapeState shapeState) {
		// Defaults are written first and then overwritten field by field from the source; padding
		// stays null unless the source has padding.
		this.fillTint = null;
		this.strokeTint = null;
		this.tintList = null;
		this.tintMode = PorterDuff.Mode.SRC_IN;
		this.padding = null;
		this.scaleX = 1.0f;
		this.scaleY = 1.0f;
		this.alpha = 255;
		this.elevation = 0.0f;
		this.translationX = 0.0f;
		this.lineCount = 0;
		this.flags = 0;
		this.style = Paint.Style.FILL_AND_STROKE;
		this.shapeModel = shapeState.shapeModel;
		this.shadow = shapeState.shadow;
		this.shadowRadius = shapeState.shadowRadius;
		this.fillTint = shapeState.fillTint;
		this.strokeTint = shapeState.strokeTint;
		this.tintMode = shapeState.tintMode;
		this.tintList = shapeState.tintList;
		this.alpha = shapeState.alpha;
		this.scaleX = shapeState.scaleX;
		this.flags = shapeState.flags;
		this.scaleY = shapeState.scaleY;
		this.elevation = shapeState.elevation;
		this.translationX = shapeState.translationX;
		this.lineCount = shapeState.lineCount;
		this.style = shapeState.style;
		if (shapeState.padding != null) {
			// The Rect is copied, so changing one state's padding does not change the other's.
			this.padding = new Rect(shapeState.padding);
		}
	}

	@Override
	public final int getChangingConfigurations() {
		// Returns 0, which declares no configuration changes this state depends on.
		return 0;
	}

	@Override
	public Drawable newDrawable() {
		ShapedDrawable drawable = new ShapedDrawable(this);
		// The new drawable starts with its dirty flag set.
		drawable.dirty = true;
		return drawable;
	}
}
