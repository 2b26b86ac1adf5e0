/*
 * Exposes the activity_interstitial_ad layout's two ImageViews and inner RelativeLayout as final
 * fields, alongside the RelativeLayout root. inflate builds the view tree and delegates to bind.
 * bind resolves img_splash, img_splash_close and rl_splash_banner in that order and throws on the
 * first one absent.
 */
package com.zenbevio.venture.somi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevio.venture.somi.R;

public final class ActivityInterstitialAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final ImageView imgSplashClose;

  /**
   * A RelativeLayout found under the root by id, separate from rootView itself.
   */
  @NonNull
  public final RelativeLayout rlSplashBanner;

  private ActivityInterstitialAdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSplash, @NonNull ImageView imgSplashClose,
      @NonNull RelativeLayout rlSplashBanner) {
    this.rootView = rootView;
    this.imgSplash = imgSplash;
    this.imgSplashClose = imgSplashClose;
    this.rlSplashBanner = rlSplashBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking inflate not to attach makes it return the layout root. addView does the attaching
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_interstitial_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterstitialAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.img_splash;
      ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.img_splash_close;
      ImageView imgSplashClose = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashClose == null) {
        break missingId;
      }

      // Looked up last. If img_splash_close were also missing, the error would name
      // img_splash_close instead.
      id = R.id.rl_splash_banner;
      RelativeLayout rlSplashBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlSplashBanner == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root, and any other view type throws ClassCastException.
      return new ActivityInterstitialAdBinding((RelativeLayout) rootView, imgSplash, imgSplashClose,
          rlSplashBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
