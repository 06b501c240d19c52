// Stand-in for the Mintegral SDK (ad SDK, not rebuilt): a download record's extra values (R8 b_2).
package com.mbridge.msdk.config.component.load.downloader.database;

public class b_2 {
}
