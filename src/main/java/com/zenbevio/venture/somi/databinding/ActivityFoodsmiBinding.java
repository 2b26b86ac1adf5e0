/*
 * Gives typed access to the activity_foodsmi layout: its root RelativeLayout, a floating action
 * button, a GridLayout and a nested binding for the included bottom layout. Callers get an
 * instance from inflate or bind. bind requires all three children and reports the first missing
 * one in a NullPointerException, so no field of a built object is null.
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

public final class ActivityFoodsmiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton flgbtn;

  /**
   * Holds the included layout's binding rather than its root view.
   */
  @NonNull
  public final AdLayoutBottomBinding included;

  @NonNull
  public final GridLayout mainGrid;

  private ActivityFoodsmiBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityFoodsmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodsmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the new root for bind. addView below
    // attaches it instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_foodsmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodsmiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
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
      // Checked last, so it is reported missing only when flgbtn and the included view were both
      // found.
      GridLayout mainGrid = ViewBindings.findChildViewById(rootView, id);
      if (mainGrid == null) {
        break missingId;
      }

      return new ActivityFoodsmiBinding((RelativeLayout) rootView, flgbtn, binding_included,
          mainGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
