/*
 * Activity that shows a web page in a WebView with an ad strip at the bottom. Without a loadurl
 * extra it opens the privacy page under a toolbar titled with Glob.PRIVACY. With one, it hides the
 * toolbar, shows a separate close button and loads that url instead. A non-cancelable loading
 * dialog covers the page from the start of the load until the first finished page. If the device
 * is offline at start, or the WebView reports a disconnected network, a retry dialog appears whose
 * Retry button restarts the activity with the same intent once online.
 */
package com.zenbevio.venture.somi.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zenbevio.venture.somi.Ads.ShowAd;
import com.zenbevio.venture.somi.R;
import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Utils.Preference;

import org.json.JSONArray;

public class webviewad extends AppCompatActivity {

    TextView txt_toolbar_title;
    WebView webview;
    Dialog AdDialog;
    Dialog retryDialog;
    ImageView img_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webviewad);

        // Built here but shown only by LoadWeb. It is not cancelable, so it stays up until
        // onPageFinished dismisses it.
        AdDialog = new Dialog(this);
        AdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AdDialog.setCancelable(false);
        AdDialog.setContentView(R.layout.ad_load_dialog);

        RelativeLayout rl_toolbar = findViewById(R.id.rl_toolbar);

        txt_toolbar_title = findViewById(R.id.txt_toolbar_title);
        img_close = findViewById(R.id.img_close);
        img_close.setOnClickListener(this::onClose);

        webview = findViewById(R.id.webview);

        // Runs before the connectivity check, so the stored banner image is loaded from
        // preferences even when offline, while the network ad area is hidden.
        onBottomShow();

        // Set in both cases, but it is only visible when no loadurl is given, because otherwise
        // the toolbar is hidden.
        txt_toolbar_title.setText(Glob.PRIVACY);

        // Offline at start: no page is loaded, and Glob's retry dialog, bound to this activity,
        // takes over.
        if (!Glob.isOnline(this)) {
            Glob.noInternetDialogShowActivity(this);
        } else {

            String loadurl = getIntent().getStringExtra("loadurl");

            if (loadurl == null) {
                LoadWeb(Glob.privacy);
            } else {
                // a link other than the privacy policy: hide the toolbar and show the separate close button
                rl_toolbar.setVisibility(View.INVISIBLE);
                ImageView img_close_ = findViewById(R.id.img_close_);
                img_close_.setVisibility(View.VISIBLE);
                img_close_.setOnClickListener(this::onClose);
                LoadWeb(loadurl);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both close buttons behave exactly like the back key.
     */
    private void onClose(View view) {
        onBackPressed();
    }

    //core logic to load webview url
    private void LoadWeb(String loadurl) {
        try {
            // Shown before the WebView is configured so it covers the whole load; only the first
            // onPageFinished hides it.
            if (AdDialog != null && !AdDialog.isShowing()) {
                AdDialog.show();
            }
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webview.getSettings().setLoadWithOverviewMode(true);
            webview.getSettings().setSupportZoom(true);
            webview.getSettings().setBuiltInZoomControls(true);

            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        view.loadUrl(url);
                    } catch (Exception ex) {
                        Log.d("Exception shouldOverrideUrlLoading", ex.toString());
                        ex.printStackTrace();
                    }
                    return true;
                }

                @Override
                public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(webviewad.this);
                    String message = "SSL Certificate error.";
                    switch (error.getPrimaryError()) {
                        case SslError.SSL_UNTRUSTED:
                            message = "The certificate authority is not trusted.";
                            break;
                        case SslError.SSL_EXPIRED:
                            message = "The certificate has expired.";
                            break;
                        case SslError.SSL_IDMISMATCH:
                            message = "The certificate Hostname mismatch.";
                            break;
                        case SslError.SSL_NOTYETVALID:
                            message = "The certificate is not yet valid.";
                            break;
                    }
                    message += " Do you want to continue anyway?";
                    builder.setTitle("SSL Certificate Error");
                    builder.setMessage(message);
                    builder.setPositiveButton("continue", (dialog, which) -> handler.proceed());
                    builder.setNegativeButton("cancel", (dialog, which) -> handler.cancel());
                    builder.show();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Runs for every finished page. The first one dismisses the dialog, and later
                    // ones find it hidden; later navigations never show it again, because only
                    // LoadWeb shows it.
                    if (AdDialog != null && AdDialog.isShowing()) {
                        AdDialog.dismiss();
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // Only a disconnected-network error opens the retry dialog. Other errors,
                    // including those for subresources, are just logged, and the loading dialog is
                    // left for onPageFinished to close.
                    if (error.getDescription().toString().equals("net::ERR_INTERNET_DISCONNECTED")) {
                        noInternetDialogShow();
                    }
                    Log.d("Exception onReceivedError", error.getDescription().toString());
                }
            });

            webview.loadUrl(loadurl);
        } catch (Exception e) {
            Log.d("Exception Error", e.getMessage());
        }
    }

    /**
     * The same retry dialog as Glob.noInternetDialogShowActivity but without the toast. Retry
     * restarts this activity once online. Only one shows at a time, however many loads fail.
     */
    public void noInternetDialogShow() {
        if (retryDialog != null && retryDialog.isShowing())
            return;
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.bounce);
        Dialog dialog = new Dialog(this);
        // Saved before showing so that the guard above finds it when the next load fails.
        retryDialog = dialog;
        dialog.setContentView(R.layout.dialog_nointernet);
        dialog.setCancelable(false);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.7f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tv_please_turn_on = dialog.findViewById(R.id.tv_please_turn_on);
        Button btn_retry = dialog.findViewById(R.id.btn_retry);

        btn_retry.setOnClickListener(v -> {
            if (Glob.isOnline(this)) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Restarting with the same intent reloads the same url, or the privacy page; the
                // zero transitions hide the restart.
                finish();
                overridePendingTransition(0, 0);
                startActivity(getIntent());
                overridePendingTransition(0, 0);
            } else {
                // Still offline: only the prompt shakes, and the dialog stays because it cannot be
                // cancelled.
                tv_please_turn_on.startAnimation(shake);
            }
        });

        if (!dialog.isShowing())
            dialog.show();
    }

    // loads the stored banner image and icon; when online shows a banner ad, otherwise hides the ad area
    public void onBottomShow() {

        RelativeLayout rl_ad_bottom = findViewById(R.id.rl_ad_bottom);
        ImageView ad_banner = findViewById(R.id.ad_banner);
        ImageView ad_banner_icon = findViewById(R.id.ad_icon);

        Preference preference = new Preference(this);
        JSONArray json = preference.getJsonArray("img_banner_ad");
        // Picks a random stored banner each time the activity is created. An empty result leaves
        // both images unloaded, and the icon loads only together with a banner.
        String ad_banner_link = Glob.getBanner(json);
        String ad_icon = preference.getString("img_banner_ad_icon");

        if (ad_banner_link != null && !ad_banner_link.matches("")) {
            Glide.with(this).load(ad_banner_link).into(ad_banner);
            if (ad_icon != null && !ad_icon.matches(""))
                Glide.with(this).load(ad_icon).into(ad_banner_icon);
        }

        // Set even when no banner loaded; a tap opens the stored Play Store or web target through
        // Glob.openCustomTab.
        ad_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.openCustomTab(webviewad.this);
            }
        });

        // The network banner loads only when online; when offline, the bottom ad container is
        // hidden instead.
        if (Glob.isOnline(this)) {
            ShowAd showAd = new ShowAd(this);
            showAd.bannerAds(rl_ad_bottom);
        } else {
            rl_ad_bottom.setVisibility(View.GONE);
        }
    }
}
