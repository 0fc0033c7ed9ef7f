/*
 * Binds the home screen layout, which holds an app bar with a collapsing toolbar and pinned
 * toolbar, a scroll container, a pager, a ViewPager2 with tabs, and three included layouts wrapped
 * in their own bindings. inflate creates the layout unattached and passes it to bind. bind
 * resolves fourteen children in a fixed order, wraps the included views, and passes everything to
 * the private constructor. Any child that is not found stops the process with an exception naming
 * its ID. The root ConstraintLayout is stored twice, as rootView and as clRootContent.
 */
package com.syvetec.syvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syvetec.syvetec.R;
import com.syvetec.syvetec.ui.scrollpager.AutoScrollCircularPagerView;
import com.syvetec.syvetec.views.MyCustomConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHome2Binding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final NestedScrollView caseDetailCMainContainer;
    /**
     * Not looked up by ID: bind passes the root view itself here, so this field and getRoot()
     * return the same object.
     */
    public final ConstraintLayout clRootContent;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final MyCustomConstraintLayout layRssFeed;
    /**
     * Three fields hold nested binding objects, not views; their own fields give access to the
     * included layouts' children.
     */
    public final ToolbarHomeBinding layTopBar;
    public final LayoutNoInternetBinding lyNoInternet;
    public final ProgressViewLayoutBinding lyProgress;
    public final MyCustomConstraintLayout mDataLayout;
    public final AutoScrollCircularPagerView mPager;
    public final ViewPager2 mViewPager;
    public final Toolbar pinToolbar;
    private final ConstraintLayout rootView;
    public final TabLayout tabLayout;
    /**
     * Kept as a plain View because bind stores the found child without any cast.
     */
    public final View viewTabSpace;

    /**
     * Arguments are positional and several share a type: two ConstraintLayouts, two
     * MyCustomConstraintLayouts, and three bindings. Swapping any of them at the call site would
     * compile but assign the wrong view to a field.
     */
    private ActivityHome2Binding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout2, NestedScrollView nestedScrollView, ConstraintLayout constraintLayout2, CollapsingToolbarLayout collapsingToolbarLayout, MyCustomConstraintLayout myCustomConstraintLayout, ToolbarHomeBinding toolbarHomeBinding, LayoutNoInternetBinding layoutNoInternetBinding, ProgressViewLayoutBinding progressViewLayoutBinding, MyCustomConstraintLayout myCustomConstraintLayout2, AutoScrollCircularPagerView autoScrollCircularPagerView, ViewPager2 viewPager2, Toolbar toolbar, TabLayout tabLayout2, View view) {
        this.rootView = constraintLayout;
        this.appBarLayout = appBarLayout2;
        this.caseDetailCMainContainer = nestedScrollView;
        this.clRootContent = constraintLayout2;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.layRssFeed = myCustomConstraintLayout;
        this.layTopBar = toolbarHomeBinding;
        this.lyNoInternet = layoutNoInternetBinding;
        this.lyProgress = progressViewLayoutBinding;
        this.mDataLayout = myCustomConstraintLayout2;
        this.mPager = autoScrollCircularPagerView;
        this.mViewPager = viewPager2;
        this.pinToolbar = toolbar;
        this.tabLayout = tabLayout2;
        this.viewTabSpace = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityHome2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches the view; a true z adds it here, and then viewGroup must be
     * non-null or addView throws a NullPointerException.
     */
    public static ActivityHome2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_home2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in the order of the constructor parameters, and each nested if proceeds only
     * when the previous result was non-null, so the first missing view ends the chain.
     */
    public static ActivityHome2Binding bind(View view) {
        // i always holds the ID of the lookup in progress; for example, if mPager is missing, the
        // checks before it pass, i is R.id.mPager, and that name appears in the exception.
        int i = R.id.app_bar_layout;
        AppBarLayout appBarLayout2 = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar_layout);
        if (appBarLayout2 != null) {
            i = R.id.caseDetailCMainContainer;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.caseDetailCMainContainer);
            if (nestedScrollView != null) {
                // The cast happens only after the first two lookups succeed, so a root of the
                // wrong type with a missing app_bar_layout reports the missing view rather than a
                // ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.collapsing_toolbar;
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsing_toolbar);
                if (collapsingToolbarLayout != null) {
                    i = R.id.layRssFeed;
                    MyCustomConstraintLayout myCustomConstraintLayout = (MyCustomConstraintLayout) ViewBindings.findChildViewById(view, R.id.layRssFeed);
                    if (myCustomConstraintLayout != null) {
                        i = R.id.layTopBar;
                        // The top bar is an included layout, so it is found as a plain View and
                        // then wrapped by ToolbarHomeBinding.bind, which may itself throw if that
                        // layout lacks its own children.
                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.layTopBar);
                        if (findChildViewById != null) {
                            ToolbarHomeBinding bind = ToolbarHomeBinding.bind(findChildViewById);
                            i = R.id.lyNoInternet;
                            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.lyNoInternet);
                            if (findChildViewById2 != null) {
                                // The no-internet and progress includes are wrapped in the same
                                // way; each nested bind runs before the next lookup, so a failure
                                // later in the chain discards the bindings already built.
                                LayoutNoInternetBinding bind2 = LayoutNoInternetBinding.bind(findChildViewById2);
                                i = R.id.lyProgress;
                                View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.lyProgress);
                                if (findChildViewById3 != null) {
                                    ProgressViewLayoutBinding bind3 = ProgressViewLayoutBinding.bind(findChildViewById3);
                                    i = R.id.mDataLayout;
                                    MyCustomConstraintLayout myCustomConstraintLayout2 = (MyCustomConstraintLayout) ViewBindings.findChildViewById(view, R.id.mDataLayout);
                                    if (myCustomConstraintLayout2 != null) {
                                        i = R.id.mPager;
                                        AutoScrollCircularPagerView autoScrollCircularPagerView = (AutoScrollCircularPagerView) ViewBindings.findChildViewById(view, R.id.mPager);
                                        if (autoScrollCircularPagerView != null) {
                                            i = R.id.mViewPager;
                                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.mViewPager);
                                            if (viewPager2 != null) {
                                                i = R.id.pinToolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.pinToolbar);
                                                if (toolbar != null) {
                                                    i = R.id.tabLayout;
                                                    TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                                                    if (tabLayout2 != null) {
                                                        i = R.id.viewTabSpace;
                                                        // The final lookup is used without any cast; it
                                                        // becomes viewTabSpace.
                                                        View findChildViewById4 = ViewBindings.findChildViewById(view, R.id.viewTabSpace);
                                                        if (findChildViewById4 != null) {
                                                            // constraintLayout is passed twice, as the root and
                                                            // as clRootContent; the other arguments follow the
                                                            // constructor's parameter order exactly.
                                                            ActivityHome2Binding activityHome2Binding = new ActivityHome2Binding(constraintLayout, appBarLayout2, nestedScrollView, constraintLayout, collapsingToolbarLayout, myCustomConstraintLayout, bind, bind2, bind3, myCustomConstraintLayout2, autoScrollCircularPagerView, viewPager2, toolbar, tabLayout2, findChildViewById4);
                                                            return activityHome2Binding;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName converts the numeric ID stored
        // in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
