/*
 * Binds the activity_initialpopup layout. inflate builds the tree unattached and passes it to
 * bind, which casts the root, finds two child views and one included layout by id, and hands them
 * to the private constructor. The first id whose lookup returns null becomes a
 * NullPointerException naming that resource.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityInitialpopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Taken from the root itself rather than found by id, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout activityMain;

    @NonNull
    public final ShapeableImageView imageView2;

    @NonNull
    public final ImageView imgClose;

    /**
     * Binding for the included layout found under lyProgress, built with
     * ProgressViewLayoutBinding.bind.
     */
    @NonNull
    public final ProgressViewLayoutBinding lyProgress;

    private ActivityInitialpopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout activityMain, @NonNull ShapeableImageView imageView2,
            @NonNull ImageView imgClose, @NonNull ProgressViewLayoutBinding lyProgress) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.imageView2 = imageView2;
        this.imgClose = imgClose;
        this.lyProgress = lyProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInitialpopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInitialpopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's LayoutParams; when attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_initialpopup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInitialpopupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Cast first and without a lookup, since findChildViewById never matches the root; a
            // root that is not a ConstraintLayout throws ClassCastException before any id is
            // checked.
            ConstraintLayout activityMain = (ConstraintLayout) rootView;

            // Each id is stored before its lookup, so if imageView2 exists but imgClose does not,
            // the message names imgClose's resource.
            id = R.id.imageView2;
            ShapeableImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.lyProgress;
            View lyProgress = ViewBindings.findChildViewById(rootView, id);
            if (lyProgress == null) {
                break missingId;
            }
            // Hands the included layout's own lookups to ProgressViewLayoutBinding.bind; any
            // exception from it propagates unchanged.
            ProgressViewLayoutBinding binding_lyProgress = ProgressViewLayoutBinding.bind(lyProgress);

            return new ActivityInitialpopupBinding((ConstraintLayout) rootView, activityMain, imageView2,
                    imgClose, binding_lyProgress);
        }
        // Converts the id of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
