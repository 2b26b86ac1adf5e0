/*
 * Binds the activity_introonesomi layout: two ImageViews, a TextView and a nested binding for the
 * included bottom layout, all under a RelativeLayout root. Every instance is built by bind, called
 * directly or through inflate. bind constructs one only after all four children are found, and
 * otherwise reports the first absent id in a NullPointerException.
 */
package com.zenbevio.venture.somi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevio.venture.somi.R;

public final class ActivityIntroonesomiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgNext;

  /**
   * Holds the included layout's binding, built from the included root view.
   */
  @NonNull
  public final AdLayoutBottomBinding included;

  @NonNull
  public final TextView text;

  private ActivityIntroonesomiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBanner, @NonNull ImageView imgNext,
      @NonNull AdLayoutBottomBinding included, @NonNull TextView text) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.imgNext = imgNext;
    this.included = included;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroonesomiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root, for instance through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroonesomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning parent, so bind receives this layout's root. parent, when
    // present, only provides layout params until addView.
    View root = inflater.inflate(R.layout.activity_introonesomi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroonesomiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Bound as soon as the included view is confirmed non-null, before text is looked up. If
      // text is missing, this nested binding is dropped.
      AdLayoutBottomBinding binding_included = AdLayoutBottomBinding.bind(included);

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityIntroonesomiBinding((RelativeLayout) rootView, imgBanner, imgNext,
          binding_included, text);
    }
    // getResourceName gives the package:type/entry form, so a missing text view yields a message
    // ending in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
