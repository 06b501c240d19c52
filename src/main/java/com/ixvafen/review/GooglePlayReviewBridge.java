/*
 * Lets Unity code ask for a Google Play in-app review on the current Unity activity. requestReview
 * moves to the UI thread, requests review info, then launches the review flow. A failed request, a
 * failed launch or an exception while starting sends the user to the app's store page instead.
 * Each asynchronous step is chained through Task completion listeners tied to the activity.
 */
package com.ixvafen.review;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.safedk.android.utils.Logger;
import com.unity3d.player.UnityPlayer;

/**
 * реализация Google Play In-App Review для Unity.
 * При неуспехе review flow — открывает страницу приложения в Google Play.
 */
public final class GooglePlayReviewBridge {

    private GooglePlayReviewBridge() {
    }

    /** Запрос review flow; при неуспехе — открытие Play Store. */
    public static void requestReview() {
        Activity activity = UnityPlayer.currentActivity;

        // With no activity, or one that is finishing or destroyed, nothing is shown and no store
        // fallback is tried either.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // The review manager and all later steps run on the activity's UI thread, and the caller
        // returns immediately.
        activity.runOnUiThread(() -> startReviewRequest(activity));
    }

    private static void startReviewRequest(Activity activity) {
        // Only exceptions thrown while creating the manager or starting the request land in this
        // catch; failures reported through the task are handled in launchReview.
        try {
            ReviewManager reviewManager = ReviewManagerFactory.create(activity);
            // Registering the listener with the activity ties it to that activity, so Play
            // Services removes it when the activity stops.
            reviewManager.requestReviewFlow()
                    .addOnCompleteListener(activity, task -> launchReview(activity, reviewManager, task));
        } catch (Exception e) {
            openPlayStore(activity);
        }
    }

    public static void launchReview(Activity activity, ReviewManager reviewManager, Task<ReviewInfo> requestTask) {
        if (!requestTask.isSuccessful()) {
            openPlayStore(activity);
            return;
        }

        reviewManager.launchReviewFlow(activity, requestTask.getResult())
                .addOnCompleteListener(activity, task -> fallbackIfFailed(activity, task));
    }

    /** При неуспехе review flow ведем пользователя в Store. */
    private static void fallbackIfFailed(Activity activity, Task<Void> task) {
        if (!task.isSuccessful()) {
            openPlayStore(activity);
        }
    }

    private static void openPlayStore(@NonNull Activity activity) {
        try {
            // The market: scheme is tried first; if no app handles it, the same package id is
            // opened as a web URL.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(activity, intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(activity, intent);
        }
    }

    public static void startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        } else {
            activity.startActivity(intent);
        }
    }

}
