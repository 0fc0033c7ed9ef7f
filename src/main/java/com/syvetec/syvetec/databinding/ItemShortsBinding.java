/*
 * Holds typed references to the thirteen views of the item_shorts layout, found once under a
 * ConstraintLayout root so callers need no further id searches. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass an existing view
 * tree straight to bind. bind looks the views up in field order and throws on the first one that
 * is absent. A binding is therefore only constructed when every public field is non-null.
 */
package com.syvetec.syvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetec.syvetec.R;
import com.syvetec.syvetec.views.MyCustomTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ItemShortsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conBackBottomGradient;

  @NonNull
  public final ConstraintLayout conBackGradient;

  @NonNull
  public final ConstraintLayout conVideoview;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final MyCustomTextView txtDetail;

  @NonNull
  public final MyCustomTextView txtLike;

  @NonNull
  public final MyCustomTextView txtType;

  /**
   * The layout must hold both this YouTubePlayerView and the Media3 PlayerView below, because bind
   * rejects the tree if either is missing.
   */
  @NonNull
  public final YouTubePlayerView videoDetailTube;

  @NonNull
  public final PlayerView videoPlayerView;

  private ItemShortsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBackBottomGradient,
      @NonNull ConstraintLayout conBackGradient, @NonNull ConstraintLayout conVideoview,
      @NonNull AppCompatImageView imgComment, @NonNull AppCompatImageView imgLike,
      @NonNull ImageView imgPlayPause, @NonNull AppCompatImageView imgShare,
      @NonNull ImageView imgThumbnail, @NonNull MyCustomTextView txtDetail,
      @NonNull MyCustomTextView txtLike, @NonNull MyCustomTextView txtType,
      @NonNull YouTubePlayerView videoDetailTube, @NonNull PlayerView videoPlayerView) {
    this.rootView = rootView;
    this.conBackBottomGradient = conBackBottomGradient;
    this.conBackGradient = conBackGradient;
    this.conVideoview = conVideoview;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.imgPlayPause = imgPlayPause;
    this.imgShare = imgShare;
    this.imgThumbnail = imgThumbnail;
    this.txtDetail = txtDetail;
    this.txtLike = txtLike;
    this.txtType = txtType;
    this.videoDetailTube = videoDetailTube;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching, when asked for, happens in the next step through addView.
    View root = inflater.inflate(R.layout.item_shorts, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before any
    // binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if imgLike and txtType are both absent, the block exits at imgLike and only
      // that name reaches the message.
      id = R.id.conBackBottomGradient;
      // findChildViewById searches the views beneath rootView, not rootView itself. It returns
      // null when the id is absent or when rootView is not a ViewGroup.
      ConstraintLayout conBackBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (conBackBottomGradient == null) {
        break missingId;
      }

      id = R.id.conBackGradient;
      ConstraintLayout conBackGradient = ViewBindings.findChildViewById(rootView, id);
      if (conBackGradient == null) {
        break missingId;
      }

      id = R.id.conVideoview;
      ConstraintLayout conVideoview = ViewBindings.findChildViewById(rootView, id);
      if (conVideoview == null) {
        break missingId;
      }

      id = R.id.imgComment;
      AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgLike;
      AppCompatImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgPlayPause;
      ImageView imgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      MyCustomTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtLike;
      MyCustomTextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txtType;
      MyCustomTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.videoDetailTube;
      YouTubePlayerView videoDetailTube = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailTube == null) {
        break missingId;
      }

      id = R.id.videoPlayerView;
      PlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded. The cast throws ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new ItemShortsBinding((ConstraintLayout) rootView, conBackBottomGradient,
          conBackGradient, conVideoview, imgComment, imgLike, imgPlayPause, imgShare, imgThumbnail,
          txtDetail, txtLike, txtType, videoDetailTube, videoPlayerView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
