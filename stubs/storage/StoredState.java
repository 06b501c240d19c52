// Stand-in for an R8-renamed library state object (unidentified SDK): the JSON a JsonFileStore keeps.
package storage;

import org.json.JSONObject;

public final class StoredState {
    public final JSONObject json;

    private StoredState(JSONObject json) {
        this.json = json;
    }

    public static StoredState fromJson(JSONObject json) {
        return new StoredState(json);
    }
}
