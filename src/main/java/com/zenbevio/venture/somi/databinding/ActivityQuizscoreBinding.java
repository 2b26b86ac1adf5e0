/*
 * Binds the activity_quizscore layout, giving typed access to its title, the included bottom
 * block, a progress bar, a restart container, the toolbar and the score text. inflate creates the
 * tree and delegates to bind; bind walks the six required children in a fixed order and fails fast
 * on the first absent one. The included child is wrapped in its own binding as soon as it is
 * found, before the remaining lookups continue.
 */
package com.zenbevio.venture.somi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevio.venture.somi.R;

public final class ActivityQuizscoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appTitleName;

  /**
   * A nested binding over the included view, so code reaches that block's children through
   * included rather than from this root.
   */
  @NonNull
  public final AdLayoutBottomBinding included;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout restart;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtScore;

  private ActivityQuizscoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appTitleName, @NonNull AdLayoutBottomBinding included,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout restart,
      @NonNull RelativeLayout toolbar, @NonNull TextView txtScore) {
    this.rootView = rootView;
    this.appTitleName = appTitleName;
    this.included = included;
    this.progressBar = progressBar;
    this.restart = restart;
    this.toolbar = toolbar;
    this.txtScore = txtScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizscoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizscoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that adding to parent is done by this method alone, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quizscore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizscoreBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, which keeps id correct for the error
    // message whichever check breaks out.
    missingId: {
      id = R.id.appTitleName;
      TextView appTitleName = ViewBindings.findChildViewById(rootView, id);
      if (appTitleName == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The included view is bound here, in the middle of the sequence, so it runs only after
      // appTitleName and included were both found.
      AdLayoutBottomBinding binding_included = AdLayoutBottomBinding.bind(included);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.restart;
      RelativeLayout restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The txt_score resource ID is stored in the txtScore field.
      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded; the root cast still requires a
      // RelativeLayout root.
      return new ActivityQuizscoreBinding((RelativeLayout) rootView, appTitleName, binding_included,
          progressBar, restart, toolbar, txtScore);
    }
    // Only reached through a break, when id holds the first ID whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
