/*
 * Binds the item_test_comment layout, a ConstraintLayout root with a comment input, profile
 * images, a RecyclerView and two included sub-layouts. bind looks up fourteen children in field
 * order and stops at the first that is absent. The includes lyNoInternet and lyProgress are found
 * as plain views and then wrapped by LayoutNoInternetBinding.bind and
 * ProgressViewLayoutBinding.bind, so their own checks run inside this one. Any failing check,
 * nested or not, ends binding with an exception. A returned binding therefore has every field set.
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

public final class ItemTestCommentBinding implements ViewBinding {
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
   * Holds a nested binding rather than a view. Reach the included root through
   * lyNoInternet.getRoot() and its children through that binding's fields.
   */
  @NonNull
  public final LayoutNoInternetBinding lyNoInternet;

  /**
   * Nested binding whose root and progressView are the same RelativeLayout.
   */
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

  private ItemTestCommentBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTestCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The inflater does not attach, and attaching is done
    // below by addView, which throws for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_test_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestCommentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order matches field order. The first absent id ends the block and is the one named
      // in the message.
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

      // The resource id is img_profile while the field is imgProfile, and likewise
      // img_profileComment below. Search the layout files by the id, not the field name.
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
      // Found as a plain View because it is the root of an included layout. Its actual type and
      // children are checked only by the nested bind below.
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming the inner id, if btnRetry,
      // txtMsg or txtTitle is missing inside the include. In that case this block's id is never
      // used.
      LayoutNoInternetBinding binding_lyNoInternet = LayoutNoInternetBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      // ProgressViewLayoutBinding.bind does no lookups but casts the view to RelativeLayout. An
      // included root of any other type throws ClassCastException here.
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

      // Passes the nested bindings, not the raw included views, so the lyNoInternet and lyProgress
      // fields expose the wrapped children.
      return new ItemTestCommentBinding((ConstraintLayout) rootView, conComment, conMain, conReply,
          edtComment, imageSent, imgCancel, imgProfile, imgProfileComment, binding_lyNoInternet,
          binding_lyProgress, mRecyclerView, txtComment, txtName, view2);
    }
    // Runs only after a break. It names the id left in id, which is always one of this layout's
    // direct lookups, never one from a nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
