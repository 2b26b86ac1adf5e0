/*
 * Binds the activity_datingsmi layout: a RelativeLayout root holding a floating action button, a
 * GridLayout and an included bottom layout, each kept as a final field. Inflating and binding an
 * existing root both run through bind. bind checks the three children in order and throws before
 * construction if any is absent.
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

public final class ActivityDatingsmiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton flgbtn;

  /**
   * Nested binding that wraps the included layout's root rather than a plain view.
   */
  @NonNull
  public final AdLayoutBottomBinding included;

  @NonNull
  public final GridLayout mainGrid;

  private ActivityDatingsmiBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityDatingsmiBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, with no parent to derive layout params from, and the caller
    // adds getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatingsmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning parent, so bind receives the layout root. The
    // later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_datingsmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatingsmiBinding bind(@NonNull View rootView) {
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
      // This runs only once the included view was found, so AdLayoutBottomBinding.bind never
      // receives null here.
      AdLayoutBottomBinding binding_included = AdLayoutBottomBinding.bind(included);

      id = R.id.mainGrid;
      GridLayout mainGrid = ViewBindings.findChildViewById(rootView, id);
      if (mainGrid == null) {
        break missingId;
      }

      // The RelativeLayout cast holds only when rootView is this layout's root. Another view type
      // fails with ClassCastException.
      return new ActivityDatingsmiBinding((RelativeLayout) rootView, flgbtn, binding_included,
          mainGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
