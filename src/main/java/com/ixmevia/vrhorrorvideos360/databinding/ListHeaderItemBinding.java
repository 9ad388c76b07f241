/*
 * Binds the list_header_item layout: a LinearLayoutCompat root with a subtitle and a title
 * TextView. inflate builds the tree and delegates to bind. bind finds both TextViews by id,
 * subtitle first, and throws a NullPointerException naming the first one missing.
 */
package com.ixmevia.vrhorrorvideos360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmevia.romanticlovevideostatus.R;

public final class ListHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView headerSubtitleTextView;

  @NonNull
  public final TextView headerTitleTextView;

  private ListHeaderItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView headerSubtitleTextView, @NonNull TextView headerTitleTextView) {
    this.rootView = rootView;
    this.headerSubtitleTextView = headerSubtitleTextView;
    this.headerTitleTextView = headerTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout parameters suited
    // to that parent; attaching happens below only on request.
    View root = inflater.inflate(R.layout.list_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // The subtitle is looked up before the title, so if both are absent the error names the
    // subtitle's id.
    missingId: {
      id = R.id.headerSubtitleTextView;
      TextView headerSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.headerTitleTextView;
      TextView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; both TextViews are known to be non-null at this
      // point.
      return new ListHeaderItemBinding((LinearLayoutCompat) rootView, headerSubtitleTextView,
          headerTitleTextView);
    }
    // The resource name of the last attempted id identifies the missing TextView in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
