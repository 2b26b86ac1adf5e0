/*
 * Binds the ad_google_native_card layout, whose root is a Google Mobile Ads NativeAdView, to typed
 * references for an app icon, body and headline texts, a call-to-action button, a
 * privacy-information holder and an ad label. inflate builds the tree and calls bind. bind locates
 * the six children by id in order and constructs the binding only when all are present. On the
 * first absent id it throws a NullPointerException naming that id. The binding holds the views but
 * fills none of them.
 */
package com.zenbevio.venture.somi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenbevio.venture.somi.R;

public final class AdGoogleNativeCardBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  /**
   * Declared as Button, so the view under R.id.ad_call_to_action must be a Button or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final RelativeLayout nativePrivacyInformationIconLayout;

  @NonNull
  public final TextView txtAd;

  private AdGoogleNativeCardBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull RelativeLayout nativePrivacyInformationIconLayout, @NonNull TextView txtAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.nativePrivacyInformationIconLayout = nativePrivacyInformationIconLayout;
    this.txtAd = txtAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdGoogleNativeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdGoogleNativeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the NativeAdView root itself, which bind
    // casts. parent only supplies layout params unless attachToParent asks for it to be added.
    View root = inflater.inflate(R.layout.ad_google_native_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdGoogleNativeCardBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Example: if txt_ad is the only absent view, all five earlier lookups pass and the block is
    // left with id equal to R.id.txt_ad, so the exception names txt_ad.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.native_privacy_information_icon_layout;
      RelativeLayout nativePrivacyInformationIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativePrivacyInformationIconLayout == null) {
        break missingId;
      }

      id = R.id.txt_ad;
      TextView txtAd = ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      // The given view itself must be a NativeAdView. The cast runs after all six lookups, so a
      // root of another type fails here with a ClassCastException.
      return new AdGoogleNativeCardBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, nativePrivacyInformationIconLayout, txtAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
