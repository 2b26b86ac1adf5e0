// Stand-in for the Firebase Realtime Database SDK class of this name (not served here): called members
// only, handing every call on to the served legacy client com.firebase.client, so that the app reads
// the same database through both APIs.
package com.google.firebase.database;

public class DataSnapshot {
    private final com.firebase.client.DataSnapshot snapshot;

    DataSnapshot(com.firebase.client.DataSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public <T> T getValue(Class<T> valueType) {
        return snapshot.getValue(valueType);
    }
}
