/*
 * Plain mutable holder for a count, a total and a ratio, with no logic of its own.
 */
package app.media;

public final class ItemStats {
	public int count;
	public float ratio;
	public int total;
}
