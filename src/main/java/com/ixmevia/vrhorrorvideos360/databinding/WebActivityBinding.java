/*
 * Binds the web_activity layout, exposing a single WebView inside a ConstraintLayout root. inflate
 * creates the tree and passes it to bind. With only one child to find, bind checks it directly
 * instead of using a labeled block. A missing WebView throws with its resource name.
 */
package com.ixmevia.vrhorrorvideos360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmevia.romanticlovevideostatus.R;

public final class WebActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView localWebView;

  private WebActivityBinding(@NonNull ConstraintLayout rootView, @NonNull WebView localWebView) {
    this.rootView = rootView;
    this.localWebView = localWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.web_activity, parent, false);
    // A null parent with a true flag fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityBinding bind(@NonNull View rootView) {
    // The WebView is looked up by ID within the tree under rootView.
    WebView localWebView = ViewBindings.findChildViewById(rootView, R.id.localWebView);
    if (localWebView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.localWebView)));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new WebActivityBinding((ConstraintLayout) rootView, localWebView);
  }
}
