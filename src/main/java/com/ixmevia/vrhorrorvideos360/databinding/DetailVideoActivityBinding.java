/*
 * Binds the detail_video_activity layout: a ConstraintLayout root holding the back and share
 * controls, title and counter text, content and fullscreen containers, and a YouTubePlayerView
 * from the android-youtube-player library. inflate builds the tree and delegates to bind. bind
 * resolves ten children by id in a fixed order and throws a NullPointerException naming the first
 * one that is missing. The root itself fills two fields, rootView and parentLayout, so both always
 * refer to the same ConstraintLayout.
 */
package com.ixmevia.vrhorrorvideos360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmevia.romanticlovevideostatus.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class DetailVideoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView counterTextView;

  @NonNull
  public final FrameLayout fullscreenLayout;

  @NonNull
  public final View headerView;

  /**
   * bind does not look this field up; it sets it to the root, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatImageView shareImageView;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final YouTubePlayerView videoFrameLayout;

  private DetailVideoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImageView, @NonNull LinearLayoutCompat contentLayout,
      @NonNull TextView counterTextView, @NonNull FrameLayout fullscreenLayout,
      @NonNull View headerView, @NonNull ConstraintLayout parentLayout,
      @NonNull AppCompatImageView shareImageView, @NonNull LinearLayoutCompat shareLayout,
      @NonNull TextView shareTextView, @NonNull TextView titleTextView,
      @NonNull YouTubePlayerView videoFrameLayout) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.contentLayout = contentLayout;
    this.counterTextView = counterTextView;
    this.fullscreenLayout = fullscreenLayout;
    this.headerView = headerView;
    this.parentLayout = parentLayout;
    this.shareImageView = shareImageView;
    this.shareLayout = shareLayout;
    this.shareTextView = shareTextView;
    this.titleTextView = titleTextView;
    this.videoFrameLayout = videoFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters; the root stays
    // detached unless attachToParent is true, in which case it is added just below.
    View root = inflater.inflate(R.layout.detail_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailVideoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the null check, so breaking out of this block leaves id
    // pointing at the first absent view for the error below.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.counterTextView;
      TextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.fullscreenLayout;
      FrameLayout fullscreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenLayout == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // There is no lookup here: the root view itself becomes parentLayout, so no id is recorded
      // and this step can never take the missing-view path. A root that is not a ConstraintLayout
      // fails at this cast.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.shareImageView;
      AppCompatImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayoutCompat shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.videoFrameLayout;
      // The field type is YouTubePlayerView, so the view with this id in the layout must be of
      // that class for the assignment to succeed.
      YouTubePlayerView videoFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoFrameLayout == null) {
        break missingId;
      }

      return new DetailVideoActivityBinding((ConstraintLayout) rootView, backImageView,
          contentLayout, counterTextView, fullscreenLayout, headerView, parentLayout,
          shareImageView, shareLayout, shareTextView, titleTextView, videoFrameLayout);
    }
    // The recorded id is turned into its resource name so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
