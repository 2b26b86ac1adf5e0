/*
 * Keeps typed references to the activity_emailsmi layout's root RelativeLayout, its floating
 * action button, its GridLayout and the binding of its included bottom layout. Every path to an
 * instance goes through bind. bind looks the children up in a fixed order and throws
 * NullPointerException naming the first absent one, so a returned object has all fields set.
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

public final class ActivityEmailsmiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton flgbtn;

  @NonNull
  public final AdLayoutBottomBinding included;

  @NonNull
  public final GridLayout mainGrid;

  /**
   * Private, so that only bind, after its null checks, can create an instance.
   */
  private ActivityEmailsmiBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityEmailsmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The returned root stays detached until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailsmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the new root, not parent. Attaching happens
    // below through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_emailsmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailsmiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.flgbtn;
      // The order of lookups decides which id the error reports. If both flgbtn and mainGrid are
      // absent, the message names flgbtn.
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

      return new ActivityEmailsmiBinding((RelativeLayout) rootView, flgbtn, binding_included,
          mainGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
