/*
 * Turns a calendar-scheme deeplink into an insert-event screen. The eventJson query value is
 * decoded and parsed into an MraidCalendarEvent, and its fields are copied into an insert intent
 * for CalendarContract events. That intent is started inside a chooser from the application
 * context. The caller gets a Boolean posted through ThreadUtils: false if parsing fails or the
 * start throws, true once it starts.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import io.bidmachine.Dependencies;
import io.bidmachine.iab.mraid.MraidCalendarEvent;
import io.bidmachine.iab.mraid.MraidLog;
import io.bidmachine.iab.mraid.MraidNativeFeatureUrlParser;
import io.bidmachine.iab.utils.IabLogger;
import io.bidmachine.nativead.CallbackDispatcher;
import io.bidmachine.rendering.utils.ThreadUtils;
import io.bidmachine.util.ResultCallback;

import java.util.Date;

public final class CalendarDeeplinkProcessor implements DeeplinkHandler {
    public final Dependencies features;

    public CalendarDeeplinkProcessor(Dependencies dependencies, CallbackDispatcher callbackDispatcher) {
        this.features = dependencies;
    }

    /**
     * A null intent is skipped without error. Otherwise the intent is passed to
     * BrandSafetyUtils.detectAdClick before the activity is started.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            BrandSafetyUtils.detectAdClick(intent, "io.bidmachine");
            context.startActivity(intent);
        }
    }

    @Override
    public void processUrl(Context context, Uri uri, ResultCallback schemeHandler) {
        MraidCalendarEvent calendarEvent;
        // Any exception while reading or parsing eventJson is logged and treated as no event,
        // which reports false.
        try {
            String decode = Uri.decode(uri.getQueryParameter("eventJson"));
            ((MraidNativeFeatureUrlParser) this.features.urlParser).getClass();
            calendarEvent = MraidNativeFeatureUrlParser.parseCalendarEvent(decode);
        } catch (Exception e) {
            MraidLog.error("MraidNativeFeatureUrlParser", e);
            calendarEvent = null;
        }
        if (calendarEvent == null) {
            IabLogger.instance.log(4, "MraidCalendarDeeplinkProcessor", "processUrl (mraidCalendarEvent is null)", new Object[0]);
            ThreadUtils.postResult(Boolean.FALSE, schemeHandler);
            return;
        }
        Context applicationContext = context.getApplicationContext();
        // getClass() makes a null application context fail here with NullPointerException.
        applicationContext.getClass();
        // Title and start time are always set. The optional fields below are added only when they
        // are non-null.
        Intent intent = new Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI).putExtra("title", calendarEvent.title).putExtra("beginTime", calendarEvent.startDate.getTime());
        Date date = calendarEvent.endDate;
        if (date != null) {
            intent.putExtra("endTime", date.getTime());
        }
        String str = calendarEvent.description;
        if (str != null) {
            intent.putExtra("description", str);
        }
        String str2 = calendarEvent.location;
        if (str2 != null) {
            intent.putExtra("eventLocation", str2);
        }
        String str3 = calendarEvent.status;
        if (str3 != null) {
            // Status maps "confirmed" to 1, "cancelled" to 2 and any other text to 0, comparing
            // case-sensitively.
            intent.putExtra("eventStatus", str3.equals("confirmed") ? 1 : str3.equals("cancelled") ? 2 : 0);
        }
        String str4 = calendarEvent.transparency;
        if (str4 != null) {
            // Transparency maps "transparent" to 1, "opaque" to 0 and any other text to 2.
            intent.putExtra("availability", str4.equals("transparent") ? 1 : str4.equals("opaque") ? 0 : 2);
        }
        String str5 = calendarEvent.recurrence;
        if (str5 != null) {
            intent.putExtra("rrule", str5);
        }
        Intent flags = Intent.createChooser(intent, "").setFlags(268435456);
        try {
            safedkStartActivity(applicationContext, flags);
            // TRUE is posted only after startActivity returns without throwing.
            ThreadUtils.postResult(Boolean.TRUE, schemeHandler);
        } catch (Exception e2) {
            ve.a_2.f(e2);
            ThreadUtils.postResult(Boolean.FALSE, schemeHandler);
        }
    }

    @Override
    public boolean canProcess(Uri uri) {
        // Exact, case-sensitive match, so a URI with no scheme gives false.
        return "calendar".equals(uri.getScheme());
    }
}
