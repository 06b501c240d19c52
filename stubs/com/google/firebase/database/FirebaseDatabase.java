// Stand-in for Firebase Realtime Database (not served): FirebaseDatabase.
package com.google.firebase.database;

import com.google.firebase.database.core.Repo;

public class FirebaseDatabase {
    public Repo repo;
}
