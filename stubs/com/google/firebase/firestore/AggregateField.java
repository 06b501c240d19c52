// Stand-in for Cloud Firestore (not served): AggregateField (a = its alias, the field path it aggregates; count and average kinds).
package com.google.firebase.firestore;

/**
 * Only the count and average kinds exist here, while Firestore also has a sum kind.
 */
public abstract class AggregateField {
    public final String a;
    private final String fieldPath;

    public AggregateField(String alias) {
        this(alias, "");
    }

    AggregateField(String alias, String fieldPath) {
        this.a = alias;
        this.fieldPath = fieldPath;
    }

    public String getFieldPath() {
        return fieldPath;
    }

    public static class CountAggregateField extends AggregateField {
        public CountAggregateField() {
            super("count");
        }
    }

    public static class AverageAggregateField extends AggregateField {
        public AverageAggregateField(String fieldPath) {
            super("average_" + fieldPath, fieldPath);
        }
    }
}
