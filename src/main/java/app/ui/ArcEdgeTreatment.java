/*
 * Corner treatment that scales the radius by the interpolation factor before it shapes the path.
 */
package app.ui;

import io.bidmachine.a1_2;

public final class ArcEdgeTreatment extends a1_2 {
	@Override
	public final void u(CornerPath shapePath, float interpolation, float radius) {
		shapePath.reset(radius * interpolation, 180.0f, 90.0f);
		double d = interpolation;
		// sin 90° is 1 and sin 0° is 0, so the line ends at (radius × interpolation, 0). For
		// example, radius 8 at interpolation 0.5 ends at (4, 0).
		shapePath.lineTo((float) (Math.sin(Math.toRadians(90.0f)) * radius * d),
			(float) (Math.sin(Math.toRadians(0.0f)) * radius * d));
	}
}
