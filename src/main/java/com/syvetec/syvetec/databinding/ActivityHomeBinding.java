/*
 * Binds the activity_home layout to typed fields. inflate builds the view tree without attaching
 * it and hands its root to bind. bind looks up each required child by id in a fixed order and
 * passes them all to the private constructor. The current id is kept in a local, so the first
 * lookup that returns null leaves the labelled block and becomes a NullPointerException naming
 * that resource. Two included layouts are wrapped in their own binding classes through their bind
 * methods, and every field is final, so each keeps the same view for the binding's life.
 */
package com.syvetec.syvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syvetec.syvetec.R;
import com.syvetec.syvetec.ui.scrollpager.AutoScrollCircularPagerView;
import com.syvetec.syvetec.views.MyCustomConstraintLayout;
import com.syvetec.syvetec.views.MyCustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * An instance exists only after bind has found every required view, so no field is null once it is
 * built.
 */
public final class ActivityHomeBinding implements ViewBinding {
    /**
     * The view passed to bind, exposed only through getRoot; it is the same object as
     * clRootContent.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar animToolbar;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Not looked up by id: bind casts the root itself into this field.
     */
    @NonNull
    public final CoordinatorLayout clRootContent;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final FrameLayout flBackground;

    @NonNull
    public final AppCompatImageView imgCoin;

    @NonNull
    public final AppCompatImageView imgCoin1;

    @NonNull
    public final ImageView imgSyvetec;

    @NonNull
    public final ShapeableImageView imgProfile;

    @NonNull
    public final ShapeableImageView imgProfile1;

    @NonNull
    public final LinearLayout imgbAvatarWrap;

    @NonNull
    public final ConstraintLayout layTopBar;

    @NonNull
    public final MyCustomTextView lblPoints;

    @NonNull
    public final MyCustomTextView lblPoints1;

    /**
     * Binding for the included layout found under lyNoInternet1, created with
     * LayoutNoInternetBinding.bind; its children are reached through this object rather than
     * through a raw View.
     */
    @NonNull
    public final LayoutNoInternetBinding lyNoInternet1;

    /**
     * Binding for the included layout found under lyProgress, created with
     * ProgressViewLayoutBinding.bind.
     */
    @NonNull
    public final ProgressViewLayoutBinding lyProgress;

    @NonNull
    public final AutoScrollCircularPagerView mPager;

    @NonNull
    public final ViewPager2 mViewPager;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ImageView mainImageviewPlaceholder;

    @NonNull
    public final MyCustomConstraintLayout myCustomConstraintLayout;

    @NonNull
    public final MyCustomConstraintLayout myCustomConstraintLayoutAnim;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvProfileName;

    @NonNull
    public final TextView tvProfileNameSingle;

    @NonNull
    public final TextView tvWorkaround;

    /**
     * Private, so only bind creates instances, and only after every lookup has succeeded; the
     * arguments are stored as given, in field order.
     */
    private ActivityHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar animToolbar,
            @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout clRootContent,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout flBackground,
            @NonNull AppCompatImageView imgCoin, @NonNull AppCompatImageView imgCoin1, @NonNull ImageView imgSyvetec,
            @NonNull ShapeableImageView imgProfile, @NonNull ShapeableImageView imgProfile1,
            @NonNull LinearLayout imgbAvatarWrap, @NonNull ConstraintLayout layTopBar,
            @NonNull MyCustomTextView lblPoints, @NonNull MyCustomTextView lblPoints1,
            @NonNull LayoutNoInternetBinding lyNoInternet1, @NonNull ProgressViewLayoutBinding lyProgress,
            @NonNull AutoScrollCircularPagerView mPager, @NonNull ViewPager2 mViewPager,
            @NonNull ConstraintLayout main, @NonNull ImageView mainImageviewPlaceholder,
            @NonNull MyCustomConstraintLayout myCustomConstraintLayout,
            @NonNull MyCustomConstraintLayout myCustomConstraintLayoutAnim, @NonNull TabLayout tabLayout,
            @NonNull TextView tvProfileName, @NonNull TextView tvProfileNameSingle,
            @NonNull TextView tvWorkaround) {
        this.rootView = rootView;
        this.animToolbar = animToolbar;
        this.appBarLayout = appBarLayout;
        this.clRootContent = clRootContent;
        this.collapsingToolbar = collapsingToolbar;
        this.flBackground = flBackground;
        this.imgCoin = imgCoin;
        this.imgCoin1 = imgCoin1;
        this.imgSyvetec = imgSyvetec;
        this.imgProfile = imgProfile;
        this.imgProfile1 = imgProfile1;
        this.imgbAvatarWrap = imgbAvatarWrap;
        this.layTopBar = layTopBar;
        this.lblPoints = lblPoints;
        this.lblPoints1 = lblPoints1;
        this.lyNoInternet1 = lyNoInternet1;
        this.lyProgress = lyProgress;
        this.mPager = mPager;
        this.mViewPager = mViewPager;
        this.main = main;
        this.mainImageviewPlaceholder = mainImageviewPlaceholder;
        this.myCustomConstraintLayout = myCustomConstraintLayout;
        this.myCustomConstraintLayoutAnim = myCustomConstraintLayoutAnim;
        this.tabLayout = tabLayout;
        this.tvProfileName = tvProfileName;
        this.tvProfileNameSingle = tvProfileNameSingle;
        this.tvWorkaround = tvWorkaround;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching, so LayoutInflater applies no parent-derived LayoutParams
     * to the root.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to LayoutInflater.inflate only so the root's layout attributes become
     * LayoutParams, and attaching is always done here with addView; if attachToParent is true,
     * parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so a layout lacking a required id fails here with the
        // exception from bind.
        return bind(root);
    }

    /**
     * Works on any view whose descendants hold every required id; the root must be a
     * CoordinatorLayout, or a cast below throws ClassCastException.
     */
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup sets id first and breaks on null, so the code after this block runs only on
        // failure. For example, if anim_toolbar is found but app_bar_layout is not, id still holds
        // R.id.app_bar_layout at the break and no later lookup runs.
        missingId: {
            id = R.id.anim_toolbar;
            // ViewBindings.findChildViewById searches the root's descendants, not the root itself,
            // and returns null for a missing id instead of throwing.
            Toolbar animToolbar = ViewBindings.findChildViewById(rootView, id);
            if (animToolbar == null) {
                break missingId;
            }

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because findChildViewById skips the root
            // view; a root of another type throws ClassCastException here, after the first two
            // lookups.
            CoordinatorLayout clRootContent = (CoordinatorLayout) rootView;

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.fl_background;
            FrameLayout flBackground = ViewBindings.findChildViewById(rootView, id);
            if (flBackground == null) {
                break missingId;
            }

            id = R.id.imgCoin;
            AppCompatImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
            if (imgCoin == null) {
                break missingId;
            }

            id = R.id.imgCoin1;
            AppCompatImageView imgCoin1 = ViewBindings.findChildViewById(rootView, id);
            if (imgCoin1 == null) {
                break missingId;
            }

            id = R.id.imgSyvetec;
            ImageView imgSyvetec = ViewBindings.findChildViewById(rootView, id);
            if (imgSyvetec == null) {
                break missingId;
            }

            id = R.id.imgProfile;
            ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }

            id = R.id.imgProfile1;
            ShapeableImageView imgProfile1 = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile1 == null) {
                break missingId;
            }

            id = R.id.imgb_avatar_wrap;
            LinearLayout imgbAvatarWrap = ViewBindings.findChildViewById(rootView, id);
            if (imgbAvatarWrap == null) {
                break missingId;
            }

            id = R.id.layTopBar;
            ConstraintLayout layTopBar = ViewBindings.findChildViewById(rootView, id);
            if (layTopBar == null) {
                break missingId;
            }

            id = R.id.lblPoints;
            MyCustomTextView lblPoints = ViewBindings.findChildViewById(rootView, id);
            if (lblPoints == null) {
                break missingId;
            }

            id = R.id.lblPoints1;
            MyCustomTextView lblPoints1 = ViewBindings.findChildViewById(rootView, id);
            if (lblPoints1 == null) {
                break missingId;
            }

            id = R.id.lyNoInternet1;
            // Looked up as a plain View because the included layout is wrapped by its own binding
            // class; a null here is reported like any other missing id.
            View lyNoInternet1 = ViewBindings.findChildViewById(rootView, id);
            if (lyNoInternet1 == null) {
                break missingId;
            }
            // Hands the included layout's own child lookups to LayoutNoInternetBinding.bind; any
            // exception it throws propagates out of this method unchanged.
            LayoutNoInternetBinding binding_lyNoInternet1 = LayoutNoInternetBinding.bind(lyNoInternet1);

            id = R.id.lyProgress;
            View lyProgress = ViewBindings.findChildViewById(rootView, id);
            if (lyProgress == null) {
                break missingId;
            }
            ProgressViewLayoutBinding binding_lyProgress = ProgressViewLayoutBinding.bind(lyProgress);

            id = R.id.mPager;
            AutoScrollCircularPagerView mPager = ViewBindings.findChildViewById(rootView, id);
            if (mPager == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            id = R.id.main;
            ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.main_imageview_placeholder;
            ImageView mainImageviewPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (mainImageviewPlaceholder == null) {
                break missingId;
            }

            id = R.id.myCustomConstraintLayout;
            MyCustomConstraintLayout myCustomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (myCustomConstraintLayout == null) {
                break missingId;
            }

            id = R.id.myCustomConstraintLayoutAnim;
            MyCustomConstraintLayout myCustomConstraintLayoutAnim = ViewBindings.findChildViewById(rootView, id);
            if (myCustomConstraintLayoutAnim == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_profile_name;
            TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileName == null) {
                break missingId;
            }

            id = R.id.tv_profile_name_single;
            TextView tvProfileNameSingle = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileNameSingle == null) {
                break missingId;
            }

            id = R.id.tv_workaround;
            TextView tvWorkaround = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkaround == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded; the root is cast again for rootView,
            // so rootView and clRootContent are one object.
            return new ActivityHomeBinding((CoordinatorLayout) rootView, animToolbar, appBarLayout, clRootContent,
                    collapsingToolbar, flBackground, imgCoin, imgCoin1, imgSyvetec, imgProfile, imgProfile1,
                    imgbAvatarWrap, layTopBar, lblPoints, lblPoints1, binding_lyNoInternet1, binding_lyProgress,
                    mPager, mViewPager, main, mainImageviewPlaceholder, myCustomConstraintLayout,
                    myCustomConstraintLayoutAnim, tabLayout, tvProfileName, tvProfileNameSingle, tvWorkaround);
        }
        // Turns the numeric id left by the failed lookup into its full resource name, so the
        // message names the view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown at bind time with that name appended, so callers learn which required view the
        // layout lacks before any field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
