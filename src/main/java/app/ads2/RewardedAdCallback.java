/*
 * Callbacks for rewarded video load results, start, click, completion, close and paid revenue.
 */
package app.ads2;

public interface RewardedAdCallback {

    void onAdRevenuePaid(double revenue);

    void onRewardedVideoClicked();

    void onRewardedVideoClosed();

    void onRewardedVideoCompleted();

    void onRewardedVideoLoadFailure();

    void onRewardedVideoLoadSuccess();

    void onRewardedVideoStarted();
}
