/*
 * Binds the activity_quizstart layout to typed fields for its title, start image, included bottom
 * block, toolbar and a text view. Callers obtain an instance from inflate or from bind on an
 * already inflated root. bind checks the five children in order, wraps the included one in its own
 * binding, and throws with the resource name of the first child it cannot find.
 */
package com.zenbevio.venture.somi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevio.venture.somi.R;

public final class ActivityQuizstartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appTitleName;

  @NonNull
  public final ImageView imgStart;

  /**
   * Exposes the included block as its own binding object, built in bind from the view with ID
   * included.
   */
  @NonNull
  public final AdLayoutBottomBinding included;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txt;

  private ActivityQuizstartBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appTitleName, @NonNull ImageView imgStart,
      @NonNull AdLayoutBottomBinding included, @NonNull RelativeLayout toolbar,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.appTitleName = appTitleName;
    this.imgStart = imgStart;
    this.included = included;
    this.toolbar = toolbar;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizstartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizstartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true it is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_quizstart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizstartBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit: any break skips construction and falls through to the
    // exception with id set to the missing child's ID.
    missingId: {
      id = R.id.appTitleName;
      TextView appTitleName = ViewBindings.findChildViewById(rootView, id);
      if (appTitleName == null) {
        break missingId;
      }

      // The img_start resource ID becomes the imgStart field.
      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Built right after the included view is found, before toolbar and txt are looked up.
      AdLayoutBottomBinding binding_included = AdLayoutBottomBinding.bind(included);

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Cast assumes a RelativeLayout root, matching the getRoot return type.
      return new ActivityQuizstartBinding((RelativeLayout) rootView, appTitleName, imgStart,
          binding_included, toolbar, txt);
    }
    // Reports the missing child by resource name, for example a missing toolbar gives the name
    // behind R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
