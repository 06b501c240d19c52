// Stand-in for the Vungle SDK (ad service, not rebuilt): DownloadRequest (R8 names; called members only).
package com.vungle.ads.internal.downloader;

public class DownloadRequest {
}
