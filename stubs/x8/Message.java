// Stand-in for the Firestore v1 protos (R8-renamed into x8; Firestore is not served): a message as its set fields, and its builder.
package x8;

import java.util.LinkedHashMap;
import java.util.Map;

public class Message {
    public final Map<String, Object> fields;

    public Message(Map<String, Object> fields) {
        this.fields = fields;
    }

    public abstract static class Builder {
        public final Map<String, Object> fields = new LinkedHashMap<>();

        public Builder set(String name, Object value) {
            fields.put(name, value);
            return this;
        }

        public abstract Object build();
    }
}
