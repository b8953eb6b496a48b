/*
 * Declares the typed binding for activity_nomenclature_details: public fields for the coordinator
 * layout, toolbar and view pager, two bindable variables (a loading state and a message LiveData),
 * and static factories. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those inflate the fixed
 * layout through ViewDataBinding.inflateInternal, and bind does the same for a view that already
 * exists. The setters are abstract, so the concrete subclass owns change tracking and rebinding.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import kz.pelnera.android.umag.base.repository.tools.LoadingState;
import kz.pelnera.android.umag.utils.StringValue;
import kz.ixtanor.umag.cabinet.nomenclature.R;

public abstract class ActivityNomenclatureDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the last value passed to setLoadingState. The getter returns it unchanged.
   */
  @Bindable
  protected LoadingState mLoadingState;

  @Bindable
  protected MutableLiveData<StringValue> mMessage;

  /**
   * _localFieldCount sizes the base class's observer slots. The concrete binding passes 1, the
   * slot used for the message LiveData.
   */
  protected ActivityNomenclatureDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout root, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setLoadingState(@Nullable LoadingState loadingState);

  @Nullable
  public LoadingState getLoadingState() {
    return mLoadingState;
  }

  public abstract void setMessage(@Nullable MutableLiveData<StringValue> message);

  @Nullable
  public MutableLiveData<StringValue> getMessage() {
    return mMessage;
  }

  @NonNull
  public static ActivityNomenclatureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths end in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNomenclatureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed, so the result is always a binding for activity_nomenclature_details.
    return ViewDataBinding.<ActivityNomenclatureDetailsBinding>inflateInternal(inflater, R.layout.activity_nomenclature_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNomenclatureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNomenclatureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityNomenclatureDetailsBinding>inflateInternal(inflater, R.layout.activity_nomenclature_details, null, false, bindingComponent);
  }

  public static ActivityNomenclatureDetailsBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNomenclatureDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityNomenclatureDetailsBinding)bind(bindingComponent, view, R.layout.activity_nomenclature_details);
  }
}
