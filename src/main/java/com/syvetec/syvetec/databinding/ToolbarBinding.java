/*
 * Binds the toolbar layout: a LinearLayout root containing an app logo image, a Toolbar and a
 * title text view. The root is exposed both by getRoot and as toolbarParent. bind checks the three
 * children in the order img_appLogo, toolbar, toolbar_title and throws a NullPointerException
 * naming the first one missing.
 */
package com.syvetec.syvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetec.syvetec.R;
import com.syvetec.syvetec.views.MyCustomTextView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgAppLogo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Same object as rootView. It is taken from the root by a cast, not found by a lookup.
   */
  @NonNull
  public final LinearLayout toolbarParent;

  @NonNull
  public final MyCustomTextView toolbarTitle;

  private ToolbarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgAppLogo,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarParent,
      @NonNull MyCustomTextView toolbarTitle) {
    this.rootView = rootView;
    this.imgAppLogo = imgAppLogo;
    this.toolbar = toolbar;
    this.toolbarParent = toolbarParent;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, addView below does the
    // attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The resource ids use underscores, img_appLogo and toolbar_title, while the fields are
      // imgAppLogo and toolbarTitle. Look up the layout by the id.
      id = R.id.img_appLogo;
      AppCompatImageView imgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast sits between lookups without touching id. A root that is not a LinearLayout
      // throws ClassCastException here, after img_appLogo and toolbar were already found.
      LinearLayout toolbarParent = (LinearLayout) rootView;

      id = R.id.toolbar_title;
      MyCustomTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((LinearLayout) rootView, imgAppLogo, toolbar, toolbarParent,
          toolbarTitle);
    }
    // Runs only after a break, turning the id of the first missing child into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
