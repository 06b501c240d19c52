/*
 * Checks single steps of TargetDispatchRunnable and DispatchTask for lifecycle, credential, DRM,
 * codec, Room and WorkManager objects, each run directly on the test thread. Most cases run a step
 * two or more times to show state carried between runs: a flag that blocks a repeat, a counter
 * that counts down, or a cancellation seen on the second call.
 */
package app.dispatch

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The lifecycle, credentials, DRM, codec, Room and WorkManager steps of DispatchTask and TargetDispatchRunnable. */
class SingleRolesDispatchTest {
    @Test
    fun processLifecycleSendsPauseBeforeStopAndOnlyWhenIdle() {
        val owner = ProcessLifecycleOwner()
        owner.b = 1
        owner.d = false
        // With b at 1 and d false, step 5 dispatches ON_PAUSE and sets d; once b is 0 and e is
        // false, the same step dispatches ON_STOP and sets e.
        TargetDispatchRunnable(owner, 5).run()
        assertEquals(Lifecycle.Event.ON_PAUSE, owner.g.lastEvent)
        assertTrue(owner.d)
        owner.b = 0
        owner.e = false
        TargetDispatchRunnable(owner, 5).run()
        assertEquals(Lifecycle.Event.ON_STOP, owner.g.lastEvent)
        assertTrue(owner.e)
    }

    @Test
    fun signInErrorsReachTheControllersCallback() {
        val errors = ArrayList<String?>()
        val controller = CredentialProviderBeginSignInController()
        controller.callback = object : CredentialManagerCallback<androidx.credentials.GetCredentialResponse, GetCredentialException> {
            override fun onResult(result: androidx.credentials.GetCredentialResponse) {}
            override fun onError(e: GetCredentialException) {
                errors.add(e.message)
            }
        }
        // Step 3 reports a launch failure through the controller's callback, while DispatchTask 8
        // passes on the exception held in the box's b unchanged, so its message arrives as given.
        TargetDispatchRunnable(controller, 3).run()
        val boxed = kotlin.jvm.internal.g0_2(0)
        boxed.b = GetCredentialException("t", "cancelled")
        DispatchTask(8, controller, boxed).run()
        assertTrue(errors[0]!!.startsWith("Failed to launch the selector UI."))
        assertEquals("cancelled", errors[1])
    }

    @Test
    fun drmReferenceReleasesOnceAndCodecFlushCountsDown() {
        val reference = com.google.android.exoplayer2.drm.h()
        reference.c = com.google.android.exoplayer2.drm.d()
        reference.e = DefaultDrmSessionManager()
        reference.e.preacquiredSessionReferences.add(reference)
        TargetDispatchRunnable(reference, 22).run()
        // The second run finds the reference already removed and releases nothing, so the count
        // stays at 1.
        TargetDispatchRunnable(reference, 22).run()
        assertEquals(1, reference.c.releaseCount)
        assertTrue(reference.e.preacquiredSessionReferences.isEmpty())

        val codec = com.google.android.exoplayer2.mediacodec.f()
        // k starts at 2: the first run only counts down, the second flushes, and a third run, past
        // zero, stores an IllegalStateException in m instead of throwing it.
        codec.k = 2
        TargetDispatchRunnable(codec, 24).run()
        assertEquals(0, codec.flushes)
        TargetDispatchRunnable(codec, 24).run()
        assertEquals(1, codec.flushes)
        TargetDispatchRunnable(codec, 24).run()
        assertTrue("one flush too many is kept as an error", codec.m is IllegalStateException)
    }

    @Test
    fun roomAndWorkManagerSteps() {
        val executor = androidx.room.TransactionExecutor()
        try {
            // The runnable's exception still reaches the caller, yet the executor has already
            // scheduled its next task.
            DispatchTask(22, Runnable { throw IllegalStateException("tx") }, executor).run()
            fail()
        } catch (e: IllegalStateException) {
            assertEquals(1, executor.scheduled)
        }
        val wrapper = androidx.work.impl.WorkerWrapper()
        val future = androidx.work.impl.utils.futures.SettableFuture<Any?>()
        DispatchTask(24, wrapper, future).run()
        // After wrapper.r is cancelled, running the step again passes the cancellation on to the
        // future.
        wrapper.r.cancel(false)
        DispatchTask(24, wrapper, future).run()
        assertTrue(future.isCancelled)

        val tracker = androidx.work.impl.constraints.trackers.ConstraintTracker<Any?>()
        tracker.e = true
        val seen = ArrayList<Any?>()
        // Step 25 gives each listener in the list the tracker's current value, here true.
        DispatchTask(25, listOf(androidx.work.impl.constraints.ConstraintListener<Any?> { seen.add(it) }), tracker).run()
        assertEquals(listOf<Any?>(true), seen)
    }
}
