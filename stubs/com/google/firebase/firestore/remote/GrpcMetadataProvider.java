// Stand-in for Firebase (not served): GrpcMetadataProvider (R8 names; called members only).
package com.google.firebase.firestore.remote;

public class GrpcMetadataProvider {
}
