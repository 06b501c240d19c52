/*
 * Bundles helpers and callbacks used by ad, media-playback and networking code behind one class
 * that implements many interfaces. The static helpers parse a JSON property payload, create a
 * MediaCodec, and pick a load-error fallback or retry delay. The instance methods configure and
 * start codecs, build label data from base64 assets, read HTTP bodies, shorten repetitive stack
 * traces and react to event, expiry and reward callbacks. Codec setup always runs createCodec,
 * then configure, then start. Several callbacks do nothing or return a fixed value.
 */
package app.elbebex;

import parsing.Parser;

import dispatch.CodecConfig;
import dispatch.LoadErrorInfo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Surface;

import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.explorestack.protobuf.adcom.Ad;
import com.explorestack.protobuf.c5;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import evaluation.Evaluator;

import io.bidmachine.BidToken;
import io.bidmachine.ExpirationListener;
import io.bidmachine.LabelData;
import io.bidmachine.PositionData;
import io.bidmachine.media3.common.g0_2;
import io.bidmachine.media3.common.util.v_2;
import io.bidmachine.media3.datasource.q_2;
import io.bidmachine.media3.datasource.t_2;
import io.bidmachine.media3.exoplayer.mediacodec.k_2;
import io.bidmachine.media3.exoplayer.mediacodec.m_2;
import io.bidmachine.media3.exoplayer.upstream.f;
import io.bidmachine.media3.exoplayer.upstream.g;
import io.bidmachine.media3.exoplayer.upstream.l_2;
import io.bidmachine.media3.exoplayer.upstream.o_2;
import io.bidmachine.media3.extractor.e0;
import io.bidmachine.media3.extractor.z;
import io.bidmachine.nativead.tasks.i_2;
import io.bidmachine.y0;
import io.bidmachine.z0_2;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import reporting.ErrorCode;
import reporting.ErrorReporter;


public final class AdsHelper implements Parser, c5, OnEventTrackingSucceededListener, ExpirationListener, OnUserEarnedRewardListener, o_2, io.bidmachine.media3.exoplayer.mediacodec.j_2, io.bidmachine.media3.extractor.o_2, i_2, Evaluator, status.ReadyCheck {
	public static AdsHelper instance;

	public static onedt.OneDtResult parseOneDt(String rawData) {
		// Null or empty input returns an empty id with refreshTime -1, the same result as JSON
		// that does not match.
		if (TextUtils.isEmpty(rawData)) {
			logging.Logger.log("%s : empty one dt", "OneDTParser");
			return new onedt.OneDtResult("", -1);
		}
		try {
			JSONObject root = new JSONObject(rawData);
			JSONObject innerData = root.optJSONObject("data");
			// Only a "data" object whose propertyName equals "onedtid", ignoring case, yields a
			// value; a missing propertyValue gives "" and a missing refreshTime gives -1.
			// Malformed JSON is reported, then falls through to the empty result.
			if (innerData != null && "onedtid".equalsIgnoreCase(innerData.optString("propertyName", ""))) {
				return new onedt.OneDtResult(
						innerData.optString("propertyValue", ""),
						innerData.optLong("refreshTime", -1)
				);
			}
		} catch (Exception e) {
			ErrorReporter.report(ErrorCode.ONE_DT_PARSE_ERROR, e);
			logging.Logger.log("%s : failed parse one dt", "OneDTParser");
		}
		return new onedt.OneDtResult("", -1);
	}

	public static MediaCodec createCodec(CodecConfig config) throws IOException {
		String codecName = ((m_2) config.codecInfo).a;
		// The trace section carries the codec name, so codec creation shows up as its own span in
		// system traces.
		Trace.beginSection("createCodec:" + codecName);
		MediaCodec mediaCodec = MediaCodec.createByCodecName(codecName);
		Trace.endSection();
		return mediaCodec;
	}

	public static g selectFallback(f fallbackOptions, LoadErrorInfo loadErrorInfo) {
		// loadErrorInfo.exception must be an IOException, otherwise this cast throws
		// ClassCastException.
		IOException exception = (IOException) loadErrorInfo.exception;
		if (exception instanceof t_2) {
			int responseCode = ((t_2) exception).d;
			// Only these six response codes pick a fallback. Option 1 is preferred, for 300000 ms
			// (5 minutes); option 2 follows, for 60000 ms. Any other code, any exception other
			// than t_2, or neither option being available returns null.
			if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
				if (fallbackOptions.a(1)) {
					return new g(1, 5 * 60 * 1000L);
				}

				if (fallbackOptions.a(2)) {
					return new g(2, 60 * 1000L);
				}
			}
		}
		return null;
	}

	public static long getRetryDelayMs(LoadErrorInfo loadErrorInfo) {
		IOException ioException = (IOException) loadErrorInfo.exception;
		// These exception types, and any cause in the chain that is an i_2 with code 2008, return
		// the sentinel -9223372036854775807L (Long.MIN_VALUE + 1) instead of a delay.
		if (ioException instanceof g0_2
				|| ioException instanceof FileNotFoundException
				|| ioException instanceof q_2
				|| ioException instanceof l_2) {
			return -9223372036854775807L;
		}

		// Walks the whole cause chain, so a wrapped match counts as well.
		for (Throwable throwable = ioException; throwable != null; throwable = throwable.getCause()) {
			if (throwable instanceof io.bidmachine.media3.datasource.i_2 && ((io.bidmachine.media3.datasource.i_2) throwable).b == 2008) {
				return -9223372036854775807L;
			}
		}
		// Adds one second per earlier failure, capped at five: errorCount 1 gives 0, 3 gives 2000,
		// and 8 gives min(7000, 5000) = 5000.
		return Math.min((loadErrorInfo.errorCount - 1) * 1000, 5000);
	}

	@Override
	public void endTracks() {
	}

	@Override
	public boolean evaluate(Object output) {
		return true;
	}

	public int mapValue(int hlsMediaTrackType) {
		// Maps track type 7 to 6; every other value, including negatives, maps to 3.
		if (hlsMediaTrackType == 7) {
			return 6;
		} else {
			return 3;
		}
	}

	@Override
	public boolean isReady() {
		return true;
	}

	@Override
	public k_2 h(CodecConfig configuration) throws IOException {
		MediaCodec codec = null;
		try {
			// Each stage (create, configure, start) is traced in its own section, so slow steps
			// can be told apart.
			codec = createCodec(configuration);
			Trace.beginSection("configureCodec");
			Surface outputSurface = (Surface) configuration.outputSurface;
			// a detached surface only without an output surface, when the codec info allows it, on API 35+
			codec.configure(
					(MediaFormat) configuration.format,
					outputSurface,
					(MediaCrypto) configuration.crypto,
					outputSurface == null && ((m_2) configuration.codecInfo).h && v_2.a >= 35
							? MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE
							: 0);
			Trace.endSection();
			Trace.beginSection("startCodec");
			codec.start();
			Trace.endSection();
			return new io.bidmachine.media3.exoplayer.mediacodec.v_2(codec, (io.bidmachine.media3.exoplayer.mediacodec.i_2) configuration.callback);
		} catch (IOException | RuntimeException e) {
			// The codec exists if configure or start threw, so it is released to free its native
			// resources. The same exception is then rethrown, so callers see the original failure.
			if (codec != null) {
				codec.release();
			}
			throw e;
		}
	}

	@Override
	public void i(z extractorOutput) {
	}

	@Override
	public Object parseLine(Uri uri, io.bidmachine.media3.datasource.j_2 dataSource) throws IOException {
		// Reads only the first line. An empty source passes null to v_2.Q.
		return v_2.Q(new BufferedReader(new InputStreamReader(dataSource)).readLine());
	}

	public LabelData createLabelData(Ad.Display.Native.Asset.LabelAsset asset) {
		LabelData labelData = null;
		try {
			PositionData positionData = null;
			try {
				// A position not listed here leaves positionData null, which makes the method
				// return null. The same happens when getPos throws, because that exception is
				// swallowed.
				switch ((asset.getPos())) {
					case ASSET_POSITION_TOP_LEFT:
						positionData = PositionData.TopLeft;
						break;
					case ASSET_POSITION_TOP_RIGHT:
						positionData = PositionData.TopRight;
						break;
					case ASSET_POSITION_BOTTOM_LEFT:
						positionData = PositionData.BottomLeft;
						break;
					case ASSET_POSITION_BOTTOM_RIGHT:
						positionData = PositionData.BottomRight;
						break;
				}
			} catch (Throwable ignore) {
				// NOP
			}
			if (positionData == null) {
				return null;
			}
			byte[] bytes = null;
			try {
				// A null content string or invalid base64 leaves bytes null, and the method
				// returns null without decoding a bitmap.
				bytes = Base64.decode(Objects.requireNonNull(asset.getContent()).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
			} catch (Throwable ignore) {
				//NOP
			}
			if (bytes != null) {
				// decodeByteArray returns null for undecodable bytes. requireNonNull then throws,
				// and the outer catch returns null, so any LabelData returned always holds a
				// bitmap.
				Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
				labelData = new LabelData(
						asset.getW(),
						asset.getH(),
						Objects.requireNonNull(bitmap),
						positionData
				);
			}
		} catch (Throwable ignore) {
			// NOP
		}
		return labelData;
	}

	public String readResponseBody(HttpURLConnection connection) throws IOException {
		InputStream inputStream = null;
		ByteArrayOutputStream baos = null;
		try {
			inputStream = connection.getInputStream();
			baos = new ByteArrayOutputStream();

			byte[] data = new byte[1024];
			int count;
			// Copies in chunks of up to 1024 bytes until read returns -1 at the end of the stream.
			while ((count = inputStream.read(data)) > 0) {
				baos.write(data, 0, count);
			}
			byte[] buffer = baos.toByteArray();
			// Decodes as UTF-8 whatever charset the response declares.
			return new String(buffer, StandardCharsets.UTF_8);
		} finally {
			int utilState = io.bidmachine.util.j_2.a;
			// Cleanup errors are swallowed, so they neither replace the returned body nor hide an
			// exception thrown by the read.
			if (baos != null) {
				try {
					baos.flush();
				} catch (Throwable ignore) {
					// NOP
				}
			}

			if (baos != null) {
				try {
					baos.close();
				} catch (Throwable ignore) {
					// NOP
				}
			}

			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Throwable ignore) {
					//NOP
				}
			}
		}
	}

	public Float asFloat(Object value) {
		// Returns null for any other type, null included; there is no numeric conversion, so a
		// Double 1.0 gives null.
		if (value instanceof Float) {
			return ((Float) value);
		} else {
			return (null);
		}
	}

	@Override
	public StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] stackTrace) {
		// Maps each frame to the index where it was last seen, so a later match marks a candidate
		// repeating block.
		Map<StackTraceElement, Integer> elementIdxMap = new HashMap<>();

		StackTraceElement[] filteredStackTrace = new StackTraceElement[stackTrace.length];
		int filteredCnt = 0;

		int repCnt = 1;
		for (int i = 0; i < stackTrace.length; i++) {
			StackTraceElement stackTraceElement = stackTrace[i];
			Integer duplIdx = elementIdxMap.get(stackTraceElement);

			if (duplIdx != null) {
				int currLength = i - duplIdx, j;
				// Compares only when the whole candidate block fits before the end of the array;
				// otherwise j stays 0 and the frame is kept on its own.
				for (j = 0; j < currLength && i + currLength <= stackTrace.length; j++) {
					if (!stackTrace[duplIdx + j].equals(stackTrace[i + j])) {
						break;
					}
				}

				// The block repeats back to back. For example, 60 frames A B A B ... keep A B and
				// then at most nine more copies of the block, 20 frames in all; further
				// repetitions are dropped.
				if (j == currLength) {
					int newSize = i - elementIdxMap.get(stackTraceElement);

					if (repCnt < 10) {
						System.arraycopy(stackTrace, i, filteredStackTrace, filteredCnt, newSize);
						filteredCnt += newSize;
						repCnt++;
					}
					elementIdxMap.put(stackTraceElement, i);
					// Jumps past the matched block; the loop's increment lands on the frame right
					// after it.
					i += newSize - 1;
					continue;
				}
			}
			// Any frame that does not complete a repeat resets the run count, so a later cycle
			// gets its own ten copies.
			repCnt = 1;
			elementIdxMap.put(stackTraceElement, i);
			filteredStackTrace[filteredCnt++] = stackTrace[i];
		}

		// Returns the input array itself when nothing was dropped, which includes an empty trace.
		if (filteredCnt < stackTrace.length) {
			StackTraceElement[] res = new StackTraceElement[filteredCnt];
			System.arraycopy(filteredStackTrace, 0, res, 0, filteredCnt);
			return res;
		} else {
			return stackTrace;
		}
	}

	@Override
	public void onEventTrackingSucceeded(final AdjustEventSuccess eventSuccessResponseData) {
		Log.i("ElbeBexMain", "onFinishedEventTrackingSucceeded: " + eventSuccessResponseData.toString());
	}

	@Override
	public void onExpired(Object requestObj) {
		// requestObj must be a BidToken; the id is read before destroyAdRequest runs.
		BidToken bidToken = (BidToken) requestObj;
		io.bidmachine.core.a_2.b("BidTokenManager", new y0(bidToken, 1));
		z0_2.c(bidToken.getId());
		bidToken.destroyAdRequest();
	}

	@Override
	public void onUserEarnedReward(RewardItem reward) {
	}

	public Integer asInteger(Object value) {
		if (value instanceof Integer) {
			return ((Integer) value);
		} else {
			return (null);
		}
	}

	public String asString(Object object) {
		if (object instanceof String) {
			return (String) object;
		} else {
			return (null);
		}
	}

	@Override
	public void shutdown() {
	}

	@Override
	public e0 track(int id, int type) {
		// Returns a fresh l_2 on every call and ignores id and type.
		return new io.bidmachine.media3.extractor.l_2();
	}
}
