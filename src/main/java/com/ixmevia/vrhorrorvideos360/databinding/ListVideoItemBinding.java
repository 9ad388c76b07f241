/*
 * Wraps the list_video_item layout so callers reach its root row and four child views as typed
 * fields. Both inflate overloads build the view tree and pass it to bind. bind finds each child by
 * ID and only then calls the private constructor, so a returned instance holds all four views.
 * bind also accepts a tree inflated elsewhere, provided its root is a LinearLayoutCompat.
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

public final class ListVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView counterTextView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView watchedTextView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ListVideoItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView counterTextView, @NonNull ImageView thumbnailImageView,
      @NonNull TextView titleTextView, @NonNull TextView watchedTextView) {
    this.rootView = rootView;
    this.counterTextView = counterTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
    this.watchedTextView = watchedTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, because inflate would
    // otherwise return the parent rather than the new root that bind needs; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.list_video_item, parent, false);
    // A true flag requires a non-null parent; the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so breaking out leaves id naming the first absent
    // view, checked in the order counter, thumbnail, title, watched.
    missingId: {
      id = R.id.counterTextView;
      TextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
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

      id = R.id.watchedTextView;
      TextView watchedTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchedTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ListVideoItemBinding((LinearLayoutCompat) rootView, counterTextView,
          thumbnailImageView, titleTextView, watchedTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
