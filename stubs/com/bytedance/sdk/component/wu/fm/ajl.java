// Stand-in for the ByteDance/Pangle SDK (ad service, not rebuilt): ajl; a = a delayed task, a no-op here.
package com.bytedance.sdk.component.wu.fm;

public class ajl {
    public static void a(ajl owner, Runnable task, long delay) {}
}
