// Stand-in for the Vungle SDK (ad service, not rebuilt): AssetDownloadListener (R8 names; called members only).
package com.vungle.ads.internal.downloader;

public interface AssetDownloadListener {
    public static class DownloadError {
    }
}
