// Stand-in for Material's ShapeAppearanceModel (shape library, not served).
package app.ui;

public class ShapeModel {
}
