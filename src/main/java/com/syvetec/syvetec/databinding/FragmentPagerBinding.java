/*
 * Binds the fragment_pager layout, whose root is a FrameLayout. bind requires the imgAds and
 * relativeLayout3 children, then builds the instance with the root passed twice: once as the
 * private rootView and once as the public root field. A missing child makes bind throw a
 * NullPointerException naming its ID.
 */
package com.syvetec.syvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetec.syvetec.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imgAds;

  @NonNull
  public final ConstraintLayout relativeLayout3;

  /**
   * The same object as rootView, because bind passes the one cast root for both; root and
   * getRoot() therefore return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  private FragmentPagerBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView imgAds,
      @NonNull ConstraintLayout relativeLayout3, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.imgAds = imgAds;
    this.relativeLayout3 = relativeLayout3;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own FrameLayout; an attach request then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgAds;
      ShapeableImageView imgAds = ViewBindings.findChildViewById(rootView, id);
      if (imgAds == null) {
        break missingId;
      }

      // Reached only when imgAds was found; a missing relativeLayout3 leaves id at
      // R.id.relativeLayout3 for the exception message.
      id = R.id.relativeLayout3;
      ConstraintLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      // root needs no lookup or null check, because it is the bound view itself and cannot be
      // missing.
      FrameLayout root = (FrameLayout) rootView;

      return new FragmentPagerBinding((FrameLayout) rootView, imgAds, relativeLayout3, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached after a break; the message carries the resource name of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
