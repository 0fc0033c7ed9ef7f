/*
 * Binds the activity_login layout to typed fields. inflate builds the tree unattached and hands
 * the root to bind, which finds nine child views and two included layouts by id in a fixed order.
 * Each lookup records its id before the null check, so the first null result leaves the labelled
 * block and becomes a NullPointerException naming that resource. Included layouts are wrapped
 * through their own bind methods, and the private constructor runs only after every lookup has
 * succeeded.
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

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The view passed to bind, returned by getRoot; no field here holds the root, since conMain is
     * a child found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appLogo;

    @NonNull
    public final MyCustomTextView btnLogin;

    @NonNull
    public final ConstraintLayout conMain;

    @NonNull
    public final MyCustomEditText edtEmail;

    @NonNull
    public final MyCustomEditText edtPassword;

    @NonNull
    public final ImageView imgHide;

    @NonNull
    public final MyCustomTextView lblForgotPassword;

    @NonNull
    public final MyCustomTextView lblLogin;

    @NonNull
    public final MyCustomTextView lblRegister;

    /**
     * Binding for the included layout under lyNoInternet, made by LayoutNoInternetBinding.bind, so
     * its children are reached through this object.
     */
    @NonNull
    public final LayoutNoInternetBinding lyNoInternet;

    /**
     * Binding for the included layout under lyProgress, made by ProgressViewLayoutBinding.bind.
     */
    @NonNull
    public final ProgressViewLayoutBinding lyProgress;

    /**
     * Private, so instances come only from bind, with every argument already checked for null.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView appLogo,
            @NonNull MyCustomTextView btnLogin, @NonNull ConstraintLayout conMain, @NonNull MyCustomEditText edtEmail,
            @NonNull MyCustomEditText edtPassword, @NonNull ImageView imgHide,
            @NonNull MyCustomTextView lblForgotPassword, @NonNull MyCustomTextView lblLogin,
            @NonNull MyCustomTextView lblRegister, @NonNull LayoutNoInternetBinding lyNoInternet,
            @NonNull ProgressViewLayoutBinding lyProgress) {
        this.rootView = rootView;
        this.appLogo = appLogo;
        this.btnLogin = btnLogin;
        this.conMain = conMain;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.imgHide = imgHide;
        this.lblForgotPassword = lblForgotPassword;
        this.lblLogin = lblLogin;
        this.lblRegister = lblRegister;
        this.lyNoInternet = lyNoInternet;
        this.lyProgress = lyProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no parent-derived LayoutParams and is left unattached.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for LayoutParams, and attaching is done with
     * addView; attachToParent true requires a non-null parent.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the order below and stop at the first null. For example, if appLogo
        // through edtEmail exist but edtPassword does not, id holds R.id.edtPassword at the break,
        // and the lookups for imgHide onward never run.
        missingId: {
            id = R.id.appLogo;
            // findChildViewById searches below the root and returns null, rather than throwing,
            // for an absent id.
            AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
            if (appLogo == null) {
                break missingId;
            }

            id = R.id.btnLogin;
            MyCustomTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.conMain;
            ConstraintLayout conMain = ViewBindings.findChildViewById(rootView, id);
            if (conMain == null) {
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

            id = R.id.imgHide;
            ImageView imgHide = ViewBindings.findChildViewById(rootView, id);
            if (imgHide == null) {
                break missingId;
            }

            id = R.id.lblForgotPassword;
            MyCustomTextView lblForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (lblForgotPassword == null) {
                break missingId;
            }

            id = R.id.lblLogin;
            MyCustomTextView lblLogin = ViewBindings.findChildViewById(rootView, id);
            if (lblLogin == null) {
                break missingId;
            }

            id = R.id.lblRegister;
            MyCustomTextView lblRegister = ViewBindings.findChildViewById(rootView, id);
            if (lblRegister == null) {
                break missingId;
            }

            id = R.id.lyNoInternet;
            // Found as a plain View because the included layout is wrapped by its own binding
            // class below.
            View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (lyNoInternet == null) {
                break missingId;
            }
            // Hands the included layout's child lookups to LayoutNoInternetBinding.bind; any
            // exception it throws leaves this method unchanged.
            LayoutNoInternetBinding binding_lyNoInternet = LayoutNoInternetBinding.bind(lyNoInternet);

            id = R.id.lyProgress;
            View lyProgress = ViewBindings.findChildViewById(rootView, id);
            if (lyProgress == null) {
                break missingId;
            }
            ProgressViewLayoutBinding binding_lyProgress = ProgressViewLayoutBinding.bind(lyProgress);

            // The only cast of the root in this method, so a root that is not a ConstraintLayout
            // throws ClassCastException only after every lookup has succeeded.
            return new ActivityLoginBinding((ConstraintLayout) rootView, appLogo, btnLogin, conMain, edtEmail,
                    edtPassword, imgHide, lblForgotPassword, lblLogin, lblRegister, binding_lyNoInternet,
                    binding_lyProgress);
        }
        // Converts the id left by the failed lookup into its full resource name, so the message
        // names the missing view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
