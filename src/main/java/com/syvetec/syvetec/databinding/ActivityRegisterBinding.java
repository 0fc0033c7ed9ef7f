/*
 * Maps the registration layout's views to typed fields. The inflate methods create the view tree
 * and pass it to bind. bind checks each required id in order, wraps the two included sub-layouts
 * in their own bindings, and builds the object only once every id has resolved. Otherwise it
 * throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetec.syvetec.R;
import com.syvetec.syvetec.views.MyCustomEditText;
import com.syvetec.syvetec.views.MyCustomTextView;

/**
 * All fields are final and set once by the private constructor, which only bind calls.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final MyCustomTextView btnRegister;

  /**
   * conMain is a child found by id, separate from the root returned by getRoot, even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout conMain;

  @NonNull
  public final MyCustomEditText edtConPassword;

  @NonNull
  public final MyCustomEditText edtEmail;

  @NonNull
  public final MyCustomEditText edtPassword;

  @NonNull
  public final MyCustomEditText edtUsername;

  @NonNull
  public final ImageView imgHideConPassword;

  @NonNull
  public final ImageView imgHidePassword;

  @NonNull
  public final MyCustomTextView lblLogin;

  @NonNull
  public final MyCustomTextView lblLoginnow;

  /**
   * These two fields hold bindings built from the included views by their own bind methods, not
   * the views themselves.
   */
  @NonNull
  public final LayoutNoInternetBinding lyNoInternet;

  @NonNull
  public final ProgressViewLayoutBinding lyProgress;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appLogo, @NonNull MyCustomTextView btnRegister,
      @NonNull ConstraintLayout conMain, @NonNull MyCustomEditText edtConPassword,
      @NonNull MyCustomEditText edtEmail, @NonNull MyCustomEditText edtPassword,
      @NonNull MyCustomEditText edtUsername, @NonNull ImageView imgHideConPassword,
      @NonNull ImageView imgHidePassword, @NonNull MyCustomTextView lblLogin,
      @NonNull MyCustomTextView lblLoginnow, @NonNull LayoutNoInternetBinding lyNoInternet,
      @NonNull ProgressViewLayoutBinding lyProgress) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.btnRegister = btnRegister;
    this.conMain = conMain;
    this.edtConPassword = edtConPassword;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.imgHideConPassword = imgHideConPassword;
    this.imgHidePassword = imgHidePassword;
    this.lblLogin = lblLogin;
    this.lblLoginnow = lblLoginnow;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // parent must be non-null here, and the add happens before bind, so a missing view throws with
    // root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first null lookup breaks out with id set to the missing view's id. For example, if
    // edtEmail is missing, appLogo through edtConPassword have been found, id is R.id.edtEmail at
    // the break, and edtPassword onward are never searched.
    missingId: {
      id = R.id.appLogo;
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      MyCustomTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.conMain;
      ConstraintLayout conMain = ViewBindings.findChildViewById(rootView, id);
      if (conMain == null) {
        break missingId;
      }

      id = R.id.edtConPassword;
      MyCustomEditText edtConPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConPassword == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      MyCustomEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      MyCustomEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      MyCustomEditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.imgHideConPassword;
      ImageView imgHideConPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgHideConPassword == null) {
        break missingId;
      }

      id = R.id.imgHidePassword;
      ImageView imgHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (imgHidePassword == null) {
        break missingId;
      }

      id = R.id.lblLogin;
      MyCustomTextView lblLogin = ViewBindings.findChildViewById(rootView, id);
      if (lblLogin == null) {
        break missingId;
      }

      id = R.id.lblLoginnow;
      MyCustomTextView lblLoginnow = ViewBindings.findChildViewById(rootView, id);
      if (lblLoginnow == null) {
        break missingId;
      }

      // The included view is found as a plain View and then wrapped by
      // LayoutNoInternetBinding.bind; lyProgress below follows the same pattern.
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

      // Reached only when all lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, appLogo, btnRegister, conMain,
          edtConPassword, edtEmail, edtPassword, edtUsername, imgHideConPassword, imgHidePassword,
          lblLogin, lblLoginnow, binding_lyNoInternet, binding_lyProgress);
    }
    // Turns the failing int id into its resource name so the message names the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
