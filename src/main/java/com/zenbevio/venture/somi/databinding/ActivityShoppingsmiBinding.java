/*
 * Binds the activity_shoppingsmi layout, which exposes the same three children as the main
 * screen's binding: a floating action button, the included bottom block and a grid. inflate builds
 * the view tree and passes it to bind, which confirms each child exists before creating the
 * binding. The nested binding for the included block is created inside bind, so callers get it
 * ready to use through the included field.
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

public final class ActivityShoppingsmiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton flgbtn;

  /**
   * Binding over the included view, giving access to that block's children without further
   * lookups.
   */
  @NonNull
  public final AdLayoutBottomBinding included;

  @NonNull
  public final GridLayout mainGrid;

  private ActivityShoppingsmiBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityShoppingsmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingsmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching stays under this method; attachToParent true with a null
    // parent is not allowed, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_shoppingsmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingsmiBinding bind(@NonNull View rootView) {
    int id;
    // Children are found in the order flgbtn, included, mainGrid; the first null lookup breaks out
    // and later ones are not tried.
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
      // Wraps the found included view before mainGrid is searched for.
      AdLayoutBottomBinding binding_included = AdLayoutBottomBinding.bind(included);

      id = R.id.mainGrid;
      GridLayout mainGrid = ViewBindings.findChildViewById(rootView, id);
      if (mainGrid == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityShoppingsmiBinding((RelativeLayout) rootView, flgbtn, binding_included,
          mainGrid);
    }
    // Converts the stored numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
