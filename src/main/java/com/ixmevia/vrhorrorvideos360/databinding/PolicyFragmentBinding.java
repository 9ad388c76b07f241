/*
 * Binds the policy_fragment layout, exposing two TextViews used as buttons under a RelativeLayout
 * root. inflate creates the tree and delegates to bind. bind looks up agreeButton and then
 * viewButton by ID and throws on the first that is absent. Callers can also bind a view they
 * already inflated, for example one inflated by a fragment.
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

public final class PolicyFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView viewButton;

  private PolicyFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreeButton,
      @NonNull TextView viewButton) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root and not the parent; the parent only lends
    // its layout params.
    View root = inflater.inflate(R.layout.policy_fragment, parent, false);
    // When attaching, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor; id then holds whichever of the two IDs
    // failed.
    missingId: {
      id = R.id.agreeButton;
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.viewButton;
      TextView viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout causes a ClassCastException here.
      return new PolicyFragmentBinding((RelativeLayout) rootView, agreeButton, viewButton);
    }
    // getResourceName turns the ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
