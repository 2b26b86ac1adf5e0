/*
 * Shows a full-screen promotional image whose picture and tap target come from two Firebase
 * Realtime Database nodes, each read once per request. onCreate starts fimage, which either loads
 * the image with Picasso or, when the node holds no string, leaves for thanks. Tapping the image
 * calls qklink, which reads the link node and opens the value in a Custom Tab. The close button
 * also starts thanks and finishes, so both ways out lead to the same screen.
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

public class fulladclose extends AppCompatActivity
{
    /**
     * References are built when the activity object is constructed, using the default Firebase
     * instance.
     */
    private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    private DatabaseReference databaseReference = firebaseDatabase.getReference();

    private DatabaseReference imageNode = databaseReference.child("3qksmicloseint");
    private DatabaseReference linkNode = databaseReference.child("adlinkcloseall");

    ImageView rImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fulladclose);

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
                Intent intent = new Intent(fulladclose.this, thanks.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Reads the link node again on every tap. A Custom Tab opens only when the value is a
     * non-empty string; a missing value or a failed read does nothing.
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
                    customTabsIntent.launchUrl(fulladclose.this, Uri.parse(link));
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
    /**
     * A null or empty image value ends this screen and goes to thanks, skipping the ad entirely.
     * Otherwise fullplacehold shows until Picasso finishes loading the address.
     */
    protected void fimage() {
        imageNode.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String imageUrl = snapshot.getValue(String.class);
                if (imageUrl == null || imageUrl.isEmpty())
                {
                    Intent intent= new Intent(fulladclose.this,thanks.class);
                    startActivity(intent);
                    finish();
                } else
                    {
                    Picasso.get().load(imageUrl).placeholder(R.drawable.fullplacehold).into(rImage);
                }
            }

            // A failed read does nothing, so the screen stays without a loaded image and the close
            // button remains the way out.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
}
