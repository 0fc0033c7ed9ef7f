/*
 * Binds the item_shots layout: a ConstraintLayout root with a rounded image, imgShots, and two
 * text views, txtType and txtViews. Both inflate overloads end in bind, which looks the three
 * views up in that order. It throws on the first one missing, so every field of a returned binding
 * is set.
 */
package com.syvetec.syvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetec.syvetec.R;
import com.syvetec.syvetec.views.MyCustomTextView;
import com.syvetec.syvetec.views.MyRoundCornerImageView;

public final class ItemShotsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRoundCornerImageView imgShots;

  @NonNull
  public final MyCustomTextView txtType;

  @NonNull
  public final MyCustomTextView txtViews;

  private ItemShotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRoundCornerImageView imgShots, @NonNull MyCustomTextView txtType,
      @NonNull MyCustomTextView txtViews) {
    this.rootView = rootView;
    this.imgShots = imgShots;
    this.txtType = txtType;
    this.txtViews = txtViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shots, parent, false);
    // Attaching is done by hand after inflation. A null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShotsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run imgShots, then txtType, then txtViews. If imgShots and txtViews are both
      // absent, id still holds imgShots when the block exits, so the message names only imgShots.
      id = R.id.imgShots;
      MyRoundCornerImageView imgShots = ViewBindings.findChildViewById(rootView, id);
      if (imgShots == null) {
        break missingId;
      }

      id = R.id.txtType;
      MyCustomTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtViews;
      MyCustomTextView txtViews = ViewBindings.findChildViewById(rootView, id);
      if (txtViews == null) {
        break missingId;
      }

      // The root is cast only after all three children were found. A non-ConstraintLayout root
      // then throws ClassCastException instead of a missing-view error.
      return new ItemShotsBinding((ConstraintLayout) rootView, imgShots, txtType, txtViews);
    }
    // Converts the failing numeric id into its resource name for the message. This runs only when
    // a lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
