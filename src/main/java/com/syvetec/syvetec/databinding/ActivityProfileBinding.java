/*
 * Gives the profile screen's layout typed references to each view it needs. Both inflate methods
 * build the view tree and end in bind; bind can also be called on a tree the caller already has.
 * bind looks up each child id in a fixed order and stops at the first one it cannot find, throwing
 * with that id's resource name. The private constructor runs only after every lookup succeeds. The
 * three included sub-layouts are held as their own binding objects rather than as plain views.
 */
package com.syvetec.syvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetec.syvetec.R;
import com.syvetec.syvetec.views.MyCustomConstraintLayout;
import com.syvetec.syvetec.views.MyCustomTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come only from bind, so each public field is set once by the constructor and never
 * reassigned.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Top of the view tree, returned by getRoot; bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCustomConstraintLayout conProfile;

  @NonNull
  public final MyCustomConstraintLayout conTotalCoin;

  @NonNull
  public final MyCustomConstraintLayout conVideoWatchTime;

  @NonNull
  public final MyCustomConstraintLayout conWatchTime;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final ImageView imgRedeemCoin;

  @NonNull
  public final ImageView imgVideoCoin;

  /**
   * Holds a ToolbarBinding built from the view with id include, so the toolbar's inner views are
   * reached through this object rather than as fields here.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final MyCustomTextView lblCoin;

  @NonNull
  public final MyCustomTextView lblLogout;

  @NonNull
  public final MyCustomTextView lblPoints;

  @NonNull
  public final MyCustomTextView lblTime;

  @NonNull
  public final MyCustomTextView lblTotalCoins;

  @NonNull
  public final MyCustomTextView lblVideoCoin;

  @NonNull
  public final MyCustomTextView lblVideoTime;

  @NonNull
  public final MyCustomTextView lblVideoWatchTime;

  @NonNull
  public final MyCustomTextView lblWatchTime;

  /**
   * Like include, the no-internet and progress sub-layouts are kept as bindings built from their
   * included views.
   */
  @NonNull
  public final LayoutNoInternetBinding lyNoInternet;

  @NonNull
  public final ProgressViewLayoutBinding lyProgress;

  @NonNull
  public final MyCustomTextView txtCoin;

  @NonNull
  public final MyCustomTextView txtMailID;

  @NonNull
  public final MyCustomTextView txtTotalCoins;

  @NonNull
  public final MyCustomTextView txtType;

  @NonNull
  public final MyCustomTextView txtVideoCoin;

  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCustomConstraintLayout conProfile, @NonNull MyCustomConstraintLayout conTotalCoin,
      @NonNull MyCustomConstraintLayout conVideoWatchTime,
      @NonNull MyCustomConstraintLayout conWatchTime, @NonNull ImageView imgCoin,
      @NonNull ShapeableImageView imgProfile, @NonNull ImageView imgRedeemCoin,
      @NonNull ImageView imgVideoCoin, @NonNull ToolbarBinding include,
      @NonNull MyCustomTextView lblCoin, @NonNull MyCustomTextView lblLogout,
      @NonNull MyCustomTextView lblPoints, @NonNull MyCustomTextView lblTime,
      @NonNull MyCustomTextView lblTotalCoins, @NonNull MyCustomTextView lblVideoCoin,
      @NonNull MyCustomTextView lblVideoTime, @NonNull MyCustomTextView lblVideoWatchTime,
      @NonNull MyCustomTextView lblWatchTime, @NonNull LayoutNoInternetBinding lyNoInternet,
      @NonNull ProgressViewLayoutBinding lyProgress, @NonNull MyCustomTextView txtCoin,
      @NonNull MyCustomTextView txtMailID, @NonNull MyCustomTextView txtTotalCoins,
      @NonNull MyCustomTextView txtType, @NonNull MyCustomTextView txtVideoCoin) {
    this.rootView = rootView;
    this.conProfile = conProfile;
    this.conTotalCoin = conTotalCoin;
    this.conVideoWatchTime = conVideoWatchTime;
    this.conWatchTime = conWatchTime;
    this.imgCoin = imgCoin;
    this.imgProfile = imgProfile;
    this.imgRedeemCoin = imgRedeemCoin;
    this.imgVideoCoin = imgVideoCoin;
    this.include = include;
    this.lblCoin = lblCoin;
    this.lblLogout = lblLogout;
    this.lblPoints = lblPoints;
    this.lblTime = lblTime;
    this.lblTotalCoins = lblTotalCoins;
    this.lblVideoCoin = lblVideoCoin;
    this.lblVideoTime = lblVideoTime;
    this.lblVideoWatchTime = lblVideoWatchTime;
    this.lblWatchTime = lblWatchTime;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.txtCoin = txtCoin;
    this.txtMailID = txtMailID;
    this.txtTotalCoins = txtTotalCoins;
    this.txtType = txtType;
    this.txtVideoCoin = txtVideoCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached; the caller must attach it.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to parent without adding the view; the add, if asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing the exception is thrown with root
    // already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every id below; the cast happens only after
   * all lookups pass, so a wrong root type fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so one throw site serves every view. For example, if conTotalCoin is absent,
    // conProfile has already been found, id holds R.id.conTotalCoin at the break, and every view
    // after it is never searched.
    missingId: {
      id = R.id.conProfile;
      MyCustomConstraintLayout conProfile = ViewBindings.findChildViewById(rootView, id);
      if (conProfile == null) {
        break missingId;
      }

      id = R.id.conTotalCoin;
      MyCustomConstraintLayout conTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (conTotalCoin == null) {
        break missingId;
      }

      id = R.id.conVideoWatchTime;
      MyCustomConstraintLayout conVideoWatchTime = ViewBindings.findChildViewById(rootView, id);
      if (conVideoWatchTime == null) {
        break missingId;
      }

      id = R.id.conWatchTime;
      MyCustomConstraintLayout conWatchTime = ViewBindings.findChildViewById(rootView, id);
      if (conWatchTime == null) {
        break missingId;
      }

      id = R.id.imgCoin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      // The resource id is img_profile while the field is imgProfile, so a failure here is
      // reported under img_profile.
      id = R.id.img_profile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgRedeemCoin;
      ImageView imgRedeemCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgRedeemCoin == null) {
        break missingId;
      }

      id = R.id.imgVideoCoin;
      ImageView imgVideoCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCoin == null) {
        break missingId;
      }

      // The included toolbar is found as a plain View and handed to ToolbarBinding.bind, which
      // resolves its inner views before the remaining lookups run.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = R.id.lblCoin;
      MyCustomTextView lblCoin = ViewBindings.findChildViewById(rootView, id);
      if (lblCoin == null) {
        break missingId;
      }

      id = R.id.lblLogout;
      MyCustomTextView lblLogout = ViewBindings.findChildViewById(rootView, id);
      if (lblLogout == null) {
        break missingId;
      }

      id = R.id.lblPoints;
      MyCustomTextView lblPoints = ViewBindings.findChildViewById(rootView, id);
      if (lblPoints == null) {
        break missingId;
      }

      id = R.id.lblTime;
      MyCustomTextView lblTime = ViewBindings.findChildViewById(rootView, id);
      if (lblTime == null) {
        break missingId;
      }

      id = R.id.lblTotalCoins;
      MyCustomTextView lblTotalCoins = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalCoins == null) {
        break missingId;
      }

      id = R.id.lblVideoCoin;
      MyCustomTextView lblVideoCoin = ViewBindings.findChildViewById(rootView, id);
      if (lblVideoCoin == null) {
        break missingId;
      }

      id = R.id.lblVideoTime;
      MyCustomTextView lblVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (lblVideoTime == null) {
        break missingId;
      }

      id = R.id.lblVideoWatchTime;
      MyCustomTextView lblVideoWatchTime = ViewBindings.findChildViewById(rootView, id);
      if (lblVideoWatchTime == null) {
        break missingId;
      }

      id = R.id.lblWatchTime;
      MyCustomTextView lblWatchTime = ViewBindings.findChildViewById(rootView, id);
      if (lblWatchTime == null) {
        break missingId;
      }

      // Found and wrapped the same way as include, as is lyProgress below.
      id = R.id.lyNoInternet;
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

      id = R.id.txtCoin;
      MyCustomTextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txtMailID;
      MyCustomTextView txtMailID = ViewBindings.findChildViewById(rootView, id);
      if (txtMailID == null) {
        break missingId;
      }

      id = R.id.txtTotalCoins;
      MyCustomTextView txtTotalCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCoins == null) {
        break missingId;
      }

      id = R.id.txtType;
      MyCustomTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtVideoCoin;
      MyCustomTextView txtVideoCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoCoin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameter list exactly.
      return new ActivityProfileBinding((ConstraintLayout) rootView, conProfile, conTotalCoin,
          conVideoWatchTime, conWatchTime, imgCoin, imgProfile, imgRedeemCoin, imgVideoCoin,
          binding_include, lblCoin, lblLogout, lblPoints, lblTime, lblTotalCoins, lblVideoCoin,
          lblVideoTime, lblVideoWatchTime, lblWatchTime, binding_lyNoInternet, binding_lyProgress,
          txtCoin, txtMailID, txtTotalCoins, txtType, txtVideoCoin);
    }
    // getResourceName turns the int id into a readable package:type/entry name; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
