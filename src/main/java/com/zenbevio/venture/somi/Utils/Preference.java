/*
 * Wraps a private SharedPreferences file named after the app_name resource with AppPreferences
 * appended, and stores strings, ints and JSON arrays (kept in their string form). Each setter
 * commits synchronously through the one editor created in the constructor. When a key is missing,
 * the getters return an empty string, 0 or an empty array.
 */
package com.zenbevio.venture.somi.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenbevio.venture.somi.R;

import org.json.JSONArray;
import org.json.JSONException;

public class Preference {
    private final SharedPreferences sharedPreferences;
    private final SharedPreferences.Editor sharedPreferencesEditor;
    Context context;
    public Preference(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name) + "AppPreferences", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        this.context = context;
    }

    public void setJsonArray(String key, JSONArray jsonArray) {
        sharedPreferencesEditor.putString(key, jsonArray.toString());
        sharedPreferencesEditor.commit();
    }

    public JSONArray getJsonArray(String key) {
        JSONArray jsonArray = new JSONArray();
        if (sharedPreferences.contains(key)) {
            try {
                // A stored value that is not valid JSON is logged and an empty array is returned.
                jsonArray = new JSONArray(sharedPreferences.getString(key, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }

    public void setString(String key, String value) {
        sharedPreferencesEditor.putString(key, value);
        sharedPreferencesEditor.commit();
    }

    public String getString(String key){
        return sharedPreferences.getString(key,"");
    }

    public void setInt(String key, int num) {
        sharedPreferencesEditor.putInt(key, num);
        sharedPreferencesEditor.commit();
    }

    public Integer getInt(String key) {
        // A missing key gives 0, so the boxed result is not null here.
        return sharedPreferences.getInt(key, 0);
    }
}
