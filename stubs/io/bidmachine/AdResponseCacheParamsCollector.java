// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): AdResponseCacheParamsCollector, which events collect which cache params, and where.
package io.bidmachine;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

public class AdResponseCacheParamsCollector {
    public final Set<TrackEventType> adResponseCacheEnabledEvents;
    public final Set<TrackEventType> adaptiveResourcesCacheEnabledEvents;
    public final ParamsAdapter<AdResponse> adResponseCacheParamsAdapter;
    public final ParamsAdapter<Object> adaptiveResourcesCacheParamsAdapter;
    public final Logger logger;
    public final CoroutineDispatcher mainDispatcher;
    public final CoroutineDispatcher ioDispatcher;

    public AdResponseCacheParamsCollector(Set<TrackEventType> adResponseCacheEnabledEvents, Set<TrackEventType> adaptiveResourcesCacheEnabledEvents,
            ParamsAdapter<AdResponse> adResponseCacheParamsAdapter, ParamsAdapter<Object> adaptiveResourcesCacheParamsAdapter,
            Logger logger, CoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher) {
        this.adResponseCacheEnabledEvents = adResponseCacheEnabledEvents;
        this.adaptiveResourcesCacheEnabledEvents = adaptiveResourcesCacheEnabledEvents;
        this.adResponseCacheParamsAdapter = adResponseCacheParamsAdapter;
        this.adaptiveResourcesCacheParamsAdapter = adaptiveResourcesCacheParamsAdapter;
        this.logger = logger;
        this.mainDispatcher = mainDispatcher;
        this.ioDispatcher = ioDispatcher;
    }

    public interface ParamsAdapter<T> {
        Map<String, String> getCacheParams(T source);
    }

    public interface Logger {
        void log(String tag, Function0<String> message);
    }

    public interface Callback {
        void onParamsCollected(Map<String, String> params);
    }
}
