// Stand-in for the HyprMX SDK (ad service, not rebuilt): parses the script side's URL filter answer (R8-renamed app.node): a JSON object whose non-empty "url" asks for a
// redirect; anything else (other JSON or plain text) is kept only as its value.
package app.node;

import app.filter.FilterResult;
import app.redirect.RedirectUrl;

import org.json.JSONException;
import org.json.JSONObject;

public final class NodeFactory {
    public static FilterResult parseFilterResult(String answer) {
        try {
            String url = new JSONObject(answer).optString("url", "");
            return url.isEmpty() ? new FilterResult(answer) : new RedirectUrl(answer, url);
        } catch (JSONException e) {
            return new FilterResult(answer);
        }
    }
}
