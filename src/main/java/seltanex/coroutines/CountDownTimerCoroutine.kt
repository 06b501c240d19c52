package seltanex.coroutines

import com.hyprmx.android.sdk.activity.HyprMXSeltaNexViewController
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.UnknownFormatConversionException

suspend fun HyprMXSeltaNexViewController.countDownTimerCoroutine(scope: CoroutineScope) {

    // A start value of zero or below returns at once, so neither a label nor the finish callback
    // is produced.
    if (J > 0) {
        // wait for a second before we go any further
        delay(1000)
    } else {
        return
    }

    while (true) {
        val continueLooping = scope.isActive
        if (!continueLooping) {
            break
        }
        // The pre-decrement runs after each delay, so J=3 shows :02, then :01, then fires the
        // finish callback about three seconds after the start.
        if (0 >= --J) {
            // the timer has finished
            HyprMXLog.d("HyprMXSeltaNexViewController", "CountDownTimer fired!")
            n.onCountDownFinished()
        } else {
            HyprMXLog.d("HyprMXSeltaNexViewController", "updateTimerView")
            // print the label
            val timeString = StringBuilder()
            // Example J=3725: seconds=5, minutes=(3720/60)%60=2, hours=3600/60/60=1, so the label
            // is "1:02:05"; J=75 gives "1:15" and J=9 gives ":09".
            val seconds = J % 60
            val minutes = ((J - seconds) / 60) % 60
            val hours = ((J - seconds - (minutes * 60)) / 60) / 60

            if (hours > 0) {
                timeString.append(String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds))
            } else if (minutes > 0) {
                timeString.append(String.format(Locale.US, "%d:%02d", minutes, seconds))
            } else {
                timeString.append(String.format(Locale.US, ":%02d", seconds))
            }

            val presenter = E
            val header = presenter.view
            var countDownText = timeString.toString()
            header.hideFinishButton()
            header.hideNextButton()
            header.hideProgressSpinner()
            try {
                // countDownFormat receives the time text as its argument; on
                // UnknownFormatConversionException the plain time text is shown instead.
                countDownText = String.format(presenter.config.countDownFormat, countDownText)
            } catch (e: UnknownFormatConversionException) {
                HyprMXLog.e(
                    "SeltaNexHeaderPresenter",
                    "UnknownFormatConversionException formatting time.  Using default time format."
                )
            }
            header.setCountDown(countDownText)
        }
        // break out of the running while loop if we have reached 0
        if (0 >= J) {
            // the timer has finished
            break
        }
        // wait a second before the next tick
        delay(1000)
    }
}

suspend fun HyprMXSeltaNexViewController.startCountDownTimerCoroutine(scope: CoroutineScope, remaining: Int) {
    HyprMXLog.d("HyprMXSeltaNexViewController", "Starting Countdown Timer ($remaining)")
    if (I?.isCompleted != false) {
        HyprMXLog.d("HyprMXSeltaNexViewController", "Starting count down timer")
        this.J = remaining
        // The launched coroutine's own scope is passed in, so the loop's isActive check follows
        // cancellation of this job.
        I = scope.launch { countDownTimerCoroutine(this) }
    }
}
