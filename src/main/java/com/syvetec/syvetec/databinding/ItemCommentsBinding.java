/*
 * Binds the item_comments layout to six typed fields under a ConstraintLayout root. inflate
 * creates the tree and passes its root to bind, which looks up every required child by ID in
 * declaration order before calling the private constructor. The first lookup that returns null
 * ends bind with a NullPointerException naming that ID. The resulting binding includes its own
 * RecyclerView.
 */
package com.syvetec.syvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetec.syvetec.R;
import com.syvetec.syvetec.views.CircleImageView;
import com.syvetec.syvetec.views.MyCustomTextView;

/**
 * Built only through bind, so all six view fields are non-null when an instance exists.
 */
public final class ItemCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final MyCustomTextView lblReply;

  /**
   * A separate RecyclerView instance that belongs to this layout's tree, not the one held by
   * CommentDialogBinding.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final MyCustomTextView txtComment;

  @NonNull
  public final MyCustomTextView txtName;

  @NonNull
  public final MyCustomTextView txtTime;

  private ItemCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull MyCustomTextView lblReply,
      @NonNull RecyclerView mRecyclerView, @NonNull MyCustomTextView txtComment,
      @NonNull MyCustomTextView txtName, @NonNull MyCustomTextView txtTime) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.lblReply = lblReply;
    this.mRecyclerView = mRecyclerView;
    this.txtComment = txtComment;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; an attach request needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up with R.id.img_profile, the same ID that CommentDialogBinding uses for its
      // imgProfile field.
      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.lblReply;
      MyCustomTextView lblReply = ViewBindings.findChildViewById(rootView, id);
      if (lblReply == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtComment;
      MyCustomTextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtName;
      MyCustomTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      MyCustomTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        // txtTime is checked last, so it is reported only when every earlier view was found.
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemCommentsBinding((ConstraintLayout) rootView, imgProfile, lblReply,
          mRecyclerView, txtComment, txtName, txtTime);
    }
    // Reached only after a break; id still holds the ID that failed, which getResourceName turns
    // into a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
