/*
 * Typed holder for the account details layout: it keeps final references to the layout's views and
 * to the bound details model, and offers static ways to inflate the layout or attach to an
 * existing view. Every inflate and bind overload reaches the data binding library with this
 * layout's resource id, and the shorter ones fill in the default binding component. The concrete
 * subclass supplies setModel, which stores the model in the field returned by getModel and
 * triggers a rebind.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.managment.review_accounts.details.AccountDetailsModel;

public abstract class ActivityAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setModel; being Bindable, changes to it can be announced under the
   * model property id.
   */
  @Bindable
  protected AccountDetailsModel mModel;

  /**
   * The observed field count goes to the base class so it can track that many LiveData sources;
   * the views arrive already found by the caller and are stored as given.
   */
  protected ActivityAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout contentView, TextView textView34,
      TextView textView56, TextView textView57, TextView textView58, TextView textView59,
      TextView textView61, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentView = contentView;
    this.textView34 = textView34;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView61 = textView61;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable AccountDetailsModel model);

  @Nullable
  public AccountDetailsModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root may also be null, as the
    // component-only overload passes.
    return ViewDataBinding.<ActivityAccountDetailsBinding>inflateInternal(inflater, R.layout.activity_account_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountDetailsBinding>inflateInternal(inflater, R.layout.activity_account_details, null, false, component);
  }

  @NonNull
  public static ActivityAccountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (ActivityAccountDetailsBinding)bind(component, view, R.layout.activity_account_details);
  }
}
