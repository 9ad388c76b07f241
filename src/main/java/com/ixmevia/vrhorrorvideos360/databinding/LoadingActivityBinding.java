/*
 * Binds the loading_activity layout, exposing its root FrameLayout, an inner FrameLayout and a
 * LottieAnimationView as typed fields. Each inflate overload inflates the layout and passes the
 * tree to bind, which looks up both children before constructing. A missing child ends in a
 * NullPointerException naming its resource, so no instance is built with a null field.
 */
package com.ixmevia.vrhorrorvideos360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixmevia.romanticlovevideostatus.R;

public final class LoadingActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  private LoadingActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull LottieAnimationView loadingAnimationView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.loadingAnimationView = loadingAnimationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; attachment, if requested,
    // happens on the next step.
    View root = inflater.inflate(R.layout.loading_activity, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the ID being looked up, so the error path after the block can report which child
    // was absent.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or the cast throws.
      return new LoadingActivityBinding((FrameLayout) rootView, frameLayout, loadingAnimationView);
    }
    // Resolves the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
