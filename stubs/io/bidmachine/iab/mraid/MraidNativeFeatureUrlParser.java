// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): MraidNativeFeatureUrlParser; parseCalendarEvent reads an MRAID calendar event from its JSON (a start is required).
package io.bidmachine.iab.mraid;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MraidNativeFeatureUrlParser {
    public static MraidCalendarEvent parseCalendarEvent(String json) throws JSONException, ParseException {
        JSONObject object = new JSONObject(json);
        MraidCalendarEvent event = new MraidCalendarEvent();
        event.title = object.optString("summary", null);
        event.description = object.optString("description", null);
        event.location = object.optString("location", null);
        event.status = object.optString("status", null);
        event.transparency = object.optString("transparency", null);
        event.startDate = date(object.getString("start"));
        event.endDate = date(object.optString("end", null));
        return event;
    }

    private static Date date(String value) throws ParseException {
        if (value == null) return null;
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(value);
    }
}
