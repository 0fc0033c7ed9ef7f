/*
 * Gives typed access to the slider-dot row and the auto-scrolling RecyclerView of the
 * view_auto_scroll_container layout, whose root must be a ConstraintLayout. Both inflate methods
 * build the layout and pass its root to bind. bind finds both children by id and throws if either
 * is missing.
 */
package com.syvetec.syvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetec.syvetec.R;

public final class ViewAutoScrollContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSliderDots;

  @NonNull
  public final RecyclerView rvAutoScroll;

  private ViewAutoScrollContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSliderDots, @NonNull RecyclerView rvAutoScroll) {
    this.rootView = rootView;
    this.llSliderDots = llSliderDots;
    this.rvAutoScroll = rvAutoScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoScrollContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoScrollContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view below when asked; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_auto_scroll_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoScrollContainerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the missing view's id, so the exception
    // names the first one not found, e.g. rvAutoScroll when llSliderDots was present.
    missingId: {
      id = R.id.llSliderDots;
      LinearLayout llSliderDots = ViewBindings.findChildViewById(rootView, id);
      if (llSliderDots == null) {
        break missingId;
      }

      id = R.id.rvAutoScroll;
      RecyclerView rvAutoScroll = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoScroll == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout.
      return new ViewAutoScrollContainerBinding((ConstraintLayout) rootView, llSliderDots,
          rvAutoScroll);
    }
    // getResourceName yields the "package:id/name" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
