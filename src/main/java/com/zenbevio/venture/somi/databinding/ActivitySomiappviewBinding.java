/*
 * Binds the activity_somiappview layout to typed fields for a banner container, a banner area, a
 * linear layout, a progress bar and a WebView. No child is an included layout, so every field is a
 * plain view found directly under the root. inflate creates the tree and delegates to bind, which
 * confirms all five children exist or throws naming the first one missing.
 */
package com.zenbevio.venture.somi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevio.venture.somi.R;

public final class ActivitySomiappviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * Distinct from bannerContainer: this field is looked up as a RelativeLayout under its own ID,
   * bannerad.
   */
  @NonNull
  public final RelativeLayout bannerad;

  @NonNull
  public final LinearLayout myLinearLayout;

  @NonNull
  public final ProgressBar myProgressBar;

  /**
   * The WebView is exposed as found; this binding configures none of its settings.
   */
  @NonNull
  public final WebView myWebView;

  private ActivitySomiappviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull RelativeLayout bannerad,
      @NonNull LinearLayout myLinearLayout, @NonNull ProgressBar myProgressBar,
      @NonNull WebView myWebView) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerad = bannerad;
    this.myLinearLayout = myLinearLayout;
    this.myProgressBar = myProgressBar;
    this.myWebView = myWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySomiappviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySomiappviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; when attachToParent is true it is added to parent
    // afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_somiappview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySomiappviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and breaks on null, so on failure id identifies the first child
    // absent from the tree, such as R.id.myWebView when only the WebView is missing.
    missingId: {
      // The banner_container resource ID is stored in the bannerContainer field.
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerad;
      RelativeLayout bannerad = ViewBindings.findChildViewById(rootView, id);
      if (bannerad == null) {
        break missingId;
      }

      id = R.id.myLinearLayout;
      LinearLayout myLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLinearLayout == null) {
        break missingId;
      }

      id = R.id.myProgressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.myWebView;
      WebView myWebView = ViewBindings.findChildViewById(rootView, id);
      if (myWebView == null) {
        break missingId;
      }

      // Constructs only when all five lookups succeeded; the root must be a RelativeLayout for the
      // cast.
      return new ActivitySomiappviewBinding((RelativeLayout) rootView, bannerContainer, bannerad,
          myLinearLayout, myProgressBar, myWebView);
    }
    // Reached only by a break, turning the pending ID into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
