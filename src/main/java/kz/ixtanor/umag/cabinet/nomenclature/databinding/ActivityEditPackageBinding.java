/*
 * Abstract binding for the package editing layout: it holds non-null references to the screen's
 * views, the bindings of its four included cards, and the bindable EditPackageModel. The static
 * inflate and bind methods create an instance for activity_edit_package or attach one to an
 * existing view. The overloads without a component delegate to the component forms, passing the
 * default DataBindingUtil component. Subclasses implement setModel, which stores the model that
 * getModel returns.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.EditPackageModel;

public abstract class ActivityEditPackageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView apply;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ContentProductMainDataBinding mainDataCard;

  @NonNull
  public final ContentPackageComponentsBinding packageComponentsCard;

  @NonNull
  public final ContentPackagePricesCardBinding pricesCard;

  @NonNull
  public final ContentQuickProductCardBinding quickProductCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the implementing class's setModel and read back by getModel; it is null until a
   * model is set.
   */
  @Bindable
  protected EditPackageModel mModel;

  /**
   * Receives views already looked up by the subclass. The int is the number of observable slots
   * the base class tracks for this binding.
   */
  protected ActivityEditPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatTextView apply, CoordinatorLayout coordinatorLayout,
                                       ContentProductMainDataBinding mainDataCard,
                                       ContentPackageComponentsBinding packageComponentsCard,
                                       ContentPackagePricesCardBinding pricesCard,
                                       ContentQuickProductCardBinding quickProductCard,
                                       NestedScrollView scrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.coordinatorLayout = coordinatorLayout;
    this.mainDataCard = mainDataCard;
    this.packageComponentsCard = packageComponentsCard;
    this.pricesCard = pricesCard;
    this.quickProductCard = quickProductCard;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable EditPackageModel model);

  @Nullable
  public EditPackageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityEditPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component means a component set through DataBindingUtil applies here as
    // well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding; when attachToRoot is true, the inflated view is added to
    // root.
    return ViewDataBinding.<ActivityEditPackageBinding>inflateInternal(inflater, R.layout.activity_edit_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view itself.
    return ViewDataBinding.<ActivityEditPackageBinding>inflateInternal(inflater, R.layout.activity_edit_package, null, false, component);
  }

  public static ActivityEditPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from the
    // activity_edit_package layout.
    return (ActivityEditPackageBinding)bind(component, view, R.layout.activity_edit_package);
  }
}
