// Stand-in for the HyprMX SDK (ad service, not rebuilt): the banner view (R8 b); it keeps the commands its page sent, in order.
package com.hyprmx.android.sdk.banner;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<String> commands = new ArrayList<>();
}
