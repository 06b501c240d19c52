// Stand-in for ExoPlayer 2's PlaceholderDataSource (the SDK-bundled R8 copy): one shared source that holds no data.
package com.google.android.exoplayer2.upstream;

public final class PlaceholderDataSource implements DataSource {
    public static final PlaceholderDataSource INSTANCE = new PlaceholderDataSource();

    private PlaceholderDataSource() {
    }

    public static PlaceholderDataSource a() {
        return INSTANCE;
    }
}
