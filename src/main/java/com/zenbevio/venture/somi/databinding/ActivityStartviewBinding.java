/*
 * Gives typed access to the views of the activity_startview layout. Both inflate methods build the
 * view tree and pass its root to bind. bind looks up each required child by id in a fixed order
 * and builds the binding only when every lookup succeeds, so a partly filled binding never exists.
 * The first id not found ends the lookups and is reported by name in a NullPointerException. The
 * included top section is wrapped in its own AdLayoutTopBinding before the later lookups run, and
 * callers use getRoot for the view to show and the public fields for single children.
 */
package com.zenbevio.venture.somi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevio.venture.somi.R;

public final class ActivityStartviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView allapp;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RelativeLayout bannerad;

  @NonNull
  public final ImageView help;

  @NonNull
  public final AdLayoutTopBinding includedTop;

  @NonNull
  public final ImageView mor;

  @NonNull
  public final ImageView privacey;

  @NonNull
  public final ImageView quiz;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView str;

  /**
   * Private so that bind is the only way to build an instance, which is what keeps every field
   * non-null.
   */
  private ActivityStartviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView allapp,
      @NonNull LinearLayout bannerContainer, @NonNull RelativeLayout bannerad,
      @NonNull ImageView help, @NonNull AdLayoutTopBinding includedTop, @NonNull ImageView mor,
      @NonNull ImageView privacey, @NonNull ImageView quiz, @NonNull RelativeLayout relative,
      @NonNull ImageView share, @NonNull ImageView str) {
    this.rootView = rootView;
    this.allapp = allapp;
    this.bannerContainer = bannerContainer;
    this.bannerad = bannerad;
    this.help = help;
    this.includedTop = includedTop;
    this.mor = mor;
    this.privacey = privacey;
    this.quiz = quiz;
    this.relative = relative;
    this.share = share;
    this.str = str;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the inflater returns the layout's own root rather than
    // parent, which is what bind needs. parent is still passed so the root gets layout params
    // suited to it, and the root is added by hand only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_startview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartviewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Example: a layout lacking banner_container passes the allapp check, then leaves the block
    // with id equal to R.id.banner_container. The message then ends with
    // "<package>:id/banner_container", and no later id is looked up.
    missingId: {
      id = R.id.allapp;
      ImageView allapp = ViewBindings.findChildViewById(rootView, id);
      if (allapp == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerad;
      RelativeLayout bannerad = ViewBindings.findChildViewById(rootView, id);
      if (bannerad == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.included_top;
      View includedTop = ViewBindings.findChildViewById(rootView, id);
      if (includedTop == null) {
        break missingId;
      }
      // Runs before the lookups for mor, privacey, quiz, relative, share and str, so anything
      // thrown while binding the included section surfaces ahead of a missing later view.
      AdLayoutTopBinding binding_includedTop = AdLayoutTopBinding.bind(includedTop);

      id = R.id.mor;
      ImageView mor = ViewBindings.findChildViewById(rootView, id);
      if (mor == null) {
        break missingId;
      }

      id = R.id.privacey;
      ImageView privacey = ViewBindings.findChildViewById(rootView, id);
      if (privacey == null) {
        break missingId;
      }

      id = R.id.quiz;
      ImageView quiz = ViewBindings.findChildViewById(rootView, id);
      if (quiz == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.str;
      ImageView str = ViewBindings.findChildViewById(rootView, id);
      if (str == null) {
        break missingId;
      }

      return new ActivityStartviewBinding((RelativeLayout) rootView, allapp, bannerContainer,
          bannerad, help, binding_includedTop, mor, privacey, quiz, relative, share, str);
    }
    // getResourceName gives the id in its full package:type/entry form, which is appended after
    // the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
