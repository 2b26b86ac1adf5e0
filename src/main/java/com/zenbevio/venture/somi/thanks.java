/*
 * Shows an indeterminate spinner and, 1500 ms later, calls finishAffinity, which closes this
 * activity and every activity below it in the same task.
 */
package com.zenbevio.venture.somi;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class thanks extends AppCompatActivity {
    private ProgressBar spinner;
    /**
     * Delay in milliseconds before the task's activities are closed.
     */
    private static int SPLASH_TIME_OUT = 1500;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);

        spinner=findViewById(R.id.progressBar);
        spinner.setMax(100);
        spinner.setIndeterminate(true);
        spinner.setVisibility(View.VISIBLE);
        PostDelayedMethod();
    }

    public void PostDelayedMethod(){
        // The Handler is bound to the looper of the thread running onCreate, the main thread, so
        // run executes on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, SPLASH_TIME_OUT);
    }
}
