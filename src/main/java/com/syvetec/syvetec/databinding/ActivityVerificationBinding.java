/*
 * Gives typed field access to the views of the activity_verification layout, whose root is a
 * ConstraintLayout. inflate builds the tree and hands it to bind, and bind may also be called
 * directly on a tree inflated elsewhere. bind finds each required child by id in field order and
 * wraps the two included layouts in their own bindings. It constructs the object only once every
 * lookup has returned a view; otherwise it throws, naming the first missing id.
 */
package com.syvetec.syvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetec.syvetec.R;
import com.syvetec.syvetec.views.MyCustomEditText;
import com.syvetec.syvetec.views.MyCustomTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * All fields are final and set once by the private constructor, so an instance is a fixed snapshot
 * of one inflated tree.
 */
public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCustomTextView btnSubmit;

  /**
   * edtCode1 to edtCode6 are six separate fields of the same type; bind resolves them in ascending
   * order, so if several are absent from the layout, the lowest-numbered one is reported.
   */
  @NonNull
  public final MyCustomEditText edtCode1;

  @NonNull
  public final MyCustomEditText edtCode2;

  @NonNull
  public final MyCustomEditText edtCode3;

  @NonNull
  public final MyCustomEditText edtCode4;

  @NonNull
  public final MyCustomEditText edtCode5;

  @NonNull
  public final MyCustomEditText edtCode6;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LayoutNoInternetBinding lyNoInternet;

  @NonNull
  public final ProgressViewLayoutBinding lyProgress;

  @NonNull
  public final MyCustomTextView txtAuth;

  @NonNull
  public final MyCustomTextView txtChangeNo;

  @NonNull
  public final MyCustomTextView txtForgotOTP;

  @NonNull
  public final MyCustomTextView txtMessage;

  @NonNull
  public final MyCustomTextView txtResendOtp;

  @NonNull
  public final MyCustomTextView txtTimer;

  @NonNull
  public final MyCustomTextView txtskip;

  /**
   * Declared as plain View, so the lookup accepts any view class that carries this id.
   */
  @NonNull
  public final View view2;

  /**
   * Reachable only from bind, after each looked-up view has passed its null check.
   */
  private ActivityVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCustomTextView btnSubmit, @NonNull MyCustomEditText edtCode1,
      @NonNull MyCustomEditText edtCode2, @NonNull MyCustomEditText edtCode3,
      @NonNull MyCustomEditText edtCode4, @NonNull MyCustomEditText edtCode5,
      @NonNull MyCustomEditText edtCode6, @NonNull ShapeableImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull LayoutNoInternetBinding lyNoInternet,
      @NonNull ProgressViewLayoutBinding lyProgress, @NonNull MyCustomTextView txtAuth,
      @NonNull MyCustomTextView txtChangeNo, @NonNull MyCustomTextView txtForgotOTP,
      @NonNull MyCustomTextView txtMessage, @NonNull MyCustomTextView txtResendOtp,
      @NonNull MyCustomTextView txtTimer, @NonNull MyCustomTextView txtskip, @NonNull View view2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtCode1 = edtCode1;
    this.edtCode2 = edtCode2;
    this.edtCode3 = edtCode3;
    this.edtCode4 = edtCode4;
    this.edtCode5 = edtCode5;
    this.edtCode6 = edtCode6;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.txtAuth = txtAuth;
    this.txtChangeNo = txtChangeNo;
    this.txtForgotOTP = txtForgotOTP;
    this.txtMessage = txtMessage;
    this.txtResendOtp = txtResendOtp;
    this.txtTimer = txtTimer;
    this.txtskip = txtskip;
    this.view2 = view2;
  }

  /**
   * Returns the root typed as ConstraintLayout, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView, so a parent is required
   * whenever attaching.
   */
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for layout parameters; attaching happens in the next
    // step, so that inflate returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end requires rootView to be a ConstraintLayout; the lookups search beneath it,
   * not the root itself.
   */
  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which after a break identifies the view that failed.
    int id;
    // A labelled block replaces early returns: any null lookup breaks to the error path below,
    // skipping the remaining searches. For example, if txtTimer is missing, txtskip and view2 are
    // never looked up.
    missingId: {
      id = R.id.btnSubmit;
      MyCustomTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtCode1;
      MyCustomEditText edtCode1 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode1 == null) {
        break missingId;
      }

      id = R.id.edtCode2;
      MyCustomEditText edtCode2 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode2 == null) {
        break missingId;
      }

      id = R.id.edtCode3;
      MyCustomEditText edtCode3 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode3 == null) {
        break missingId;
      }

      id = R.id.edtCode4;
      MyCustomEditText edtCode4 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode4 == null) {
        break missingId;
      }

      id = R.id.edtCode5;
      MyCustomEditText edtCode5 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode5 == null) {
        break missingId;
      }

      id = R.id.edtCode6;
      MyCustomEditText edtCode6 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode6 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The included layout is found as a plain View and then wrapped by its own binding, exposing
      // the views inside it; lyProgress follows the same steps.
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

      id = R.id.txtAuth;
      MyCustomTextView txtAuth = ViewBindings.findChildViewById(rootView, id);
      if (txtAuth == null) {
        break missingId;
      }

      id = R.id.txtChangeNo;
      MyCustomTextView txtChangeNo = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeNo == null) {
        break missingId;
      }

      id = R.id.txtForgotOTP;
      MyCustomTextView txtForgotOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotOTP == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      MyCustomTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtResendOtp;
      MyCustomTextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      MyCustomTextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txtskip;
      MyCustomTextView txtskip = ViewBindings.findChildViewById(rootView, id);
      if (txtskip == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root is cast to ConstraintLayout here.
      return new ActivityVerificationBinding((ConstraintLayout) rootView, btnSubmit, edtCode1,
          edtCode2, edtCode3, edtCode4, edtCode5, edtCode6, imageView, linearLayout,
          binding_lyNoInternet, binding_lyProgress, txtAuth, txtChangeNo, txtForgotOTP, txtMessage,
          txtResendOtp, txtTimer, txtskip, view2);
    }
    // Resolves the stored id to its resource name, so the exception message names the missing
    // view; the failure surfaces at bind time rather than on first use of the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
