/*
 * Binds the item_shorts_category layout, a ConstraintLayout root holding one text view, txtShots.
 * Both inflate overloads end in bind, which throws a NullPointerException naming txtShots if that
 * view is absent.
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

public final class ItemShortsCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCustomTextView txtShots;

  private ItemShortsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCustomTextView txtShots) {
    this.rootView = rootView;
    this.txtShots = txtShots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_shorts_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortsCategoryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, a break here can only ever report txtShots.
      id = R.id.txtShots;
      MyCustomTextView txtShots = ViewBindings.findChildViewById(rootView, id);
      if (txtShots == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another layout type therefore throws
      // ClassCastException rather than the missing-view error.
      return new ItemShortsCategoryBinding((ConstraintLayout) rootView, txtShots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
