/*
 * Binds the home_fragment layout, a FrameLayout root holding one RecyclerView, and bind throws a
 * NullPointerException naming that RecyclerView's id when the view is not found.
 */
package com.ixmevia.vrhorrorvideos360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmevia.romanticlovevideostatus.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  private HomeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView itemRecyclerView) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the root is added to it manually when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemRecyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; the RecyclerView has already
      // passed its null check.
      return new HomeFragmentBinding((FrameLayout) rootView, itemRecyclerView);
    }
    // With a single lookup, id can only be the RecyclerView's id here, and its resource name
    // becomes the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
