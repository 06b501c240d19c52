/*
 * One object serves many callback interfaces. Most of its methods send their arguments to log,
 * which builds a single string from an optional source tag, a message or lazy value, and a stack
 * trace, then writes it to the Android log under the tag "BidMachineLog" in pieces of at most 1000
 * characters. The remaining methods give fixed answers or forward calls: codec lookups go to
 * MediaCodecList, the clock reads elapsed realtime, and settings come from a default builder. Two
 * static helpers turn an item list into Parcel bytes and turn a map into a measurer description.
 */
package app.ui;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import kotlin.coroutines.Continuation;
import app.elbebex.AdsHelper;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuthException;
import com.iab.omid.library.appodeal.adsession.VerificationScriptResource;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.common.collect.ImmutableList;

public class BidLogger implements time.TimeSource,
		com.explorestack.protobuf.c5,
		com.google.android.exoplayer2.mediacodec.p_2,
		com.google.android.gms.tasks.Continuation,
		callbacks.TextCallback,
		io.bidmachine.models.e,
		com.google.android.gms.ads.OnUserEarnedRewardListener,
		io.bidmachine.media3.exoplayer.upstream.j_2,
		io.bidmachine.utils.log.a_2,
		handlers.TextHandler,
		logs.LogStore,
		settings.SettingsParser,
		providers.ValueProvider
{
	/**
	 * Each item is converted by toBundle.apply and must come back as a Bundle, or the cast throws.
	 * The bundles are stored under "c" and the long j under "d", and the outer bundle is written
	 * to a Parcel and marshalled into a byte array.
	 */
	public static byte[] bundleItems(long j, ImmutableList items)
	{
		Bundle bundle;
		io.bidmachine.media3.exoplayer.dash.a_2 toBundle;
		ArrayList arrayList;
		toBundle = new io.bidmachine.media3.exoplayer.dash.a_2(10);
		arrayList = new ArrayList(items.size());
		int size = items.size();
		int i = 0;
		while (i < size)
		{
			Object item = items.get(i);
			i++;
			arrayList.add((Bundle) toBundle.apply(item));
		}
		bundle = new Bundle();
		bundle.putParcelableArrayList("c", arrayList);
		bundle.putLong("d", j);
		Parcel obtain = Parcel.obtain();
		obtain.writeBundle(bundle);
		byte[] bMarshall = obtain.marshall();
		// The Parcel is recycled once its bytes are copied out; the returned array does not depend
		// on it.
		obtain.recycle();
		return bMarshall;
	}

	public static settings.CachedSettings createDefaultConfig(AdsHelper adsHelper)
	{
		// The settings expire one hour after the call (3,600,000 ms added to the current time);
		// the other arguments are fixed constants.
		return new settings.CachedSettings(System.currentTimeMillis() + 3600000,
			new io.bidmachine.media3.container.l_2(8),
			new io.bidmachine.media3.exoplayer.audio.g(true, false, false),
			10.0d,
			1.2d,
			60);
	}

	/**
	 * Returns null unless str equals "om" in any letter case, the static check in the measurer
	 * package returns true, and map is non-empty. The "verifications" value is then parsed as a
	 * JSON array, and each object with a valid URL becomes a script resource. If no resource is
	 * built, the result is null. "skip_offset" is read as milliseconds and converted to seconds.
	 */
	public static io.bidmachine.ads.networks.adaptiverendering.measurer.g createOmMeasurer(String str, Map map)
	{
		List<VerificationScriptResource> list;
		String verifications;
		list = null;
		if (!str.equalsIgnoreCase("om")
			|| !io.bidmachine.measurer.e.b.get()
			|| map == null
			|| map.isEmpty())
		{
			return null;
		}

		verifications = (String) map.get("verifications");
		if (!TextUtils.isEmpty(verifications))
		{
			JSONArray array;
			try
			{
				array = new JSONArray(verifications);
				// An empty array is treated like a failed parse, so list stays null and the method
				// returns null below.
				if (array.length() == 0)
				{
					array = null;
				}
			} catch (Throwable th)
			{
				array = null;
			}

			if (array != null)
			{
				list = new ArrayList<>();
				for (int i = 0; i < array.length(); i++)
				{
					JSONObject item = array.optJSONObject(i);
					if (item != null)
					{
						String scriptUrl = item.optString("java_script_resource_url");
						String vendor = item.optString("vendor");
						String parameters = item.optString("verification_parameters");
						try
						{
							// A bad or missing URL makes the constructor throw; the catch logs it
							// and skips only this entry, and the loop goes on.
							URL url = new URL(scriptUrl);
							VerificationScriptResource verificationScriptResource;
							// Parameters are attached only when both the vendor and the parameters
							// are non-empty; otherwise the resource carries the URL alone.
							if (TextUtils.isEmpty(vendor) || TextUtils.isEmpty(parameters))
							{
								verificationScriptResource = VerificationScriptResource.createVerificationScriptResourceWithoutParameters(url);
							}
							else
							{
								verificationScriptResource = VerificationScriptResource.createVerificationScriptResourceWithParameters(vendor,
									url,
									parameters);
							}
							list.add(verificationScriptResource);
						} catch (Throwable throwable)
						{
							io.bidmachine.core.a_2.i(throwable);
						}
					}
				}
			}
		}
		if (list == null || list.isEmpty())
		{
			return null;
		}

		Float seconds = null;
		String skipOffset = (String) map.get("skip_offset");
		if (!TextUtils.isEmpty(skipOffset))
		{
			try
			{
				// For example, "1500" becomes 1.5 seconds; non-numeric text leaves seconds null
				// instead of failing the whole measurer.
				seconds = ((float) Long.parseLong(skipOffset)) / 1000.0f;
			} catch (Throwable throwable2)
			{
				seconds = null;
			}
		}

		return new io.bidmachine.ads.networks.adaptiverendering.measurer.g(list, seconds);
	}

	@Override
	public Object a(String str, String str2, Continuation continuation)
	{
		return Boolean.FALSE;
	}

	@Override
	public void a(String str)
	{
		// Only checks for null: a null argument throws NullPointerException, and anything else
		// does nothing.
		Objects.requireNonNull(str);
	}

	@Override
	public boolean a(String str, MediaCodecInfo.CodecCapabilities codecCapabilities)
	{
		return false;
	}

	@Override
	public Object b(String str, Continuation continuation)
	{
		return Boolean.FALSE;
	}

	@Override
	public boolean b(String str)
	{
		Objects.requireNonNull(str);
		return false;
	}

	@Override
	public void c(long j, String str)
	{
	}

	@Override
	public void cancelLoad()
	{
	}

	/**
	 * The single-letter logging callbacks all pass through log and differ only in priority (DEBUG,
	 * WARN or ERROR) and in which of the source, message, lazy value or throwable they fill.
	 */
	@Override
	public void d(Object obj, String str)
	{
		log(Log.DEBUG, obj, str, null, null);
	}

	@Override
	public void d(String str)
	{
		log(Log.DEBUG, null, str, null, null);
	}

	@Override
	public void d(Throwable th)
	{
		log(Log.WARN, null, null, null, th);
	}

	@Override
	public void e(Object obj, Throwable th)
	{
		log(Log.WARN, obj, null, null, th);
	}

	@Override
	public void e(String str)
	{
		log(Log.ERROR, null, str, null, null);
	}

	@Override
	public void f(Object obj, io.bidmachine.utils.lazy.b_2 lazyValue)
	{
		log(Log.WARN, obj, null, lazyValue, null);
	}

	@Override
	public settings.CachedSettings parseSettings(AdsHelper adsHelper, JSONObject jSONObject)
	{
		return createDefaultConfig(adsHelper);
	}

	@Override
	public Object get()
	{
		// Every call makes a new single-thread executor, so no thread is shared between the
		// objects returned.
		return new io.bidmachine.nativead.utils.b_2(Executors.newSingleThreadExecutor());
	}

	@Override
	public int getCodecCount()
	{
		return MediaCodecList.getCodecCount();
	}

	@Override
	public MediaCodecInfo getCodecInfoAt(int i)
	{
		// i must lie in the range 0 to getCodecCount() − 1.
		return MediaCodecList.getCodecInfoAt(i);
	}

	@Override
	public long getTime()
	{
		// Elapsed realtime keeps counting through deep sleep and does not move when the wall clock
		// is changed, so differences between readings stay valid.
		return SystemClock.elapsedRealtime();
	}

	@Override
	public void h()
	{
	}

	@Override
	public String i()
	{
		return null;
	}

	@Override
	public boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities)
	{
		// Only secure playback for "video/avc" is reported as supported; the capabilities argument
		// plays no part.
		return "secure-playback".equals(str) && "video/avc".equals(str2);
	}

	@Override
	public void j()
	{
	}

	@Override
	public void l(io.bidmachine.utils.log.c lazyMessage)
	{
		log(Log.WARN, null, null, lazyMessage, null);
	}

	@Override
	public void load()
	{
		// The outer lock is held for the whole method, so at most one caller computes the value at
		// a time. The inner lock guards the done flag and the stored value. Once the flag is true,
		// later calls return at the early check without computing again.
		synchronized (io.bidmachine.media3.exoplayer.util.a_2.a)
		{
			synchronized (io.bidmachine.media3.exoplayer.util.a_2.b)
			{
				if (io.bidmachine.media3.exoplayer.util.a_2.c)
				{
					return;
				}
			}
			long j = io.bidmachine.media3.exoplayer.util.a_2.a();
			synchronized (io.bidmachine.media3.exoplayer.util.a_2.b)
			{
				SystemClock.elapsedRealtime();
				io.bidmachine.media3.exoplayer.util.a_2.d = j;
				io.bidmachine.media3.exoplayer.util.a_2.c = true;
			}
		}
	}

	@Override
	public void o(String str)
	{
		log(Log.WARN, null, str, null, null);
	}

	@Override
	public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem)
	{
	}

	@Override
	public void p(io.bidmachine.utils.lazy.b_2 lazyValue)
	{
		log(Log.ERROR, null, null, lazyValue, null);
	}

	/**
	 * Builds "[source] " when a source is given, then the message, or the lazy value only when the
	 * message is null, so the lazy value is not evaluated otherwise. For example, source "Ads"
	 * with message "x" and no throwable gives "[Ads] x".
	 */
	public String formatMessage(Object obj, String str, io.bidmachine.utils.lazy.b_2 lazyValue, Throwable th)
	{
		StringBuilder sb = new StringBuilder();
		if (obj != null)
		{
			sb.append("[");
			sb.append(obj);
			sb.append("] ");
		}
		if (str != null)
		{
			sb.append(str);
		}
		else if (lazyValue != null)
		{
			sb.append((String) lazyValue.get());
		}

		if (th != null)
		{
			// The newline goes in only when text comes before the trace, so a log made only from a
			// throwable starts straight with the stack trace.
			if (sb.length() != 0)
			{
				sb.append("\n");
			}
			StringWriter stringWriter = new StringWriter(256);
			PrintWriter printWriter = new PrintWriter(stringWriter, false);
			th.printStackTrace(printWriter);
			printWriter.flush();
			sb.append(stringWriter.toString());
		}
		return sb.toString();
	}

	/**
	 * priority is the android.util.Log priority; the callers pass Log.DEBUG, Log.WARN or
	 * Log.ERROR.
	 */
	public void log(int priority, Object source, String message, io.bidmachine.utils.lazy.b_2 lazyValue, Throwable throwable)
	{
		String logString;
		logString = formatMessage(source, message, lazyValue, throwable);
		// Split long messages into chunks of at most 1000 characters
		if (logString.length() > 1000)
		{
			// Ceiling division: 2500 characters give 3 pieces, [0,1000), [1000,2000) and
			// [2000,2500), and Math.min keeps the last substring inside the string.
			int length = (logString.length() + 999) / 1000;
			int chunk = 0;
			while (chunk < length)
			{
				int start = chunk * 1000;
				Log.println(priority, "BidMachineLog", logString.substring(start, Math.min(logString.length(), start + 1000)));
				chunk++;
			}
		}
		else
		{
			Log.println(priority, "BidMachineLog", logString);
		}
	}

	@Override
	public void r(io.bidmachine.utils.lazy.b_2 lazyValue)
	{
		log(Log.DEBUG, null, null, lazyValue, null);
	}

	@Override
	public void s(Object obj, io.bidmachine.utils.lazy.b_2 lazyValue)
	{
		log(Log.DEBUG, obj, null, lazyValue, null);
	}

	@Override
	public boolean secureDecodersExplicit()
	{
		return false;
	}

	@Override
	public void t(Object obj, io.bidmachine.utils.lazy.b_2 lazyValue)
	{
		log(Log.ERROR, obj, null, lazyValue, null);
	}

	@Override
	public Object then(com.google.android.gms.tasks.Task task)
	{
		// The task is passed through unchanged unless it failed with a FirebaseAuthException whose
		// code is "ERROR_INTERNAL_SUCCESS_SIGN_OUT". That one failure is replaced by a task that
		// has succeeded with a null result, so callers treat it as success.
		return (task.isSuccessful() || !(task.getException() instanceof FirebaseAuthException) || !(
			(FirebaseAuthException) task.getException()).getErrorCode().equals("ERROR_INTERNAL_SUCCESS_SIGN_OUT"))
			? task : Tasks.forResult(null);
	}

	@Override
	public void w()
	{
		log(Log.WARN, "SessionManager", "Context not attached", null, null);
	}
}
