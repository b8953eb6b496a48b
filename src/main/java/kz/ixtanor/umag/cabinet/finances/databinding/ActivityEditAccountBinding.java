/*
 * Typed holder for the account edit layout: it keeps final references to the layout's views and to
 * the bound edit model. Every inflate and bind overload reaches the data binding library with the
 * edit account layout id, and the shorter ones fill in the default binding component. A subclass
 * supplies setModel and stores the model in the field returned by getModel. The view references
 * are set once in the constructor and never replaced.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout;
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.managment.review_accounts.edit.AccountEditModel;

public abstract class ActivityEditAccountBinding extends ViewDataBinding {
  @NonNull
  public final DeviceCompatTextInputEditText accountNameInput;

  @NonNull
  public final TextInputLayout accountNameLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final TextView create;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final Group groupStartingBalance;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final DeviceCompatTextInputEditText startBalanceInput;

  @NonNull
  public final MultiViewTextInputLayout startBalanceLayout;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until a subclass's setModel stores a model; being Bindable, changes to it can be
   * announced under the model property id.
   */
  @Bindable
  protected AccountEditModel mModel;

  /**
   * The views are found by the caller and stored as given; the observed field count goes to the
   * base class for LiveData tracking.
   */
  protected ActivityEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeviceCompatTextInputEditText accountNameInput, TextInputLayout accountNameLayout,
      AppBarLayout appBarLayout, CoordinatorLayout contentView, TextView create, View divider,
      View divider2, Group groupStartingBalance, MaterialCardView materialCardView3,
      NestedScrollView nestedScrollView, DeviceCompatTextInputEditText startBalanceInput,
      MultiViewTextInputLayout startBalanceLayout, SwitchCompat switchCompat, TextView textView34,
      TextView textView59, TextView textView62, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameInput = accountNameInput;
    this.accountNameLayout = accountNameLayout;
    this.appBarLayout = appBarLayout;
    this.contentView = contentView;
    this.create = create;
    this.divider = divider;
    this.divider2 = divider2;
    this.groupStartingBalance = groupStartingBalance;
    this.materialCardView3 = materialCardView3;
    this.nestedScrollView = nestedScrollView;
    this.startBalanceInput = startBalanceInput;
    this.startBalanceLayout = startBalanceLayout;
    this.switchCompat = switchCompat;
    this.textView34 = textView34;
    this.textView59 = textView59;
    this.textView62 = textView62;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable AccountEditModel model);

  @Nullable
  public AccountEditModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and attaches to no parent, since the two-argument
    // overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null and is handed to the library unchanged.
    return ViewDataBinding.<ActivityEditAccountBinding>inflateInternal(inflater, R.layout.activity_edit_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAccountBinding>inflateInternal(inflater, R.layout.activity_edit_account, null, false, component);
  }

  @NonNull
  public static ActivityEditAccountBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (ActivityEditAccountBinding)bind(component, view, R.layout.activity_edit_account);
  }
}
