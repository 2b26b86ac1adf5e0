// Stand-in for the Firebase Realtime Database SDK class of this name (not served here): called members
// only, handing every call on to the served legacy client com.firebase.client, so that the app reads
// the same database through both APIs.
// The default database is https://realtime-db.example, or the one that the system property
// somi.db.url names (e.g. http://localhost:39917 for the stand-in server in stubs/db).
package com.google.firebase.database;

import com.firebase.client.Firebase;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(System.getProperty("somi.db.url", "https://realtime-db.example"));
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new Firebase(url));
    }
}
