/*
 * Binds the crop_activity_photobox layout to typed fields. The inflate overloads build the tree
 * and hand its root to bind, which finds the two MyCustomButton views and the UCropView1 by ID
 * before building the instance. A missing view stops bind with a NullPointerException naming that
 * ID.
 */
package com.syvetec.syvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetec.syvetec.R;
import com.syvetec.syvetec.imageChooser.ucrop.view.UCropView1;
import com.syvetec.syvetec.views.MyCustomButton;

/**
 * Built only by bind, through the private constructor; the root is typed as RelativeLayout.
 */
public final class CropActivityPhotoboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyCustomButton retakeBtn;

  @NonNull
  public final UCropView1 ucrop;

  @NonNull
  public final MyCustomButton usephotoBtn;

  private CropActivityPhotoboxBinding(@NonNull RelativeLayout rootView,
      @NonNull MyCustomButton retakeBtn, @NonNull UCropView1 ucrop,
      @NonNull MyCustomButton usephotoBtn) {
    this.rootView = rootView;
    this.retakeBtn = retakeBtn;
    this.ucrop = ucrop;
    this.usephotoBtn = usephotoBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropActivityPhotoboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropActivityPhotoboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned View is the layout root and not parent; the
    // optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.crop_activity_photobox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropActivityPhotoboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order retake_btn, ucrop, usephoto_btn, and the first one that is
      // absent decides which ID the exception reports; for example, if only ucrop is missing, the
      // message names ucrop and usephoto_btn is never looked up.
      id = R.id.retake_btn;
      MyCustomButton retakeBtn = ViewBindings.findChildViewById(rootView, id);
      if (retakeBtn == null) {
        break missingId;
      }

      id = R.id.ucrop;
      UCropView1 ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      id = R.id.usephoto_btn;
      MyCustomButton usephotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (usephotoBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new CropActivityPhotoboxBinding((RelativeLayout) rootView, retakeBtn, ucrop,
          usephotoBtn);
    }
    // getResourceName turns the failing ID left in id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
