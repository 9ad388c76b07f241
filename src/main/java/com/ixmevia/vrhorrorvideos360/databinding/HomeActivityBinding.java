/*
 * Binds the home_activity layout: a RelativeLayout root with a banner container, a
 * LinearLayoutCompat, a header view, a TabLayout and a ViewPager2. inflate creates the tree and
 * passes it to bind. bind looks up each of the five children by id in order and either returns a
 * fully populated binding or throws a NullPointerException naming the first absent view.
 */
package com.ixmevia.vrhorrorvideos360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixmevia.romanticlovevideostatus.R;
import com.google.android.material.tabs.TabLayout;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final LinearLayoutCompat coordinatorLayout;

  @NonNull
  public final View headerView;

  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final ViewPager2 itemsViewPager;

  private HomeActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bannerLayout,
      @NonNull LinearLayoutCompat coordinatorLayout, @NonNull View headerView,
      @NonNull TabLayout homeTabLayout, @NonNull ViewPager2 itemsViewPager) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.headerView = headerView;
    this.homeTabLayout = homeTabLayout;
    this.itemsViewPager = itemsViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters from that
    // parent; it is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the first child
    // that was not found.
    missingId: {
      id = R.id.bannerLayout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      LinearLayoutCompat coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.homeTabLayout;
      TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.itemsViewPager;
      ViewPager2 itemsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (itemsViewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the five children have already
      // been checked for null.
      return new HomeActivityBinding((RelativeLayout) rootView, bannerLayout, coordinatorLayout,
          headerView, homeTabLayout, itemsViewPager);
    }
    // The missing id's resource name goes into the exception message, so the error names the exact
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
