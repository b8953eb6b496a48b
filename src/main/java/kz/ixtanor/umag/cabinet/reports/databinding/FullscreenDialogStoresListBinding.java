/*
 * Gives typed access to the views of the fullscreen_dialog_stores_list layout and holds a
 * StoresListModel reference. The static inflate and bind methods go through ViewDataBinding for
 * that layout id, and the overloads without a component use DataBindingUtil's default component.
 * The view fields are set once in the constructor. setModel is abstract, and getModel returns
 * whatever the subclass stored in mModel.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.dash.dialog.StoresListModel;

public abstract class FullscreenDialogStoresListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppBarLayout header;

  @NonNull
  public final AppCompatImageView icArrowBack;

  @NonNull
  public final TextView show;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected StoresListModel mModel;

  /**
   * _localFieldCount reserves observable slots in the base class; the subclass passes 0.
   */
  protected FullscreenDialogStoresListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, AppBarLayout header,
      AppCompatImageView icArrowBack, TextView show, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
    this.icArrowBack = icArrowBack;
    this.show = show;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable StoresListModel model);

  @Nullable
  public StoresListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FullscreenDialogStoresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullscreenDialogStoresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fullscreen_dialog_stores_list. When attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FullscreenDialogStoresListBinding>inflateInternal(inflater, R.layout.fullscreen_dialog_stores_list, root, attachToRoot, component);
  }

  @NonNull
  public static FullscreenDialogStoresListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullscreenDialogStoresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the view is inflated without a parent.
    return ViewDataBinding.<FullscreenDialogStoresListBinding>inflateInternal(inflater, R.layout.fullscreen_dialog_stores_list, null, false, component);
  }

  @NonNull
  public static FullscreenDialogStoresListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullscreenDialogStoresListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fullscreen_dialog_stores_list layout, since the lookup uses
    // that layout id.
    return (FullscreenDialogStoresListBinding)bind(component, view, R.layout.fullscreen_dialog_stores_list);
  }
}
