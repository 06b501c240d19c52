/*
 * Resumes a suspended Kotlin coroutine from either a Play services task completion or a screenshot
 * callback. For a task, an exception resumes the coroutine with a failure result, cancellation
 * cancels it, and otherwise the task's result is passed on. For a screenshot, no result resumes
 * with null and a ready image resumes with the bitmap.
 */
package tasks;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.bidmachine.rendering.internal.screenshot.ScreenshotCallback;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

public final class TaskCompletionResumer implements OnCompleteListener, ScreenshotCallback {

    public final CancellableContinuation continuation;

    public TaskCompletionResumer(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onNoResult() {
        continuation.resumeWith(null);
    }

    @Override
    public void onBitmapReady(@NonNull Bitmap bitmap) {
        continuation.resumeWith(bitmap);
    }

    @Override
    public void onComplete(@NonNull Task task) {
        Exception exception = task.getException();
        if (exception != null) {
            continuation.resumeWith(ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            continuation.cancel(null);
        } else {
            continuation.resumeWith(task.getResult());
        }
    }
}
