// Stand-in for the Firebase SDK's start-up provider of this name (not served here): as the SDK does at
// process start, it gives the database client the application context, so that references can be
// built before any screen has called Firebase.setAndroidContext.
package com.google.firebase.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.firebase.client.Firebase;

public class FirebaseInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Firebase.setAndroidContext(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
