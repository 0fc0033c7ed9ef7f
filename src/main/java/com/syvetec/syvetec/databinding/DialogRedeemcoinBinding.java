/*
 * Binds the dialog_redeemcoin layout to typed fields. inflate creates the tree and passes its root
 * to bind, which resolves six required views by ID in a fixed order and then calls the private
 * constructor. When a lookup returns null, a labeled break skips construction, and bind throws a
 * NullPointerException naming the resource ID that was being resolved at that moment.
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
import com.syvetec.syvetec.views.MyCustomEditText;
import com.syvetec.syvetec.views.MyCustomTextView;

/**
 * Can only be built through bind, so every public field is non-null once an instance exists.
 */
public final class DialogRedeemcoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCustomTextView btnSubmit;

  @NonNull
  public final MyCustomConstraintLayout conTitle;

  @NonNull
  public final MyCustomEditText edtStartDate;

  /**
   * Typed as a plain ImageView, so methods that only AppCompatImageView has need a cast here.
   */
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final MyCustomTextView lblTitle;

  @NonNull
  public final MyCustomTextView txtStartDate;

  /**
   * Stores the views that bind has already checked; it does no lookups of its own.
   */
  private DialogRedeemcoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCustomTextView btnSubmit, @NonNull MyCustomConstraintLayout conTitle,
      @NonNull MyCustomEditText edtStartDate, @NonNull ImageView imgCancel,
      @NonNull MyCustomTextView lblTitle, @NonNull MyCustomTextView txtStartDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.conTitle = conTitle;
    this.edtStartDate = edtStartDate;
    this.imgCancel = imgCancel;
    this.lblTitle = lblTitle;
    this.txtStartDate = txtStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemcoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the root therefore gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemcoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false, so inflate returns the layout root itself, which is what bind
    // needs; attaching to parent happens next, and only when a non-null parent is given.
    View root = inflater.inflate(R.layout.dialog_redeemcoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemcoinBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved, so that after a break it names the view that is
    // missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      MyCustomTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.conTitle;
      MyCustomConstraintLayout conTitle = ViewBindings.findChildViewById(rootView, id);
      if (conTitle == null) {
        break missingId;
      }

      id = R.id.edtStartDate;
      MyCustomEditText edtStartDate = ViewBindings.findChildViewById(rootView, id);
      // Example: if btnSubmit and conTitle resolve but edtStartDate does not, control breaks with
      // id equal to R.id.edtStartDate, and imgCancel, lblTitle and txtStartDate are never looked
      // up.
      if (edtStartDate == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      MyCustomTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      MyCustomTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new DialogRedeemcoinBinding((ConstraintLayout) rootView, btnSubmit, conTitle,
          edtStartDate, imgCancel, lblTitle, txtStartDate);
    }
    // Reached only by a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
