/*
 * Wraps a layout whose CardView root has no child views bound by id, so the binding carries only
 * that root and exposes it through getRoot. The inflate overloads finish in bind in the same way
 * as the other bindings.
 */
package com.zenbevio.venture.somi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenbevio.venture.somi.R;

public final class AdLoadDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private AdLoadDialogBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLoadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLoadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_load_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLoadDialogBinding bind(@NonNull View rootView) {
    // With no child lookups that can fail, this null test is one of only two checks: it throws
    // with the message rootView, and the cast below throws ClassCastException for any root that is
    // not a CardView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdLoadDialogBinding((CardView) rootView);
  }
}
