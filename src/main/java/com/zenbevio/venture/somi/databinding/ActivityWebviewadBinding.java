/*
 * Binds the activity_webviewad layout, a RelativeLayout root with four ImageViews, two
 * RelativeLayouts, a TextView and a WebView, to typed fields. inflate creates the tree and passes
 * the root to bind. bind resolves the eight children by id in the order the fields are declared
 * and only then constructs the binding, so every public field is set. A missing child stops the
 * search at that point and is reported by its resource name in a NullPointerException.
 */
package com.zenbevio.venture.somi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbevio.venture.somi.R;

public final class ActivityWebviewadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adBanner;

  @NonNull
  public final ImageView adIcon;

  /**
   * Bound to R.id.img_close_, with the trailing underscore. The field imgClose1 is the one bound
   * to R.id.img_close, so the two must not be swapped when editing.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgClose1;

  @NonNull
  public final RelativeLayout rlAdBottom;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * This class only looks the WebView up; nothing here configures it or loads content into it.
   */
  @NonNull
  public final WebView webview;

  private ActivityWebviewadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adBanner,
      @NonNull ImageView adIcon, @NonNull ImageView imgClose, @NonNull ImageView imgClose1,
      @NonNull RelativeLayout rlAdBottom, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView txtToolbarTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adIcon = adIcon;
    this.imgClose = imgClose;
    this.imgClose1 = imgClose1;
    this.rlAdBottom = rlAdBottom;
    this.rlToolbar = rlToolbar;
    this.txtToolbarTitle = txtToolbarTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root rather than parent, which
    // bind then casts to RelativeLayout. parent only supplies layout params unless attachToParent
    // asks for it to be added.
    View root = inflater.inflate(R.layout.activity_webviewad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewadBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ad_banner;
      ImageView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      // The underscored id is checked before R.id.img_close, so if both close images are absent
      // the error names img_close_.
      id = R.id.img_close_;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose1 = ViewBindings.findChildViewById(rootView, id);
      if (imgClose1 == null) {
        break missingId;
      }

      id = R.id.rl_ad_bottom;
      RelativeLayout rlAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlAdBottom == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all eight lookups pass, so a view of another
      // type given to bind fails here with a ClassCastException rather than the missing-view
      // exception.
      return new ActivityWebviewadBinding((RelativeLayout) rootView, adBanner, adIcon, imgClose,
          imgClose1, rlAdBottom, rlToolbar, txtToolbarTitle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
