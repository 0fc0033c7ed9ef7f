/*
 * Binds the fragment_shots layout: two included layouts wrapped in their own binding classes, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads build the tree and call bind,
 * which resolves the four IDs in order. The first missing one ends bind with a
 * NullPointerException naming it, and no instance is built.
 */
package com.syvetec.syvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetec.syvetec.R;

/**
 * Created only through bind; every field is final and non-null.
 */
public final class FragmentShotsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object for the included layout, not a raw View; together with lyProgress, it gives
   * access to the children of the included layouts.
   */
  @NonNull
  public final LayoutNoInternetBinding lyNoInternet;

  @NonNull
  public final ProgressViewLayoutBinding lyProgress;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentShotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoInternetBinding lyNoInternet, @NonNull ProgressViewLayoutBinding lyProgress,
      @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mRecyclerView = mRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; when attachToParent is true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_shots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShotsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lyNoInternet;
      // Found as a View and wrapped by LayoutNoInternetBinding.bind only after its null check
      // passes.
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      // Example: with every view present except swipeRefreshLayout, the three earlier lookups and
      // both nested binds succeed, and then the break reports R.id.swipeRefreshLayout.
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentShotsBinding((ConstraintLayout) rootView, binding_lyNoInternet,
          binding_lyProgress, mRecyclerView, swipeRefreshLayout);
    }
    // Converts the ID that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
