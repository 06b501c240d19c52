// Stand-in for the Mintegral SDK (ad SDK, not rebuilt): its download database (R8 c); a_2 is its read callback.
package com.mbridge.msdk.config.component.load.downloader.database;

public class c {
    public interface a_2 {
        void a(b_2 extMap);
    }
}
