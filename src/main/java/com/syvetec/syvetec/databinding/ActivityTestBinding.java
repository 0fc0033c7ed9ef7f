/*
 * Holds typed references to the views of the activity_test layout, so callers reach them through
 * fields instead of repeated lookups. The two inflate overloads build the view tree from the
 * layout resource and hand its root to bind, which is also the entry point when the tree already
 * exists. bind finds each required child by id in a fixed order and wraps the two included layouts
 * in their own binding objects. It then passes everything to the private constructor, so every
 * field filled from a lookup has passed a null check. If any required view is absent, bind throws
 * instead of returning a partly filled object.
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

import com.arindicatorview.ARIndicatorView;
import com.syvetec.syvetec.R;
import com.syvetec.syvetec.views.MyCustomConstraintLayout;
import com.syvetec.syvetec.views.MyCustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances do not change after construction: all fields are final and set once in the
 * constructor, and an instance can only be obtained through bind or inflate.
 */
public final class ActivityTestBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot; kept private so the ViewBinding method is the only
   * way to read it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar animToolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ARIndicatorView arIndicator;

  /**
   * Same object as rootView: bind casts the root into this field rather than searching for it, so
   * the two always refer to one CoordinatorLayout.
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
   * Included layouts are held as their own binding objects, giving access to the views inside
   * them; lyProgress below works the same way.
   */
  @NonNull
  public final LayoutNoInternetBinding lyNoInternet1;

  @NonNull
  public final ProgressViewLayoutBinding lyProgress;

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
  public final ConstraintLayout root1;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfileNameSingle;

  @NonNull
  public final TextView tvWorkaround;

  /**
   * Private so that instances come only from bind, which has checked each looked-up view for null
   * before passing it here; arguments are stored unchanged, in the same order as the fields.
   */
  private ActivityTestBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar animToolbar,
      @NonNull AppBarLayout appBarLayout, @NonNull ARIndicatorView arIndicator,
      @NonNull CoordinatorLayout clRootContent, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout flBackground, @NonNull AppCompatImageView imgCoin,
      @NonNull AppCompatImageView imgCoin1, @NonNull ImageView imgSyvetec,
      @NonNull ShapeableImageView imgProfile, @NonNull ShapeableImageView imgProfile1,
      @NonNull LinearLayout imgbAvatarWrap, @NonNull ConstraintLayout layTopBar,
      @NonNull MyCustomTextView lblPoints, @NonNull MyCustomTextView lblPoints1,
      @NonNull LayoutNoInternetBinding lyNoInternet1, @NonNull ProgressViewLayoutBinding lyProgress,
      @NonNull ViewPager2 mViewPager, @NonNull ConstraintLayout main,
      @NonNull ImageView mainImageviewPlaceholder,
      @NonNull MyCustomConstraintLayout myCustomConstraintLayout,
      @NonNull MyCustomConstraintLayout myCustomConstraintLayoutAnim,
      @NonNull ConstraintLayout root1, @NonNull TabLayout tabLayout,
      @NonNull TextView tvProfileName, @NonNull TextView tvProfileNameSingle,
      @NonNull TextView tvWorkaround) {
    this.rootView = rootView;
    this.animToolbar = animToolbar;
    this.appBarLayout = appBarLayout;
    this.arIndicator = arIndicator;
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
    this.mViewPager = mViewPager;
    this.main = main;
    this.mainImageviewPlaceholder = mainImageviewPlaceholder;
    this.myCustomConstraintLayout = myCustomConstraintLayout;
    this.myCustomConstraintLayoutAnim = myCustomConstraintLayoutAnim;
    this.root1 = root1;
    this.tabLayout = tabLayout;
    this.tvProfileName = tvProfileName;
    this.tvProfileNameSingle = tvProfileNameSingle;
    this.tvWorkaround = tvWorkaround;
  }

  /**
   * Meets the ViewBinding contract by returning the root with its concrete type, so callers can
   * pass it straight to setContentView without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is inflated detached, without layout parameters taken from a
   * parent.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the method calls addView on
   * it directly.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters, but makes
    // inflate return the layout's own root instead of the parent, which is what bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated activity_test tree, for example one set through setContentView.
   * The root must be a CoordinatorLayout, otherwise the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so after a break this variable still holds
    // the id of the view that was not found.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the labelled block; later
    // views are not examined, so the exception reports only the first missing id. For example, if
    // imgCoin1 is absent, id holds R.id.imgCoin1 when the break happens, and every view after it
    // is skipped.
    missingId: {
      id = R.id.anim_toolbar;
      Toolbar animToolbar = ViewBindings.findChildViewById(rootView, id);
      if (animToolbar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.arIndicator;
      ARIndicatorView arIndicator = ViewBindings.findChildViewById(rootView, id);
      if (arIndicator == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, since findChildViewById only looks
      // among the root's descendants.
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
      // An included layout is located here as a plain View; the views inside it are resolved
      // afterwards by the nested binding's bind call.
      View lyNoInternet1 = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet1 == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_lyNoInternet1 = LayoutNoInternetBinding.bind(lyNoInternet1);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressViewLayoutBinding binding_lyProgress = ProgressViewLayoutBinding.bind(lyProgress);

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

      id = R.id.root1;
      ConstraintLayout root1 = ViewBindings.findChildViewById(rootView, id);
      if (root1 == null) {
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

      // Reached only when every lookup above succeeded; the root is cast again for the rootView
      // field, so rootView and clRootContent hold the same object.
      return new ActivityTestBinding((CoordinatorLayout) rootView, animToolbar, appBarLayout,
          arIndicator, clRootContent, collapsingToolbar, flBackground, imgCoin, imgCoin1,
          imgSyvetec, imgProfile, imgProfile1, imgbAvatarWrap, layTopBar, lblPoints, lblPoints1,
          binding_lyNoInternet1, binding_lyProgress, mViewPager, main, mainImageviewPlaceholder,
          myCustomConstraintLayout, myCustomConstraintLayoutAnim, root1, tabLayout, tvProfileName,
          tvProfileNameSingle, tvWorkaround);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a view this class requires, raised at
    // bind time rather than later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
