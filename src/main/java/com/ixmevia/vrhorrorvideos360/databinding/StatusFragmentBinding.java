/*
 * Binds the status_fragment layout to typed fields. inflate inflates the layout and hands the root
 * to bind. bind looks up each of the four TextViews by id and builds the binding only when every
 * one is found. The id variable tracks the lookup in progress, so a missing view leads to an
 * exception naming that id's resource.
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

/**
 * Binding for status_fragment. All four share buttons are required.
 */
public final class StatusFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView facebookStatusButton;

  @NonNull
  public final TextView instagramStatusButton;

  @NonNull
  public final TextView textStatusButton;

  @NonNull
  public final TextView whatsappStatusButton;

  private StatusFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView facebookStatusButton, @NonNull TextView instagramStatusButton,
      @NonNull TextView textStatusButton, @NonNull TextView whatsappStatusButton) {
    this.rootView = rootView;
    this.facebookStatusButton = facebookStatusButton;
    this.instagramStatusButton = instagramStatusButton;
    this.textStatusButton = textStatusButton;
    this.whatsappStatusButton = whatsappStatusButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the root still gets the parent's layout params;
    // attaching is done by hand below. attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor call and lands on the throw, with id
    // still holding the view that was missing. For instance, a layout without
    // instagramStatusButton fails with that id's resource name, after facebookStatusButton was
    // found.
    missingId: {
      id = R.id.facebookStatusButton;
      TextView facebookStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookStatusButton == null) {
        break missingId;
      }

      id = R.id.instagramStatusButton;
      TextView instagramStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramStatusButton == null) {
        break missingId;
      }

      id = R.id.textStatusButton;
      TextView textStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (textStatusButton == null) {
        break missingId;
      }

      id = R.id.whatsappStatusButton;
      TextView whatsappStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappStatusButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new StatusFragmentBinding((RelativeLayout) rootView, facebookStatusButton,
          instagramStatusButton, textStatusButton, whatsappStatusButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
