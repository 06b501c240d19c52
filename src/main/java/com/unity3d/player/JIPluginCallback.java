/*
 * Declares callbacks for purchase results, SKU detail lookups, splash, interstitial and rewarded
 * ad closings, initialization, incoming Firebase messages and a count of pending purchases.
 */
package com.unity3d.player;

public interface JIPluginCallback {
	void onBuyItemResponse(boolean success, String path, String message);
	/**
	 * An implementer must supply both overloads of onBuyItemResponse and both overloads of
	 * onSkuDetailsResponse, which differ only in their parameters.
	 */
	void onBuyItemResponse(boolean success, String productid, String payload, String message);
	void onSkuDetailsResponse(boolean success, String productId, String[] prices, String[] types, String[] currencyCodes, String[] titles);

	void onSplashAdClosed(boolean success, String message);
	void onInterstitialAdClosed(String message);
	void onRewardedAdClosed(boolean success, String message);

	void onSkuDetailsResponse(String[] productId, String[] productName);
	void onInitCallback(boolean success, String message);
	void onFirebaseMessageReceived(String message);
	void onPendingPurchasesFound(int count);
}
