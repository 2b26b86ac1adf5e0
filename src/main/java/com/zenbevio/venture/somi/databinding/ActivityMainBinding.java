/*
 * Wraps the activity_main layout so callers get typed references to its floating action button,
 * the included bottom block and the grid instead of looking each up by ID. Both inflate overloads
 * build the view tree and then hand it to bind, which checks that every required child exists
 * before the private constructor runs. All fields are final, so the references stay fixed for the
 * life of the instance.
 */
package com.zenbevio.venture.somi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenbevio.venture.somi.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton flgbtn;

  @NonNull
  public final AdLayoutBottomBinding included;

  @NonNull
  public final GridLayout mainGrid;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton flgbtn, @NonNull AdLayoutBottomBinding included,
      @NonNull GridLayout mainGrid) {
    this.rootView = rootView;
    this.flgbtn = flgbtn;
    this.included = included;
    this.mainGrid = mainGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here gives the root the parent's layout params without adding it; adding
    // happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still naming
    // the missing child; if mainGrid is absent, id equals R.id.mainGrid on exit.
    missingId: {
      id = R.id.flgbtn;
      FloatingActionButton flgbtn = ViewBindings.findChildViewById(rootView, id);
      if (flgbtn == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      AdLayoutBottomBinding binding_included = AdLayoutBottomBinding.bind(included);

      id = R.id.mainGrid;
      GridLayout mainGrid = ViewBindings.findChildViewById(rootView, id);
      if (mainGrid == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, flgbtn, binding_included, mainGrid);
    }
    // Turns the numeric ID into its full resource name, so the message shows which child was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
