// Stand-in for the Firebase Realtime Database SDK class of this name (not served here): called members
// only, handing every call on to the served legacy client com.firebase.client, so that the app reads
// the same database through both APIs.
package com.google.firebase.database;

import com.firebase.client.FirebaseError;

public class DatabaseError {
    private final FirebaseError error;

    DatabaseError(FirebaseError error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return error.toString();
    }
}
