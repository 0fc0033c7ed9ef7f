/*
 * Wraps the item_progress_shorts layout. Its RelativeLayout root is the only view held and no
 * child views are looked up, so binding is just a null check and a cast of the root.
 */
package com.syvetec.syvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvetec.syvetec.R;

public final class ItemProgressShortsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemProgressShortsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching is done separately by addView below, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.item_progress_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressShortsBinding bind(@NonNull View rootView) {
    // Nothing else here would reject a null root, because casting null to RelativeLayout succeeds.
    // A non-null root of another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProgressShortsBinding((RelativeLayout) rootView);
  }
}
