/*
 * Runs the quiz as a ViewPager2 of question pages that VPAdapterQuiz builds from
 * Glob.questionArrayList, with swiping turned off. When a page reports its next tap, the page
 * index is saved in position and InterstitialAdActivity is launched, and only a RESULT_OK result
 * advances the pager by one page. Banner taps from pages open a custom tab, the home menu item
 * returns to startview, and back is ignored.
 */
package com.zenbevio.venture.somi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.zenbevio.venture.somi.Ads.InterstitialAdActivity;
import com.zenbevio.venture.somi.Utils.Glob;

public class quizque extends AppCompatActivity {

    ViewPager2 viewPager2;
    /**
     * Index of the page whose next button was last tapped; the result callback reads it to choose
     * the following page.
     */
    int position;
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),

            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // For example, a tap on page 2 stores 2, and after RESULT_OK the pager
                        // shows page 3; any other result leaves page 2 showing.
                        viewPager2.setCurrentItem(position + 1);
                    }
                }
            }
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizque);

        viewPager2 = findViewById(R.id.viewpager_quiz);
        // With user input off, swiping cannot skip questions, so pages change only through
        // setCurrentItem in the result callback.
        viewPager2.setUserInputEnabled(false);
        // The overrides only call the defaults and add no behaviour.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // The default limit leaves offscreen page retention to the RecyclerView cache.
        viewPager2.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        VPAdapterQuiz vpAdapterQuiz = new VPAdapterQuiz(this, Glob.questionArrayList, new VPAdapterQuiz.OnItemClickListener() {
            @Override
            public void onClickNext(int position) {
                // Qualified with quizque.this because the parameter shadows the field.
                quizque.this.position = position;
                Intent intent = new Intent(quizque.this, InterstitialAdActivity.class);
                // Unlike the intro screens, this skips the connectivity check and sets no "where"
                // extra.
                resultLauncher.launch(intent);
            }

            @Override
            public void onClickBanner() {
                Glob.openCustomTab(quizque.this);
            }
        });

        viewPager2.setAdapter(vpAdapterQuiz);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home starts startview and finishes this screen, leaving the quiz mid-way.
        if (item.getItemId() == R.id.all_home) {
            startActivity(new Intent(this, startview.class));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
