// Stand-in for the ExoPlayer 2 copy an SDK bundles (R8-renamed, not rebuilt): a_2 (R8 names; called members only).
package com.google.android.exoplayer2.upstream;

public class a_2 {
}
