// Stand-in for the HyprMX SDK (ad service, not rebuilt): its web-view event publisher (R8 s_2); c is the shared JavaScript interface the events go to.
package com.hyprmx.android.sdk.banner;

import app.ads3.MessageHandler;

public class s_2 {
    public final MessageHandler c;
    public final int kind;

    public s_2(MessageHandler c, int kind) {
        this.c = c;
        this.kind = kind;
    }
}
