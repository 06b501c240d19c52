// Stand-in for ExoPlayer 2's DataSource (the SDK-bundled R8 copy; not rebuilt).
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}
