// Stand-in for an R8-named Crashlytics anonymous JSONObject subclass (Crashlytics not rebuilt).
package l6;

public class f extends org.json.JSONObject {
}
