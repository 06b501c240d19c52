// Stand-in for Firestore's protobuf Value (Firestore not served on Maven Central): holds one comparable field value.
package com.google.firestore.v1;

public class Value {
    public final Comparable value;

    public Value(Comparable value) { this.value = value; }
}
