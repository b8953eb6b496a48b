/*
 * Holds typed references to a tutorial screen's app bar, toolbar, a plain view, a ViewPager and a
 * LinearLayout named sliderDots. Static factories inflate this screen's layout or bind an already
 * inflated view, using the default binding component unless a deprecated overload receives one.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import kz.ixtanor.umag.cabinet.finances.R;

/**
 * Declares no variables; a subclass supplies the observed-field count and every view, all of them
 * marked non-null.
 */
public abstract class ActivityKaspiTutorialBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view reference is stored once in a final field, so the binding never re-points it.
   */
  protected ActivityKaspiTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout sliderDots, Toolbar toolbar, View view,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.sliderDots = sliderDots;
    this.toolbar = toolbar;
    this.view = view;
    this.viewPager = viewPager;
  }

  /**
   * Delegates with the default component taken from DataBindingUtil.
   */
  @NonNull
  public static ActivityKaspiTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root and attaches it only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityKaspiTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKaspiTutorialBinding>inflateInternal(inflater, R.layout.activity_kaspi_tutorial, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ActivityKaspiTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKaspiTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKaspiTutorialBinding>inflateInternal(inflater, R.layout.activity_kaspi_tutorial, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one, then casts the result to
   * this type.
   */
  public static ActivityKaspiTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKaspiTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKaspiTutorialBinding)bind(component, view, R.layout.activity_kaspi_tutorial);
  }
}
