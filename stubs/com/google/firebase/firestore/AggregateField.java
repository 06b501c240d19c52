// Stand-in for Cloud Firestore (not served): AggregateField (a = the field path; count and average kinds).
package com.google.firebase.firestore;

public abstract class AggregateField {
    public final String a;

    public AggregateField(String fieldPath) {
        this.a = fieldPath;
    }

    public static class CountAggregateField extends AggregateField {
        public CountAggregateField() {
            super("count");
        }
    }

    public static class AverageAggregateField extends AggregateField {
        public AverageAggregateField(String fieldPath) {
            super("average_" + fieldPath);
        }
    }
}
