// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the media repository's and file cache's suspend loads; loading media is not modelled, so each load fails.
package io.bidmachine.rendering.internal.repository

import android.graphics.Bitmap
import android.net.Uri
import app.media.ImageSource
import io.bidmachine.rendering.model.z0_2
import io.bidmachine.util.cache.q_2
import java.io.File

suspend fun l_2.i(request: ImageSource, scope: Any?): Result<Bitmap> = Result.failure(UnsupportedOperationException("media loading: " + request.url))

suspend fun l_2.k(model: z0_2, scope: Any?): Result<Uri> = Result.failure(UnsupportedOperationException("media loading"))

suspend fun q_2.e(sources: List<*>): Result<File> = Result.failure(UnsupportedOperationException("media cache"))

suspend fun q_2.g(file: File?, scope: Any?) {}
