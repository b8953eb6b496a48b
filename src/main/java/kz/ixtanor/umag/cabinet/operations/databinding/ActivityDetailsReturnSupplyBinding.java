/*
 * Gives typed access to the views of the activity_details_return_supply layout and holds its two
 * binding variables: the details model and a BooleanLiveData for the additional buttons. The
 * constructor hands in the views once, and final fields keep them. Subclasses implement the
 * abstract setters that write the variables, and plain getters read them back. The static inflate
 * and bind methods are the entry points: each short form fills in DataBindingUtil's default
 * component and passes to the longer form, which calls ViewDataBinding's inflateInternal or bind
 * with this layout's resource id.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.supply_return.details.DetailsReturnSupplyModel;

public abstract class ActivityDetailsReturnSupplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPayment;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout detailedInfoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView showHideButton;

  @NonNull
  public final TextView supplyId;

  @NonNull
  public final TextView supplyStatus;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalSum;

  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  /**
   * Last model passed to setModel, null until one is set; the subclass reads it when it rebinds
   * the views.
   */
  @Bindable
  protected DetailsReturnSupplyModel mModel;

  /**
   * Last value passed to setAreAdditionalButtonsShown; the getter below returns it unchanged.
   */
  @Bindable
  protected BooleanLiveData mAreAdditionalButtonsShown;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * registers. Each view argument is stored in the field of the same name, so callers must pass
   * the views in exactly this parameter order.
   */
  protected ActivityDetailsReturnSupplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addPayment, AppBarLayout appBarLayout,
      ConstraintLayout constraintLayout12, LinearLayout contentView,
      LinearLayout detailedInfoLayout, RecyclerView recyclerView, AppCompatImageView showHideButton,
      TextView supplyId, TextView supplyStatus, TextView textView37, TextView textView77,
      TextView textView78, TextView textView79, TextView textView80, TextView textView81,
      TextView textView82, Toolbar toolbar, TextView totalSum, View view, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPayment = addPayment;
    this.appBarLayout = appBarLayout;
    this.constraintLayout12 = constraintLayout12;
    this.contentView = contentView;
    this.detailedInfoLayout = detailedInfoLayout;
    this.recyclerView = recyclerView;
    this.showHideButton = showHideButton;
    this.supplyId = supplyId;
    this.supplyStatus = supplyStatus;
    this.textView37 = textView37;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.toolbar = toolbar;
    this.totalSum = totalSum;
    this.view = view;
    this.view3 = view3;
  }

  /**
   * The implementation stores the model and decides whether a rebind follows; getModel only reads
   * the stored field.
   */
  public abstract void setModel(@Nullable DetailsReturnSupplyModel model);

  @Nullable
  public DetailsReturnSupplyModel getModel() {
    return mModel;
  }

  public abstract void setAreAdditionalButtonsShown(
      @Nullable BooleanLiveData areAdditionalButtonsShown);

  @Nullable
  public BooleanLiveData getAreAdditionalButtonsShown() {
    return mAreAdditionalButtonsShown;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static ActivityDetailsReturnSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailsReturnSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_details_return_supply and builds the binding through
    // ViewDataBinding.inflateInternal, typed to this class.
    return ViewDataBinding.<ActivityDetailsReturnSupplyBinding>inflateInternal(inflater, R.layout.activity_details_return_supply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ActivityDetailsReturnSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailsReturnSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the inflated view detached; the caller adds it
    // where needed.
    return ViewDataBinding.<ActivityDetailsReturnSupplyBinding>inflateInternal(inflater, R.layout.activity_details_return_supply, null, false, component);
  }

  /**
   * For a view already inflated from this layout; bind with the default component produces the
   * binding.
   */
  public static ActivityDetailsReturnSupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDetailsReturnSupplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type for this layout's resource id.
    return (ActivityDetailsReturnSupplyBinding)bind(component, view, R.layout.activity_details_return_supply);
  }
}
