// Stand-in for the Vungle SDK (ad service, not rebuilt): BaseAdLoader$assetDownloadListener$1 (R8 names; called members only).
package com.vungle.ads.internal.load;

public class BaseAdLoader$assetDownloadListener$1 {
    public static void a(java.io.File p0, com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1 p1, com.vungle.ads.internal.downloader.DownloadRequest p2, com.vungle.ads.internal.load.BaseAdLoader p3) { }
    public static void c(com.vungle.ads.internal.downloader.DownloadRequest p0, com.vungle.ads.internal.load.BaseAdLoader p1, com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1 p2, com.vungle.ads.internal.downloader.AssetDownloadListener.DownloadError p3) { }
}
