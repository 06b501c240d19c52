// Stand-in for Material's ShadowRenderer (shape library, not served).
package overlay;

public class ShadowOverlay {
}
