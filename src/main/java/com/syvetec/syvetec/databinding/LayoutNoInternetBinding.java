/*
 * Binds the layout_no_internet layout, a RelativeLayout root holding a retry button and title and
 * message text views. The root is exposed twice, through getRoot and through noInternetLayout,
 * which hold the same object. bind serves inflation of this layout on its own and also wraps the
 * included copy inside ItemTestCommentBinding.
 */
package com.syvetec.syvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetec.syvetec.R;
import com.syvetec.syvetec.views.MyCustomButton;
import com.syvetec.syvetec.views.MyCustomTextView;

public final class LayoutNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyCustomButton btnRetry;

  /**
   * Same object as rootView. bind assigns it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final RelativeLayout noInternetLayout;

  @NonNull
  public final MyCustomTextView txtMsg;

  @NonNull
  public final MyCustomTextView txtTitle;

  private LayoutNoInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull MyCustomButton btnRetry, @NonNull RelativeLayout noInternetLayout,
      @NonNull MyCustomTextView txtMsg, @NonNull MyCustomTextView txtTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.noInternetLayout = noInternetLayout;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching, if requested, already happened before bind. A failure in bind therefore leaves
    // the new view inside the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The order btnRetry, txtMsg, txtTitle decides which name the message reports when several
      // views are missing.
      id = R.id.btnRetry;
      MyCustomButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // This step leaves id unchanged, so no failure message can point at it. A root that is not a
      // RelativeLayout throws ClassCastException here instead, after btnRetry was already found.
      RelativeLayout noInternetLayout = (RelativeLayout) rootView;

      id = R.id.txtMsg;
      MyCustomTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MyCustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutNoInternetBinding((RelativeLayout) rootView, btnRetry, noInternetLayout,
          txtMsg, txtTitle);
    }
    // Reached only through a break. id names the first of the three children that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
