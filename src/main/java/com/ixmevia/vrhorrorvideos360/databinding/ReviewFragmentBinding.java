/*
 * Binds the review_fragment layout, giving typed access to a cancel and a review TextView under a
 * RelativeLayout root. Both inflate overloads go through bind. bind checks cancelButton first and
 * reviewButton second, and constructs the binding only when both are found. Otherwise it throws a
 * NullPointerException that carries the resource name of the first absent view.
 */
package com.ixmevia.vrhorrorvideos360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmevia.romanticlovevideostatus.R;

public final class ReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView reviewButton;

  private ReviewFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView reviewButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.reviewButton = reviewButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root; attaching is handled separately
    // below.
    View root = inflater.inflate(R.layout.review_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the missing view for the
    // message below.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.reviewButton;
      TextView reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a RelativeLayout.
      return new ReviewFragmentBinding((RelativeLayout) rootView, cancelButton, reviewButton);
    }
    // Converts the failing ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
