/*
 * Decodes compressed video frames through a native library behind the SimpleDecoder buffer-queue
 * contract. The constructor creates one native context, and every later native call uses it until
 * release() closes it. For each input buffer, decodeInternal pushes the bytes into that context
 * and then pulls a frame into an output buffer. An output buffer returned through its release
 * callback first frees its native frame. renderBuffer draws a mode-1 frame onto a Surface.
 */
package androidx.media3.decoder.adsurgeav1d;

import android.view.Surface;

import androidx.annotation.VisibleForTesting;
import androidx.media3.decoder.AdSurgeVideoDecoderOutputBuffer;

import com.adsurge.adn.util.Assertions;
import com.adsurge.adn.decoder.DecodeException;
import com.adsurge.adn.decoder.InputBuffer;
import com.adsurge.adn.decoder.SimpleDecoder;
import com.adsurge.adn.codec.AdSurgeDecodeException;
import com.adsurge.adn.codec.NativeLibraryLoader;

import java.nio.ByteBuffer;

/**
 * Adsurgeav1d decoder.
 */
@VisibleForTesting
public final class Adsurgeav1dDecoder extends SimpleDecoder {

  public String decoderName = "Adsurgeav1d";

  /**
   * Handle from adsurgeav1dInit that every native call receives; zero means init failed, and the
   * constructor rejects it, so a built decoder always holds a non-zero value.
   */
  public final long nativeContext;

  /**
   * Volatile so a value stored by setOutputMode on another thread is seen by the decode thread,
   * which copies it into each rendered output buffer.
   */
  public volatile int outputMode;

  /**
   * Creates an Adsurgeav1d decoder.
   *
   * @param numInputBuffers Number of input buffers.
   * @param numOutputBuffers Number of output buffers.
   * @param initialInputBufferSize The initial size of each input buffer, in bytes.
   * @param threads Number of decoder threads, or 0 to choose the count automatically.
   * @throws AdSurgeDecodeException on decoder initialization failure.
   */
  public Adsurgeav1dDecoder(
      int numInputBuffers,
      int numOutputBuffers,
      int initialInputBufferSize,
      int threads)
      throws AdSurgeDecodeException {
    super(new InputBuffer[numInputBuffers], new AdSurgeVideoDecoderOutputBuffer[numOutputBuffers]);
    if (!NativeLibraryLoader.isAvailable()) {
      throw new AdSurgeDecodeException("Failed to load decoder native library.");
    }
    // Zero means automatic: the native suggestion is used, falling back to the processor count
    // when that is not positive, e.g. a suggestion of 0 on an 8-core device gives 8; any non-zero
    // argument is used unchanged.
    if (threads == 0) {
      threads = adsurgeav1dGetThreads();
      if (threads <= 0) {
        threads = Runtime.getRuntime().availableProcessors();
      }
    }

    nativeContext = adsurgeav1dInit(threads);
    if (nativeContext == 0L
        || adsurgeav1dCheckError(nativeContext) == 0) {
      throw new AdSurgeDecodeException(
          "Failed to initialize Adsurgeav1d decoder. Error: " + adsurgeav1dGetErrorMessage(nativeContext));
    }
    // Set only after native init succeeds, so a failed construction throws before any buffer
    // sizing.
    setInitialInputBufferSize(initialInputBufferSize);
  }

  @Override
  public String getLibraryName() {
    return "libadsurgeav1d";
  }

  @Override
  public InputBuffer createInputBuffer() {
    return new InputBuffer(2);
  }

  @Override
  public AdSurgeVideoDecoderOutputBuffer createOutputBuffer() {
    // The method reference routes each buffer's release through releaseOutputBuffer below, so its
    // native frame is freed first.
    return new AdSurgeVideoDecoderOutputBuffer(this::releaseOutputBuffer);
  }

  @Override
  public AdSurgeDecodeException createUnexpectedDecodeError(Throwable error) {
    return new AdSurgeDecodeException("Unexpected decode error", error);
  }

  @Override
  public DecodeException decode(
      InputBuffer inputBuffer, androidx.media3.decoder.a_2 outputBuffer, boolean reset) {
    boolean skipFrame = reset;
    // The cast holds because createOutputBuffer is the only source of output buffers here.
    return decodeInternal(inputBuffer, (AdSurgeVideoDecoderOutputBuffer) outputBuffer, skipFrame);
  }

  public AdSurgeDecodeException decodeInternal(
      InputBuffer inputBuffer, AdSurgeVideoDecoderOutputBuffer outputBuffer, boolean skipFrame) {
    ByteBuffer inputData = Assertions.checkNotNull(inputBuffer.data);
    // The byte count sent is the buffer's limit, not its remaining bytes.
    int inputSize = inputData.limit();
    // A zero result means failure; the error is returned rather than thrown, and null at the end
    // signals success.
    if (adsurgeav1dDecode(nativeContext, inputData, inputSize) == 0) {
      return new AdSurgeDecodeException("adsurgeav1dDecode error: " + adsurgeav1dGetErrorMessage(nativeContext));
    }

    // Frames that will not be shown are still decoded but leave the buffer uninitialized and
    // without a format.
    boolean decodeOnly = !shouldRender(inputBuffer.timeUs);
    if (!decodeOnly) {
      // Stamps the timestamp and current output mode; that mode later decides whether releasing or
      // rendering touches native state.
      outputBuffer.init(inputBuffer.timeUs, outputMode, null);
    }

    int getFrameResult = adsurgeav1dGetFrame(nativeContext, outputBuffer, decodeOnly);
    if (getFrameResult == 0) {
      return new AdSurgeDecodeException("adsurgeav1dGetFrame error: " + adsurgeav1dGetErrorMessage(nativeContext));
    }
    // A result of 2 marks a frame that must not be shown.
    if (getFrameResult == 2) {
      outputBuffer.shouldBeSkipped = true;
    }

    if (!decodeOnly) {
      outputBuffer.format = inputBuffer.format;
    }

    return null;
  }

  @Override
  public void release() {
    // The superclass is released before the native context is closed.
    super.release();
    adsurgeav1dClose(nativeContext);
  }

  /**
   * Sets the output mode for frames rendered by the decoder.
   *
   * @param outputMode The output mode.
   */
  public void setOutputMode(int outputMode) {
    this.outputMode = outputMode;
  }

  public void releaseOutputBuffer(AdSurgeVideoDecoderOutputBuffer buffer) {
    // Only frames in mode 1 that were not skipped hold a native frame to release.
    if (buffer.mode == 1 && !buffer.shouldBeSkipped) {
      // Freed before the superclass takes the buffer back, so a reused buffer never carries a
      // stale native frame.
      adsurgeav1dReleaseFrame(nativeContext, buffer);
    }
    super.releaseOutputBuffer(buffer);
  }

  public void renderBuffer(AdSurgeVideoDecoderOutputBuffer buffer, Surface surface) throws AdSurgeDecodeException {
    int getFrameResult;
    // Buffers in any other mode are rejected before the native call.
    if (buffer.mode != 1) {
      throw new AdSurgeDecodeException("Invalid output mode.");
    }
    getFrameResult = adsurgeav1dRenderFrame(nativeContext, surface, buffer);
    // Unlike the decode path, render failures are thrown to the caller.
    if (getFrameResult == 0) {
      throw new AdSurgeDecodeException("Buffer render error: " + adsurgeav1dGetErrorMessage(nativeContext));
    }
  }

  /**
   * A result that is not positive makes the constructor fall back to the processor count.
   */
  private native int adsurgeav1dGetThreads();

  private native long adsurgeav1dInit(int numThreads);

  private native String adsurgeav1dGetErrorMessage(long context);

  private native int adsurgeav1dCheckError(long context);

  private native void adsurgeav1dClose(long context);

  private native int adsurgeav1dDecode(
      long context, ByteBuffer encoded, int length);

  private native int adsurgeav1dGetFrame(
      long context,
      AdSurgeVideoDecoderOutputBuffer outputBuffer,
      boolean decodeOnly);

  private native void adsurgeav1dReleaseFrame(long context, AdSurgeVideoDecoderOutputBuffer outputBuffer);

  private native int adsurgeav1dRenderFrame(long context, Surface surface, AdSurgeVideoDecoderOutputBuffer outputBuffer);
}
