// Stand-in for Firestore's Document (Firestore is not served).
package com.google.firebase.firestore.model;

public class Document {
}
