/*
 * Binds the activity_quizque layout to typed fields for its title text, its toolbar container and
 * its ViewPager2. A caller either inflates the layout or passes an existing root to bind. bind
 * finds the three children one after another and only constructs the binding when every one is
 * present.
 */
package com.zenbevio.venture.somi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenbevio.venture.somi.R;

public final class ActivityQuizqueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appTitleName;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ViewPager2 viewpagerQuiz;

  private ActivityQuizqueBinding(@NonNull RelativeLayout rootView, @NonNull TextView appTitleName,
      @NonNull RelativeLayout toolbar, @NonNull ViewPager2 viewpagerQuiz) {
    this.rootView = rootView;
    this.appTitleName = appTitleName;
    this.toolbar = toolbar;
    this.viewpagerQuiz = viewpagerQuiz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quizque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizqueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first one that returns null ends the block, so only that
    // first missing ID is reported even if later ones are also absent.
    missingId: {
      id = R.id.appTitleName;
      TextView appTitleName = ViewBindings.findChildViewById(rootView, id);
      if (appTitleName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource ID uses an underscore while the field is camel case; the mapping is by this
      // lookup, not by matching names.
      id = R.id.viewpager_quiz;
      ViewPager2 viewpagerQuiz = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerQuiz == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, because getRoot returns that type.
      return new ActivityQuizqueBinding((RelativeLayout) rootView, appTitleName, toolbar,
          viewpagerQuiz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
