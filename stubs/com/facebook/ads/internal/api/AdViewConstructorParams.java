// Stand-in for the Meta Audience Network SDK (ad SDK, not rebuilt): AdViewConstructorParams.
package com.facebook.ads.internal.api;

import android.content.Context;

public class AdViewConstructorParams {
    private final Context context;
    public AdViewConstructorParams(Context context) { this.context = context; }
    public Context getContext() { return context; }
}
