/*
 * Wraps the detail_image_activity layout. inflate creates the view tree and hands it to bind,
 * which finds five required child views by id and stores them, together with the
 * LinearLayoutCompat root, in final fields for direct access. If any child is absent, bind throws
 * instead of returning a partly filled object, so once construction succeeds every public field is
 * non-null.
 */
package com.ixmevia.vrhorrorvideos360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmevia.romanticlovevideostatus.R;

public final class DetailImageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  private DetailImageActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backImageView, @NonNull TextView descriptionTextView,
      @NonNull View headerView, @NonNull ImageView thumbnailImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.descriptionTextView = descriptionTextView;
    this.headerView = headerView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from it, while false
    // keeps the root detached; it is attached explicitly below only when attachToParent asks for
    // it.
    View root = inflater.inflate(R.layout.detail_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailImageActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves id holding the
    // first missing view's id, and the code after the block reports it.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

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

      // The cast expects the layout's root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException.
      return new DetailImageActivityBinding((LinearLayoutCompat) rootView, backImageView,
          descriptionTextView, headerView, thumbnailImageView, titleTextView);
    }
    // getResourceName turns the numeric id into its resource name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
