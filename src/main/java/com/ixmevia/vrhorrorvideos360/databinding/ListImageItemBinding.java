/*
 * Binds the list_image_item layout: a LinearLayoutCompat root with a thumbnail ImageView and a
 * title TextView. inflate builds the tree and calls bind, which resolves both views by id,
 * thumbnail first, and throws a NullPointerException naming the first one missing.
 */
package com.ixmevia.vrhorrorvideos360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmevia.romanticlovevideostatus.R;

public final class ListImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  private ListImageItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView thumbnailImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the new root is added to it just below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Because the thumbnail is checked first, a layout missing both views reports the thumbnail's
    // id.
    missingId: {
      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's top element must be that type.
      return new ListImageItemBinding((LinearLayoutCompat) rootView, thumbnailImageView,
          titleTextView);
    }
    // The resource name of the id stored before the failed lookup becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
