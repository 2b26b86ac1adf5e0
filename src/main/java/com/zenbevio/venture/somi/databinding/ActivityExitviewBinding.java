/*
 * Collects the activity_exitview layout's views into final fields under a RelativeLayout root:
 * eight ImageViews, an inner RelativeLayout, and a nested binding for the included top layout.
 * inflate produces the root and delegates to bind. bind checks the ten children one after another
 * and either returns a complete binding or throws naming the first id it could not find.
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

public final class ActivityExitviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView allinone2;

  @NonNull
  public final ImageView help2;

  @NonNull
  public final ImageView home2;

  /**
   * Nested binding built from the included layout's root, not a View.
   */
  @NonNull
  public final AdLayoutTopBinding includedTop;

  @NonNull
  public final ImageView no;

  @NonNull
  public final ImageView quizBtn2;

  @NonNull
  public final ImageView rate;

  /**
   * Distinct from rootView: a RelativeLayout found by R.id.relative somewhere below the root.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView share2;

  @NonNull
  public final ImageView yes;

  /**
   * Private. bind is the only caller and passes arguments in the same order as the fields, so any
   * reordering here must be matched there.
   */
  private ActivityExitviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView allinone2,
      @NonNull ImageView help2, @NonNull ImageView home2, @NonNull AdLayoutTopBinding includedTop,
      @NonNull ImageView no, @NonNull ImageView quizBtn2, @NonNull ImageView rate,
      @NonNull RelativeLayout relative, @NonNull ImageView share2, @NonNull ImageView yes) {
    this.rootView = rootView;
    this.allinone2 = allinone2;
    this.help2 = help2;
    this.home2 = home2;
    this.includedTop = includedTop;
    this.no = no;
    this.quizBtn2 = quizBtn2;
    this.rate = rate;
    this.relative = relative;
    this.share2 = share2;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent. The root stays detached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns this layout's root, which bind expects. parent,
    // when given, supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exitview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.allinone2;
      ImageView allinone2 = ViewBindings.findChildViewById(rootView, id);
      if (allinone2 == null) {
        break missingId;
      }

      id = R.id.help2;
      ImageView help2 = ViewBindings.findChildViewById(rootView, id);
      if (help2 == null) {
        break missingId;
      }

      id = R.id.home2;
      ImageView home2 = ViewBindings.findChildViewById(rootView, id);
      if (home2 == null) {
        break missingId;
      }

      id = R.id.included_top;
      View includedTop = ViewBindings.findChildViewById(rootView, id);
      if (includedTop == null) {
        break missingId;
      }
      // Built right after the null check and before the remaining six lookups. If a later view is
      // missing, this nested binding is dropped along with everything else.
      AdLayoutTopBinding binding_includedTop = AdLayoutTopBinding.bind(includedTop);

      id = R.id.no;
      ImageView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.quizBtn2;
      ImageView quizBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (quizBtn2 == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.share2;
      ImageView share2 = ViewBindings.findChildViewById(rootView, id);
      if (share2 == null) {
        break missingId;
      }

      id = R.id.yes;
      ImageView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, and binding any other root type throws
      // ClassCastException here.
      return new ActivityExitviewBinding((RelativeLayout) rootView, allinone2, help2, home2,
          binding_includedTop, no, quizBtn2, rate, relative, share2, yes);
    }
    // For a missing quizBtn2, for instance, getResourceName gives a name ending in id/quizBtn2,
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
