/*
 * Exposes the views of the activity_allinonesmi layout as typed final fields so callers need no id
 * lookups. Both inflate methods end in bind, which finds each required child under the root and
 * calls the private constructor only after all of them are found, so a built object never holds a
 * missing view.
 */
package com.zenbevio.venture.somi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevio.venture.somi.R;

public final class ActivityAllinonesmiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dating;

  @NonNull
  public final LinearLayout email;

  @NonNull
  public final LinearLayout food;

  /**
   * Holds a nested binding built from the included layout's root, not the included view itself.
   */
  @NonNull
  public final AdLayoutTopBinding includedTop;

  @NonNull
  public final LinearLayout mainGrid;

  @NonNull
  public final LinearLayout shopping;

  private ActivityAllinonesmiBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dating, @NonNull LinearLayout email, @NonNull LinearLayout food,
      @NonNull AdLayoutTopBinding includedTop, @NonNull LinearLayout mainGrid,
      @NonNull LinearLayout shopping) {
    this.rootView = rootView;
    this.dating = dating;
    this.email = email;
    this.food = food;
    this.includedTop = includedTop;
    this.mainGrid = mainGrid;
    this.shopping = shopping;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllinonesmiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, so the caller must attach getRoot() itself,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllinonesmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind needs. Here parent
    // only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_allinonesmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllinonesmiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.dating;
      // Lookups run in this order. With dating found and email absent, id still holds R.id.email
      // when the block is left, so the error names email.
      LinearLayout dating = ViewBindings.findChildViewById(rootView, id);
      if (dating == null) {
        break missingId;
      }

      id = R.id.email;
      LinearLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.food;
      LinearLayout food = ViewBindings.findChildViewById(rootView, id);
      if (food == null) {
        break missingId;
      }

      id = R.id.included_top;
      View includedTop = ViewBindings.findChildViewById(rootView, id);
      if (includedTop == null) {
        break missingId;
      }
      AdLayoutTopBinding binding_includedTop = AdLayoutTopBinding.bind(includedTop);

      id = R.id.mainGrid;
      LinearLayout mainGrid = ViewBindings.findChildViewById(rootView, id);
      if (mainGrid == null) {
        break missingId;
      }

      id = R.id.shopping;
      LinearLayout shopping = ViewBindings.findChildViewById(rootView, id);
      if (shopping == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's RelativeLayout root. Any other type throws
      // ClassCastException even after every child was found.
      return new ActivityAllinonesmiBinding((RelativeLayout) rootView, dating, email, food,
          binding_includedTop, mainGrid, shopping);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/shopping.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
