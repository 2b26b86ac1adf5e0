/*
 * Binds the Topon native card layout: a LinearLayout root that holds six required views. These are
 * a FrameLayout content area, a logo of the ATNativeImageView type from the com.anythink native ad
 * library, and four TextViews. bind resolves the six views in a fixed order. It either returns a
 * binding with all of them set or throws with the first missing id, and both inflate overloads
 * finish in bind.
 */
package com.zenbevio.venture.somi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeImageView;
import com.zenbevio.venture.somi.R;

public final class AdToponNativeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a FrameLayout container, so child views can be added to this area at runtime through
   * the ordinary ViewGroup calls.
   */
  @NonNull
  public final FrameLayout nativeAdContentImageArea;

  @NonNull
  public final TextView nativeAdFrom;

  /**
   * Typed as a TextView rather than a Button, so only TextView members are reachable through this
   * field.
   */
  @NonNull
  public final TextView nativeAdInstallBtn;

  @NonNull
  public final ATNativeImageView nativeAdLogo;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final TextView nativeSelfAdlogo;

  private AdToponNativeCardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdFrom,
      @NonNull TextView nativeAdInstallBtn, @NonNull ATNativeImageView nativeAdLogo,
      @NonNull TextView nativeAdTitle, @NonNull TextView nativeSelfAdlogo) {
    this.rootView = rootView;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdFrom = nativeAdFrom;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdLogo = nativeAdLogo;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeSelfAdlogo = nativeSelfAdlogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdToponNativeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attachment, so the root is returned detached and has no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdToponNativeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment always happens in the branch below, never in the inflater, so a non-null parent
    // is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_topon_native_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdToponNativeCardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups follow field order. If native_ad_logo and native_ad_title are both missing, the loop
    // breaks at native_ad_logo and the message names that id alone.
    missingId: {
      id = R.id.native_ad_content_image_area;
      FrameLayout nativeAdContentImageArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContentImageArea == null) {
        break missingId;
      }

      id = R.id.native_ad_from;
      TextView nativeAdFrom = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrom == null) {
        break missingId;
      }

      id = R.id.native_ad_install_btn;
      TextView nativeAdInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_logo;
      // The generic lookup result is assigned to ATNativeImageView, so a view with this id but of
      // another class throws ClassCastException here instead of breaking to the missing-view
      // message.
      ATNativeImageView nativeAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogo == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_self_adlogo;
      TextView nativeSelfAdlogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfAdlogo == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails this cast even after
      // all six children were found.
      return new AdToponNativeCardBinding((LinearLayout) rootView, nativeAdContentImageArea,
          nativeAdFrom, nativeAdInstallBtn, nativeAdLogo, nativeAdTitle, nativeSelfAdlogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
