/*
 * Binds the activity_splashsomi layout, whose single required child is an ImageView stored in
 * splash. inflate builds the tree and passes it to bind, which looks up that one child and throws,
 * naming its resource, if it is absent.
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

public final class ActivitySplashsomiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splash;

  private ActivitySplashsomiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView splash) {
    this.rootView = rootView;
    this.splash = splash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashsomiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashsomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the view gets the parent's layout params; adding to
    // parent happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splashsomi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashsomiBinding bind(@NonNull View rootView) {
    int id;
    // With one child the labeled block has a single exit point: a missing splash view sends
    // control to the exception below.
    missingId: {
      id = R.id.splash;
      ImageView splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, the type that getRoot returns.
      return new ActivitySplashsomiBinding((RelativeLayout) rootView, splash);
    }
    // id can only be R.id.splash here, the one child this binding needs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
