/*
 * Binds the views of the comment_dialog layout to typed final fields, so callers can reach them
 * without calling findViewById themselves. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by ID in a fixed order, wraps the two included
 * layouts in their own binding classes, and only then calls the private constructor. If any lookup
 * returns null, bind stops and throws a NullPointerException naming the first missing ID, so an
 * instance never holds a null field. The fields are set once and never reassigned.
 */
package com.syvetec.syvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetec.syvetec.R;
import com.syvetec.syvetec.views.CircleImageView;
import com.syvetec.syvetec.views.MyCustomConstraintLayout;
import com.syvetec.syvetec.views.MyCustomEditText;
import com.syvetec.syvetec.views.MyCustomTextView;

/**
 * Instances can only be created through inflate or bind, because the constructor is private; every
 * public field is final and non-null once construction succeeds.
 */
public final class CommentDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot, which is typed as
   * ConstraintLayout instead of View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCustomConstraintLayout conComment;

  @NonNull
  public final ConstraintLayout conMain;

  @NonNull
  public final ConstraintLayout conReply;

  @NonNull
  public final MyCustomEditText edtComment;

  @NonNull
  public final AppCompatImageView imageSent;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final CircleImageView imgProfileComment;

  /**
   * Held as the included layout's own binding rather than as a View, so the children of that
   * included layout are reached through the fields of this object; lyProgress below works the same
   * way.
   */
  @NonNull
  public final LayoutNoInternetBinding lyNoInternet;

  @NonNull
  public final ProgressViewLayoutBinding lyProgress;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final MyCustomTextView txtComment;

  @NonNull
  public final MyCustomTextView txtName;

  @NonNull
  public final View view2;

  /**
   * Only stores references; bind has already done every lookup and null check before calling it.
   */
  private CommentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCustomConstraintLayout conComment, @NonNull ConstraintLayout conMain,
      @NonNull ConstraintLayout conReply, @NonNull MyCustomEditText edtComment,
      @NonNull AppCompatImageView imageSent, @NonNull AppCompatImageView imgCancel,
      @NonNull CircleImageView imgProfile, @NonNull CircleImageView imgProfileComment,
      @NonNull LayoutNoInternetBinding lyNoInternet, @NonNull ProgressViewLayoutBinding lyProgress,
      @NonNull RecyclerView mRecyclerView, @NonNull MyCustomTextView txtComment,
      @NonNull MyCustomTextView txtName, @NonNull View view2) {
    this.rootView = rootView;
    this.conComment = conComment;
    this.conMain = conMain;
    this.conReply = conReply;
    this.edtComment = edtComment;
    this.imageSent = imageSent;
    this.imgCancel = imgCancel;
    this.imgProfile = imgProfile;
    this.imgProfileComment = imgProfileComment;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mRecyclerView = mRecyclerView;
    this.txtComment = txtComment;
    this.txtName = txtName;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflater has no parent from which to build layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflating with attach set to true would
    // return parent instead of the layout's root; parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.comment_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDialogBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a break leaves the labeled block it still holds
    // the ID that failed.
    int id;
    missingId: {
      id = R.id.conComment;
      MyCustomConstraintLayout conComment = ViewBindings.findChildViewById(rootView, id);
      if (conComment == null) {
        break missingId;
      }

      id = R.id.conMain;
      ConstraintLayout conMain = ViewBindings.findChildViewById(rootView, id);
      if (conMain == null) {
        break missingId;
      }

      id = R.id.conReply;
      ConstraintLayout conReply = ViewBindings.findChildViewById(rootView, id);
      // Example: if conComment and conMain are found but conReply is not, the break runs with id
      // equal to R.id.conReply, and the later lookups never run.
      if (conReply == null) {
        break missingId;
      }

      id = R.id.edtComment;
      MyCustomEditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.imageSent;
      AppCompatImageView imageSent = ViewBindings.findChildViewById(rootView, id);
      if (imageSent == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_profileComment;
      CircleImageView imgProfileComment = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileComment == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      // Found as a plain View first and then passed to LayoutNoInternetBinding.bind, which binds
      // the children of that included layout.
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

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new CommentDialogBinding((ConstraintLayout) rootView, conComment, conMain, conReply,
          edtComment, imageSent, imgCancel, imgProfile, imgProfileComment, binding_lyNoInternet,
          binding_lyProgress, mRecyclerView, txtComment, txtName, view2);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name, for
    // example of the form package:id/conReply, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
