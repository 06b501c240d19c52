// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): MediaRepository.
package io.bidmachine.rendering.internal.repository;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public class MediaRepository {
    public final Function0<Context> contextProvider;
    public final Object lifecycle;
    public final Object provider;

    public MediaRepository(Function0<Context> contextProvider, Object lifecycle, Object provider) {
        this.contextProvider = contextProvider;
        this.lifecycle = lifecycle;
        this.provider = provider;
    }
}
