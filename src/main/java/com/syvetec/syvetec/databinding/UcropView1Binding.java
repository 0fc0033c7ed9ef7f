/*
 * Binds the crop image view and its overlay from the ucrop_view1 layout, which is inflated
 * straight into a caller-supplied parent; that parent then becomes the binding's root. bind
 * accepts any View and throws with the resource name of the first required child it cannot find.
 */
package com.syvetec.syvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetec.syvetec.R;
import com.syvetec.syvetec.imageChooser.ucrop.view.GestureCropImageView;
import com.syvetec.syvetec.imageChooser.ucrop.view.OverlayView;

import java.util.Objects;

/**
 * A view binding class for the view ucrop_view1.xml.
 */
public final class UcropView1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GestureCropImageView imageViewCrop;

  @NonNull
  public final OverlayView viewOverlay;

  private UcropView1Binding(@NonNull View rootView, @NonNull GestureCropImageView imageViewCrop,
      @NonNull OverlayView viewOverlay) {
    this.rootView = rootView;
    this.imageViewCrop = imageViewCrop;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the ucrop_view1 layout into the passed parent ViewGroup and then binds to the parent.
   */
  @NonNull
  public static UcropView1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached to it directly, and the parent, not an
    // inflated view, is what gets bound.
    Objects.requireNonNull(parent, "parent");
    // With a parent and no attach flag, inflate adds the layout's views to parent.
    inflater.inflate(R.layout.ucrop_view1, parent);
    return bind(parent);
  }

  @NonNull
  public static UcropView1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and a null result breaks out with id set to that view, so only the
    // first absent view is reported.
    missingId: {
      id = R.id.image_view_crop;
      GestureCropImageView imageViewCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCrop == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      OverlayView viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // The root is stored without a cast, so any View type works as the root here.
      return new UcropView1Binding(rootView, imageViewCrop, viewOverlay);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
