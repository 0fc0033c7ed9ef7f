/*
 * Wraps the inflated change-password layout so callers reach its views through typed fields rather
 * than repeated ID lookups. Callers normally go through inflate, which inflates the layout without
 * attaching it and passes the root to bind. bind finds each required child by ID, wraps the two
 * included layouts in their own binding objects, and builds the instance only when every lookup
 * succeeds; otherwise it throws an exception naming the first ID it could not find.
 */
package com.syvetec.syvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetec.syvetec.R;
import com.syvetec.syvetec.views.MyCustomEditText;
import com.syvetec.syvetec.views.MyCustomTextView;

public final class ActivityChangePasswordBinding implements ViewBinding {
    public final AppCompatImageView appLogo;
    public final MyCustomTextView btnGetPassword;
    public final MyCustomEditText edtPassword;
    public final ImageView imgHide;
    public final MyCustomTextView lblLogin;
    /**
     * Kept private and exposed only through getRoot; it is the same view that bind received, cast
     * to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * Nested bindings for included layouts, each built by that binding's own bind from the child
     * view carrying the matching ID.
     */
    public final LayoutNoInternetBinding lyNoInternet;
    public final ProgressViewLayoutBinding lyProgress;

    private ActivityChangePasswordBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, MyCustomTextView myCustomTextView, MyCustomEditText myCustomEditText, ImageView imageView, MyCustomTextView myCustomTextView2, LayoutNoInternetBinding layoutNoInternetBinding, ProgressViewLayoutBinding progressViewLayoutBinding) {
        this.rootView = constraintLayout;
        this.appLogo = appCompatImageView;
        this.btnGetPassword = myCustomTextView;
        this.edtPassword = myCustomEditText;
        this.imgHide = imageView;
        this.lblLogin = myCustomTextView2;
        this.lyNoInternet = layoutNoInternetBinding;
        this.lyProgress = progressViewLayoutBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
     * itself.
     */
    public static ActivityChangePasswordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the view is added by hand only when z is
     * true, so it is added at most once; with z true, viewGroup must be non-null or addView throws
     * a NullPointerException.
     */
    public static ActivityChangePasswordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_change_password, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * view must be the layout's root and a ConstraintLayout, because it is cast directly for the
     * constructor.
     */
    public static ActivityChangePasswordBinding bind(View view) {
        // i is updated just before each lookup, so when a lookup returns null and the nested
        // checks fall through, it holds the missing ID; for example, if edtPassword is absent, i
        // equals R.id.edtPassword and the exception names that resource.
        int i = R.id.appLogo;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.appLogo);
        if (appCompatImageView != null) {
            i = R.id.btnGetPassword;
            MyCustomTextView myCustomTextView = (MyCustomTextView) ViewBindings.findChildViewById(view, R.id.btnGetPassword);
            if (myCustomTextView != null) {
                i = R.id.edtPassword;
                MyCustomEditText myCustomEditText = (MyCustomEditText) ViewBindings.findChildViewById(view, R.id.edtPassword);
                if (myCustomEditText != null) {
                    i = R.id.imgHide;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgHide);
                    if (imageView != null) {
                        i = R.id.lblLogin;
                        MyCustomTextView myCustomTextView2 = (MyCustomTextView) ViewBindings.findChildViewById(view, R.id.lblLogin);
                        if (myCustomTextView2 != null) {
                            i = R.id.lyNoInternet;
                            View findChildViewById = ViewBindings.findChildViewById(view, R.id.lyNoInternet);
                            if (findChildViewById != null) {
                                // The no-internet binding is built before lyProgress is looked up;
                                // if that later lookup fails, this binding is discarded along with
                                // everything else.
                                LayoutNoInternetBinding bind = LayoutNoInternetBinding.bind(findChildViewById);
                                i = R.id.lyProgress;
                                View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.lyProgress);
                                if (findChildViewById2 != null) {
                                    return new ActivityChangePasswordBinding((ConstraintLayout) view, appCompatImageView, myCustomTextView, myCustomEditText, imageView, myCustomTextView2, bind, ProgressViewLayoutBinding.bind(findChildViewById2));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the numeric ID in i
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
