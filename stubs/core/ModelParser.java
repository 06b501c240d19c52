// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its rendering-model JSON parser (R8-renamed): a valid JSON object gives a model, anything else none.
package core;

import io.bidmachine.rendering.model.t0_2;

public final class ModelParser {
    public static t0_2 parse(String json) {
        try {
            new org.json.JSONObject(json);
            return new t0_2();
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
