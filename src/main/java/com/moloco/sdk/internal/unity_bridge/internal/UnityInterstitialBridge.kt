/*
 * Bridges Unity calls to Moloco interstitial ads. createAd asks Moloco to create an ad, and its
 * callback `a` either reports the create error or passes the ad to loadAd, which loads it with the
 * bid response. A loaded ad is kept in adCache under its ad unit id, and showAd later finds it
 * there by that id. Every result reaches Unity through a Handler built on the calling thread's
 * Looper, so callbacks run on the thread that called createAd or showAd, and that thread must have
 * a Looper.
 */
package com.moloco.sdk.internal.unity_bridge.internal

import android.os.Handler
import android.os.Looper

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.InterstitialAdShowListener
import com.moloco.sdk.publisher.MediationInfo
import com.moloco.sdk.publisher.Moloco
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError

internal class UnityInterstitialBridge {
    /**
     * Holds at most one ad per ad unit id; an entry is written only when a load succeeds.
     */
    private val adCache = nc.a_2<String, InterstitialAd>()

    fun createAd(mediationInfo: String, adUnitId: String, bidResponse: String, callback: MolocoUnityLoadCallback) {
        // Captured before the asynchronous create so that later results are posted back to this
        // caller's thread.
        val handler = createLooperHandler()

        Moloco.createInterstitial(
            MediationInfo(mediationInfo),
            adUnitId,
        ) { ad, createError -> a(handler, this, adUnitId, bidResponse, callback, ad, createError) }
    }

    companion object {
        // The create callback, also reached through com.applovin.mediation.adapters.MolocoCreateCallback.
        @JvmStatic
        fun a(handler: Handler, bridge: UnityInterstitialBridge, adUnitId: String, bidResponse: String, callback: MolocoUnityLoadCallback, ad: InterstitialAd?, createError: MolocoAdError.AdCreateError?) {
            if (createError != null) {
                // On a create error the error text is reported and no load is attempted.
                handler.post { callback.onAdLoadFailed(adUnitId, createError.toString()) }
                return
            }
            bridge.loadAd(ad!!, adUnitId, bidResponse, handler, callback)
        }
    }

    // Must be called on a thread that has a Looper.
    private fun createLooperHandler(): Handler {
        // Looper.myLooper() returns null on a thread without a prepared Looper; error() then
        // throws IllegalStateException with this message.
        return Looper.myLooper()?.let { Handler(it) } ?: run {
            val msg = "Can't create handler inside thread ${Thread.currentThread()} that has not called Looper.prepare()"
            error(msg)
        }
    }

    private fun loadAd(ad: InterstitialAd, adUnitId: String, bidResponse: String, handler: Handler, callback: MolocoUnityLoadCallback) {
        // A loaded cached ad is reported as loaded again; the new ad goes unused and is destroyed.
        adCache[adUnitId]?.let { oldAd ->
            if (oldAd.isLoaded) {
                ad.destroy()
                handler.post(
                    Runnable
                    { callback.onAdLoadSuccess(adUnitId) },
                )
                return
            } else {
                // The stale ad is destroyed but its entry stays in adCache until a successful load
                // overwrites it.
                oldAd.destroy()
            }
        }
        ad.load(
            bidResponse,
            object : AdLoad.Listener {
                override fun onAdLoadSuccess(molocoAd: MolocoAd) {
                    // Caching only on success replaces any earlier ad for this id; a failed load
                    // leaves the cache as it was.
                    adCache[adUnitId] = ad
                    handler.post(
                        Runnable
                        { callback.onAdLoadSuccess(adUnitId) },
                    )
                }

                override fun onAdLoadFailed(createError: MolocoAdError) {
                    handler.post(
                        Runnable
                        { callback.onAdLoadFailed(adUnitId, createError.toString()) },
                    )
                }
            },
        )
    }

    fun showAd(adUnitId: String, callback: MolocoUnityShowCallback) {
        val handler = createLooperHandler()
        val adToShow = adCache[adUnitId]
        // Only a cached ad that reports isLoaded is shown; otherwise the code falls through to the
        // failure path below.
        if (adToShow != null && adToShow.isLoaded) {
            adToShow.show(object : InterstitialAdShowListener {
                override fun onAdShowSuccess(ad: MolocoAd) {
                    handler.post {
                        callback.onAdShowSuccess(ad.adUnitId)
                    }
                }

                override fun onAdShowFailed(error: MolocoAdError) {
                    handler.post {
                        // The ad unit id reported here comes from the error, not from the adUnitId
                        // argument.
                        callback.onAdShowFailed(error.adUnitId, error.toString())
                    }
                }

                override fun onAdClicked(ad: MolocoAd) {
                    handler.post {
                        callback.onAdClicked(ad.adUnitId)
                    }
                }

                override fun onAdHidden(ad: MolocoAd) {
                    handler.post {
                        callback.onAdHidden(ad.adUnitId)
                    }
                }
            })
            return
        }
        // A cached ad that is not ready to show is destroyed.
        adToShow?.destroy()
        // Ad must not be shown as it is not loaded.
        handler.post { callback.onAdShowFailed(adUnitId, "Ad cannot be shown as it was not loaded") }
    }
}
