/*
 * Tells whether a failure is a POSIX permission-denied error: only an ErrnoException whose errno
 * equals EACCES counts, and the public method hands its argument to the private check.
 */
package app.media;

import android.system.ErrnoException;
import android.system.OsConstants;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

public abstract class FileAccessErrors {
    public static boolean isPermissionDenied(Throwable throwable) {
        return isEaccesError(throwable);
    }

    @DoNotInline
    private static boolean isEaccesError(@Nullable Throwable throwable) {
        // A null throwable fails the instanceof test, so it gives false rather than throwing.
        return throwable instanceof ErrnoException && ((ErrnoException) throwable).errno == OsConstants.EACCES;
    }
}
