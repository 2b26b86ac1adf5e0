// Stand-in for the Firebase Realtime Database SDK class of this name (not served here): called members
// only, handing every call on to the served legacy client com.firebase.client, so that the app reads
// the same database through both APIs.
package com.google.firebase.database;

import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;

public class DatabaseReference {
    private final Firebase ref;

    DatabaseReference(Firebase ref) {
        this.ref = ref;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(ref.child(pathString));
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        ref.addListenerForSingleValueEvent(new com.firebase.client.ValueEventListener() {
            @Override
            public void onDataChange(com.firebase.client.DataSnapshot snapshot) {
                listener.onDataChange(new DataSnapshot(snapshot));
            }

            @Override
            public void onCancelled(FirebaseError error) {
                listener.onCancelled(new DatabaseError(error));
            }
        });
    }
}
