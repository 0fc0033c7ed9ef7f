/*
 * Holds typed references to the views of the toolbar_home layout. The static inflate methods
 * create the layout and hand its root to bind. bind looks up each required child by id and either
 * builds an instance or throws, naming the first id it did not find. The root must be a
 * ConstraintLayout, and it serves both as getRoot() and as layTopBar, so those two fields point at
 * one object.
 */
package com.syvetec.syvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetec.syvetec.R;
import com.syvetec.syvetec.views.MyCustomConstraintLayout;
import com.syvetec.syvetec.views.MyCustomTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCoin;

  @NonNull
  public final ShapeableImageView imgProfile;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layTopBar;

  @NonNull
  public final MyCustomTextView lblPoints;

  @NonNull
  public final MyCustomConstraintLayout myCustomConstraintLayout;

  private ToolbarHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgCoin,
      @NonNull ShapeableImageView imgProfile, @NonNull ConstraintLayout layTopBar,
      @NonNull MyCustomTextView lblPoints, @NonNull MyCustomConstraintLayout myCustomConstraintLayout) {
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.imgProfile = imgProfile;
    this.layTopBar = layTopBar;
    this.lblPoints = lblPoints;
    this.myCustomConstraintLayout = myCustomConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout parameters declared on the root are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params and adding is
    // done below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was missing,
    // so the message below names the first absent view, e.g. imgProfile when imgCoin was found.
    missingId: {
      id = R.id.imgCoin;
      AppCompatImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // No lookup here: the root itself is the top bar, so a root that isn't a ConstraintLayout
      // fails with ClassCastException.
      ConstraintLayout layTopBar = (ConstraintLayout) rootView;

      id = R.id.lblPoints;
      MyCustomTextView lblPoints = ViewBindings.findChildViewById(rootView, id);
      if (lblPoints == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout;
      MyCustomConstraintLayout myCustomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout == null) {
        break missingId;
      }

      return new ToolbarHomeBinding((ConstraintLayout) rootView, imgCoin, imgProfile, layTopBar,
          lblPoints, myCustomConstraintLayout);
    }
    // getResourceName gives the full "package:id/name" form, so the message identifies the missing
    // view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
