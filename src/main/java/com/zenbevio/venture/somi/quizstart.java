/*
 * Prepares a quiz session by resetting the saved progress counter and the static question lists in
 * Glob, then reading every question once from the Firebase location Glob.quiz. The read listener
 * parses each child into a ModelQuestion in questionArrayList_, then copies the questions into
 * questionArrayList with a null slot after every adCountInCategory-th question. The start button
 * opens quizque only once that list is non-empty, and then launches an interstitial. The bottom
 * area shows a stored banner image and, when online, a native ad card.
 */
package com.zenbevio.venture.somi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.zenbevio.venture.somi.Ads.InterstitialAdActivity;
import com.zenbevio.venture.somi.Ads.ShowAd;
import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Utils.Preference;
import com.zenbevio.venture.somi.Utils.SharedPrefs;

import java.util.ArrayList;

public class quizstart extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizstart);

        SharedPrefs sp = new SharedPrefs(this);
        // The progress counter under the key "currect" goes back to 0 so the new session starts
        // from its first question; any reader must use this exact key spelling.
        sp.putLong("currect", 0);
        // Both lists are static fields of Glob, so they outlive this activity; fresh instances
        // here keep a repeat visit from appending a second copy of every question.
        Glob.questionArrayList = new ArrayList<>();
        Glob.questionArrayList_ = new ArrayList<>();

        // The legacy Firebase client needs the Android context set before any Firebase reference
        // is created, so this call must stay ahead of the next line.
        Firebase.setAndroidContext(this);

        Firebase rootRef = new Firebase(Glob.quiz);
        // A single-value listener delivers the whole snapshot once and then detaches; it runs
        // asynchronously, so the lists can still be empty when the start button is first tapped.
        rootRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot != null && dataSnapshot.exists()) {
                    try {
                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                            // hasString gives "" for a missing key and Integer.parseInt("")
                            // throws, so a child without QuestionNo or Ans jumps to the catch and
                            // ends the whole loop; questionArrayList then stays empty, because the
                            // copy step below sits in the same try.
                            int questionNo = Integer.parseInt(quizstart.hasString(snapshot, "QuestionNo"));
                            String question = quizstart.hasString(snapshot, "Question");

                            ArrayList<String> option = quizstart.getStringArray(snapshot, "Option");

                            int ans = Integer.parseInt(quizstart.hasString(snapshot, "Ans"));
                            ModelQuestion modelQuestion = new ModelQuestion(questionNo, question, option, ans);

                            Glob.questionArrayList_.add(modelQuestion);
                        }
                        // A count of zero copies the questions unchanged and also keeps the modulo
                        // below from dividing by zero.
                        if (Glob.adCountInCategory == 0) {
                            Glob.questionArrayList.addAll(Glob.questionArrayList_);
                        } else {
                            for (int i = 0; i < Glob.questionArrayList_.size(); i++) {
                                // A null goes after every question whose 1-based position is a
                                // multiple of the count; with a count of 3 and 7 questions the
                                // list becomes q1 q2 q3 null q4 q5 q6 null q7, 9 entries.
                                if ((i + 1) % Glob.adCountInCategory == 0) {
                                    Glob.questionArrayList.add(Glob.questionArrayList_.get(i));
                                    Glob.questionArrayList.add(null);
                                } else {
                                    Glob.questionArrayList.add(Glob.questionArrayList_.get(i));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A failure is only printed; nothing is retried, and the lists keep
                        // whatever was added before the exception.
                        e.printStackTrace();
                    }
                }
            }

            // A cancelled read leaves questionArrayList empty, so the start button keeps returning
            // without doing anything.
            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });


        ImageView start = findViewById(R.id.img_start);
        start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The quiz starts only once the listener has filled the list.
                if (Glob.questionArrayList.isEmpty())
                    return;
                // quizque is started and this screen finished before the interstitial, so the ad
                // activity is the later of the two launches.
                Intent intent = new Intent(quizstart.this, quizque.class);
                startActivity(intent);
                finish();
                on_show_interstitial_ad("");
            }
        });

        onNativeBannerAdShow();
    }

    /**
     * When Glob.isOnline reports no connection, a no-internet dialog is shown instead of the ad;
     * otherwise InterstitialAdActivity gets the caller's label as the "where" extra, which this
     * screen always passes as "".
     */
    private void on_show_interstitial_ad(String where) {
        if (!Glob.isOnline(this)) {
            Glob.noInternetDialogShowActivity(this);
        } else {
            Intent intent = new Intent(this, InterstitialAdActivity.class);
            intent.putExtra("where", where);
            startActivity(intent);
        }
    }

    /**
     * Gathers the values under the child key in snapshot order; an absent key gives an empty list
     * rather than null.
     */
    public static ArrayList<String> getStringArray(DataSnapshot dataSnapshot, String key) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (DataSnapshot child : dataSnapshot.child(key).getChildren()) {
            arrayList.add(child.getValue(String.class));
        }
        return arrayList;
    }

    /**
     * Returns the child's value as text via toString, so a stored number such as 3 comes back as
     * "3"; a missing key yields "" instead of null.
     */
    public static String hasString(DataSnapshot dataSnapshot, String key) {
        if (dataSnapshot.child(key).exists()) {
            return dataSnapshot.child(key).getValue().toString();
        } else {
            return "";
        }
    }

    /**
     * Reports only whether the child key exists in the snapshot.
     */
    public static boolean hasKey(DataSnapshot dataSnapshot, String key) {
        if (dataSnapshot.child(key).exists()) {
            return true;
        }
        return false;
    }

    /**
     * Back opens startview and finishes this screen, rather than returning to whatever screen lies
     * beneath.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, startview.class);
        startActivity(intent);
        finish();
    }

    /**
     * Fills the bottom ad area from stored preferences: a banner image picked by Glob.getBanner,
     * an icon image, and a native ad card when online.
     */
    public void onNativeBannerAdShow() {
        RelativeLayout rl_ad_bottom = findViewById(R.id.rl_ad_bottom);
        ImageView ad_banner = findViewById(R.id.ad_banner);
        ImageView ad_icon = findViewById(R.id.ad_icon);

        Preference preference = new Preference(this);
        String native_500_150 = Glob.getBanner(preference.getJsonArray("img_native_500_150"));
        String img_banner_ad_icon = preference.getString("img_banner_ad_icon");

        // matches("") is true only for the empty string, so this checks that the banner address is
        // neither null nor empty.
        if (native_500_150 != null && !native_500_150.matches("")) {
            Glide.with(this)
                    .load(native_500_150)
                    .into(ad_banner);
            // The icon is loaded only inside the banner branch, so an icon address is ignored
            // whenever no banner address is stored.
            if (img_banner_ad_icon != null && !img_banner_ad_icon.matches("")) {
                Glide.with(this)
                        .load(img_banner_ad_icon)
                        .into(ad_icon);
            }
        }

        // The click handler is attached even when no banner image was loaded.
        ad_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.openCustomTab(quizstart.this);
            }
        });

        // Offline, the whole bottom container is removed from layout, banner included, not just
        // the native card.
        if (Glob.isOnline(this)) {
            ShowAd showAd = new ShowAd(this);
            showAd.nativeCardlAd(rl_ad_bottom);
        } else {
            rl_ad_bottom.setVisibility(View.GONE);
        }
    }
}
