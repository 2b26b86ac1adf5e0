/*
 * Binds the activity_thanks layout, whose root is a ConstraintLayout, to typed references for an
 * exit layout, a grid, a progress bar and a text view. Both inflate methods funnel into bind. bind
 * finds the four children by id in order and throws a NullPointerException naming the first one
 * absent, so a returned binding holds all four.
 */
package com.zenbevio.venture.somi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevio.venture.somi.R;

public final class ActivityThanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout exitLay;

  @NonNull
  public final GridLayout mainGrid;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView splash;

  private ActivityThanksBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout exitLay,
      @NonNull GridLayout mainGrid, @NonNull ProgressBar progressBar, @NonNull TextView splash) {
    this.rootView = rootView;
    this.exitLay = exitLay;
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
  public static ActivityThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so the call returns the inflated root itself rather than parent.
    // When attachToParent is set, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.activity_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThanksBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.exit_lay;
      LinearLayout exitLay = ViewBindings.findChildViewById(rootView, id);
      if (exitLay == null) {
        break missingId;
      }

      // The result is assigned to the androidx GridLayout type without a check, so the layout must
      // use that class under this id, or the assignment throws a ClassCastException.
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
      TextView splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ActivityThanksBinding((ConstraintLayout) rootView, exitLay, mainGrid, progressBar,
          splash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
