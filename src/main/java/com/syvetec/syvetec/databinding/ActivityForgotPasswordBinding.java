/*
 * Holds typed references to the views of the forgot-password layout, with two included layouts
 * wrapped in their own bindings. inflate creates the layout unattached, optionally adds it to a
 * parent, and hands it to bind. bind resolves each required child by ID in a fixed order and
 * throws on the first one it cannot find, so a returned instance always has every field non-null.
 */
package com.syvetec.syvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvetec.syvetec.R;
import com.syvetec.syvetec.views.MyCustomEditText;
import com.syvetec.syvetec.views.MyCustomTextView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
    public final AppCompatImageView appLogo;
    public final MyCustomTextView btnGetPassword;
    public final MyCustomEditText edtEmail;
    public final MyCustomTextView lblLogin;
    /**
     * Private; callers reach it only via getRoot, which returns the ConstraintLayout that was
     * passed to bind.
     */
    private final ConstraintLayout rootView;
    public final LayoutNoInternetBinding lyNoInternet;
    public final ProgressViewLayoutBinding lyProgress;

    private ActivityForgotPasswordBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, MyCustomTextView myCustomTextView, MyCustomEditText myCustomEditText, MyCustomTextView myCustomTextView2, LayoutNoInternetBinding layoutNoInternetBinding, ProgressViewLayoutBinding progressViewLayoutBinding) {
        this.rootView = constraintLayout;
        this.appLogo = appCompatImageView;
        this.btnGetPassword = myCustomTextView;
        this.edtEmail = myCustomEditText;
        this.lblLogin = myCustomTextView2;
        this.lyNoInternet = layoutNoInternetBinding;
        this.lyProgress = progressViewLayoutBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityForgotPasswordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching is never delegated to the inflater; when z is true, the view is added here, so
     * viewGroup must not be null in that case.
     */
    public static ActivityForgotPasswordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_forgot_password, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Throws a ClassCastException instead of the missing-view message if every child is found but
     * view is not a ConstraintLayout.
     */
    public static ActivityForgotPasswordBinding bind(View view) {
        // Each reassignment of i records the ID about to be searched, so the final throw reports
        // exactly the first lookup that came back null.
        int i = R.id.appLogo;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.appLogo);
        if (appCompatImageView != null) {
            i = R.id.btnGetPassword;
            MyCustomTextView myCustomTextView = (MyCustomTextView) ViewBindings.findChildViewById(view, R.id.btnGetPassword);
            if (myCustomTextView != null) {
                i = R.id.edtEmail;
                MyCustomEditText myCustomEditText = (MyCustomEditText) ViewBindings.findChildViewById(view, R.id.edtEmail);
                if (myCustomEditText != null) {
                    i = R.id.lblLogin;
                    MyCustomTextView myCustomTextView2 = (MyCustomTextView) ViewBindings.findChildViewById(view, R.id.lblLogin);
                    if (myCustomTextView2 != null) {
                        i = R.id.lyNoInternet;
                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.lyNoInternet);
                        if (findChildViewById != null) {
                            // Wrapping happens as soon as the included view is found; its own bind
                            // may throw if that included layout lacks its expected children.
                            LayoutNoInternetBinding bind = LayoutNoInternetBinding.bind(findChildViewById);
                            i = R.id.lyProgress;
                            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.lyProgress);
                            if (findChildViewById2 != null) {
                                return new ActivityForgotPasswordBinding((ConstraintLayout) view, appCompatImageView, myCustomTextView, myCustomEditText, myCustomTextView2, bind, ProgressViewLayoutBinding.bind(findChildViewById2));
                            }
                        }
                    }
                }
            }
        }
        // Only reachable when a lookup failed; the resource name of i, rather than the raw number,
        // makes the message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
