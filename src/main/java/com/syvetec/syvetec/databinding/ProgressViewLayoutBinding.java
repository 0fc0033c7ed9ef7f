/*
 * Binds the progress_view_layout layout, whose RelativeLayout root is the only view exposed, under
 * both getRoot and progressView. ItemTestCommentBinding wraps its lyProgress include with this
 * bind.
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

public final class ProgressViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout progressView;

  private ProgressViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressView) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressViewLayoutBinding bind(@NonNull View rootView) {
    // No child lookup happens, so this is the only null guard. Without it a null root would pass
    // the cast and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressView is the root itself, not a child. Any non-null root of another type throws
    // ClassCastException here.
    RelativeLayout progressView = (RelativeLayout) rootView;

    return new ProgressViewLayoutBinding((RelativeLayout) rootView, progressView);
  }
}
