// Stand-in for the Firebase Realtime Database SDK class of this name (not served here): called members
// only, handing every call on to the served legacy client com.firebase.client, so that the app reads
// the same database through both APIs.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {
    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
