/*
 * Holds typed references to the top ad card's banner image, icon image and RelativeLayout. It has
 * the same structure as the bottom card binding but inflates ad_layout_top and looks up the _top
 * ids. Callers inflate through either overload, or pass an already inflated view to bind, and then
 * read the fields and getRoot.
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

public final class AdLayoutTopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView adBannerTop;

  @NonNull
  public final ImageView adIconTop;

  @NonNull
  public final RelativeLayout rlAdTop;

  private AdLayoutTopBinding(@NonNull CardView rootView, @NonNull ImageView adBannerTop,
      @NonNull ImageView adIconTop, @NonNull RelativeLayout rlAdTop) {
    this.rootView = rootView;
    this.adBannerTop = adBannerTop;
    this.adIconTop = adIconTop;
    this.rlAdTop = rlAdTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, so parent is only dereferenced when attachToParent
    // is true; a null parent is accepted otherwise.
    View root = inflater.inflate(R.layout.ad_layout_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutTopBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw while id still names that view, and getResourceName
    // gives it in package:type/entry form, so a missing ad_icon_top produces a message ending in
    // id/ad_icon_top.
    missingId: {
      id = R.id.ad_banner_top;
      ImageView adBannerTop = ViewBindings.findChildViewById(rootView, id);
      if (adBannerTop == null) {
        break missingId;
      }

      id = R.id.ad_icon_top;
      ImageView adIconTop = ViewBindings.findChildViewById(rootView, id);
      if (adIconTop == null) {
        break missingId;
      }

      id = R.id.rl_ad_top;
      RelativeLayout rlAdTop = ViewBindings.findChildViewById(rootView, id);
      if (rlAdTop == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root must also be a CardView, otherwise
      // this cast throws ClassCastException.
      return new AdLayoutTopBinding((CardView) rootView, adBannerTop, adIconTop, rlAdTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
