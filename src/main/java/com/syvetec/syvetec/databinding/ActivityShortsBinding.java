/*
 * Binds the shorts screen layout: a toolbar sub-layout, a back image, a RecyclerView, and the
 * no-internet and progress sub-layouts. bind checks the five ids in order and wraps the three
 * included layouts in their own binding classes. It throws with the first missing id's resource
 * name, and both inflate methods end in bind.
 */
package com.syvetec.syvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetec.syvetec.R;

public final class ActivityShortsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ToolbarBinding built from the view with id appBar, not the view itself.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LayoutNoInternetBinding lyNoInternet;

  @NonNull
  public final ProgressViewLayoutBinding lyProgress;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityShortsBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull AppCompatImageView imgBack, @NonNull LayoutNoInternetBinding lyNoInternet,
      @NonNull ProgressViewLayoutBinding lyProgress, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgBack = imgBack;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shorts, parent, false);
    // parent must be non-null when attachToParent is true, and the add comes before bind, so a
    // missing view throws after root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks here with id holding that view's id; if img_back is missing, only
    // appBar has been checked.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      // The resource id is img_back while the field is imgBack, so a failure names img_back.
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_lyNoInternet = LayoutNoInternetBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressViewLayoutBinding binding_lyProgress = ProgressViewLayoutBinding.bind(lyProgress);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups pass.
      return new ActivityShortsBinding((ConstraintLayout) rootView, binding_appBar, imgBack,
          binding_lyNoInternet, binding_lyProgress, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
