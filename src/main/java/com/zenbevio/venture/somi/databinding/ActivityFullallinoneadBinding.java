/*
 * Holds the close Button and rImage ImageView of the activity_fullallinonead layout together with
 * its RelativeLayout root. Both inflate overloads end in bind, which finds the two children by id.
 * If one is missing, bind throws NullPointerException with that id's resource name instead of
 * returning a partial object.
 */
package com.zenbevio.venture.somi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevio.venture.somi.R;

public final class ActivityFullallinoneadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final ImageView rImage;

  private ActivityFullallinoneadBinding(@NonNull RelativeLayout rootView, @NonNull Button close,
      @NonNull ImageView rImage) {
    this.rootView = rootView;
    this.close = close;
    this.rImage = rImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullallinoneadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullallinoneadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of parent, so bind gets the right view.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fullallinonead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullallinoneadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rImage;
      // If rImage is missing, id already holds R.id.rImage, so the message names rImage, not
      // close.
      ImageView rImage = ViewBindings.findChildViewById(rootView, id);
      if (rImage == null) {
        break missingId;
      }

      return new ActivityFullallinoneadBinding((RelativeLayout) rootView, close, rImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
