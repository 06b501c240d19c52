// Stand-in for Cloud Firestore (not served): ViewSnapshot; a = its query.
package com.google.firebase.firestore.core;

public class ViewSnapshot {
    public final app.sync.QueryKey a;
    public ViewSnapshot(app.sync.QueryKey query) { this.a = query; }
}
