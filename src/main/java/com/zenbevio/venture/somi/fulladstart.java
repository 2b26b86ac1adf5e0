/*
 * Shows a full-screen promotional image whose picture and tap target are read once from two
 * Firebase Realtime Database nodes. fimage either loads the image with Picasso or, when the node
 * is empty, starts MainActivity and finishes. Tapping the image runs qklink, which reads the link
 * node and opens the value in a Custom Tab. The close button only finishes this activity.
 */
package com.zenbevio.venture.somi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

public class fulladstart extends AppCompatActivity {

    private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    private DatabaseReference databaseReference = firebaseDatabase.getReference();

    /**
     * The image node and the link node are separate keys, so the picture and its destination can
     * be changed independently.
     */
    private DatabaseReference imageNode = databaseReference.child("3qksmistartint");
    private DatabaseReference linkNode = databaseReference.child("adlinkstratmain");


    ImageView rImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fulladstart);

        rImage=findViewById(R.id.rImage);

        fimage();

        rImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qklink();
            }
        });

        Button close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close only finishes, returning to whatever activity lies beneath in the back
                // stack, whereas the empty-image path below explicitly starts MainActivity.
                finish();
            }
        });


    }
    /**
     * Reads the link node once per tap and opens it only when the value is a non-empty string. A
     * null value or a cancelled read leaves the screen unchanged.
     */
    protected void qklink() {
        linkNode.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String link = snapshot.getValue(String.class);
                if (link != null && !link.isEmpty())
                {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(fulladstart.this, Uri.parse(link));
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
    /**
     * With no usable image address, this screen hands over to MainActivity and finishes without
     * showing anything. Otherwise the fullplacehold drawable shows until Picasso loads the remote
     * image.
     */
    protected void fimage() {
        imageNode.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String imageUrl = snapshot.getValue(String.class);
                if (imageUrl == null || imageUrl.isEmpty())
                {
                    Intent intent= new Intent(fulladstart.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                } else
                {
                    Picasso.get().load(imageUrl).placeholder(R.drawable.fullplacehold).into(rImage);
                }
            }

            // Nothing happens on a failed read, so the image view stays empty and the user must
            // press close.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
}
