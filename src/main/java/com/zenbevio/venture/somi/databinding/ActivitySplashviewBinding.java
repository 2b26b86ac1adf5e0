/*
 * Binds the activity_splashview layout, whose root is a ConstraintLayout rather than the
 * RelativeLayout used by the other screens. It exposes an exit layout, a grid, a progress bar and
 * an image, all found by ID under the root. linLay is not looked up at all: bind assigns it the
 * root itself, so linLay and getRoot return the same object. inflate delegates to bind, which
 * throws naming the first required child it cannot find.
 */
package com.zenbevio.venture.somi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevio.venture.somi.R;

public final class ActivitySplashviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout exitLay;

  /**
   * Refers to the same view as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout linLay;

  @NonNull
  public final GridLayout mainGrid;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView splash;

  private ActivitySplashviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout exitLay, @NonNull ConstraintLayout linLay,
      @NonNull GridLayout mainGrid, @NonNull ProgressBar progressBar,
      @NonNull ImageView splash) {
    this.rootView = rootView;
    this.exitLay = exitLay;
    this.linLay = linLay;
    this.mainGrid = mainGrid;
    this.progressBar = progressBar;
    this.splash = splash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the view is added to parent only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splashview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run exit_lay, mainGrid, progressBar, splash; the first null result breaks out with
    // id set to that child's ID.
    missingId: {
      id = R.id.exit_lay;
      LinearLayout exitLay = ViewBindings.findChildViewById(rootView, id);
      if (exitLay == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so it can never be the missing view and
      // id is not updated for it.
      ConstraintLayout linLay = (ConstraintLayout) rootView;

      id = R.id.mainGrid;
      GridLayout mainGrid = ViewBindings.findChildViewById(rootView, id);
      if (mainGrid == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splash;
      ImageView splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts require a ConstraintLayout root
      // or throw ClassCastException.
      return new ActivitySplashviewBinding((ConstraintLayout) rootView, exitLay, linLay, mainGrid,
          progressBar, splash);
    }
    // Reached only through a break; reports the missing child by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
