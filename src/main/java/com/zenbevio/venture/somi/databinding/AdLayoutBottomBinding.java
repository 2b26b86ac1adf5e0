/*
 * Holds typed references to the bottom ad card's banner image, icon image and RelativeLayout
 * container, so callers can read fields instead of searching the view tree. Both inflate overloads
 * end in bind, and bind can also wrap a view that was inflated elsewhere.
 */
package com.zenbevio.venture.somi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevio.venture.somi.R;

public final class AdLayoutBottomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView adBanner;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final RelativeLayout rlAdBottom;

  private AdLayoutBottomBinding(@NonNull CardView rootView, @NonNull ImageView adBanner,
      @NonNull ImageView adIcon, @NonNull RelativeLayout rlAdBottom) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adIcon = adIcon;
    this.rlAdBottom = rlAdBottom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters; when
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_layout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutBottomBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the first null skips the return and reaches the throw, so
    // only one missing view is reported: a layout lacking both ad_icon and rl_ad_bottom names only
    // ad_icon.
    missingId: {
      id = R.id.ad_banner;
      ImageView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.rl_ad_bottom;
      RelativeLayout rlAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlAdBottom == null) {
        break missingId;
      }

      // The root element must be a CardView; any other root type throws ClassCastException here
      // even after all three children were found.
      return new AdLayoutBottomBinding((CardView) rootView, adBanner, adIcon, rlAdBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
