// Stand-in for media3 (Google Maven only, not in the build): TrackSelectionParameters.
package androidx.media3.common;

/**
 * Empty here; media3's holds the track selection constraints.
 */
public class TrackSelectionParameters {
}
