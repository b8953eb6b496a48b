/*
 * Gives typed access to the views of the activity_edit_return_supply layout and carries two
 * bindable variables, an EditReturnSupplyModel and a BooleanLiveData. All static factories funnel
 * into ViewDataBinding with that single layout id. They add DataBindingUtil's default component
 * when the caller gives none. View references are fixed in the constructor, while the two
 * variables start null and change only through abstract setters implemented by a concrete
 * subclass.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentSearchBoxBinding;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.supply_return.edit.EditReturnSupplyModel;

/**
 * Cannot be instantiated directly; inflate and bind hand back a concrete subclass instance.
 */
public abstract class ActivityEditReturnSupplyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final DeviceCompatTextInputEditText commentInput;

  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView createOrEditSupplier;

  @NonNull
  public final FrameLayout dateInputLayout;

  @NonNull
  public final AppCompatImageView dateSettings;

  @NonNull
  public final LinearLayout detailedInfoLayout;

  /**
   * divider, tutorialAnchor, view and view3 are typed as plain View, so only base View methods
   * apply to them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView executeButton;

  @NonNull
  public final AppCompatTextView hint;

  /**
   * loadingState and searchBox are nested bindings whose views are reached one level down;
   * searchBox's type comes from the nomenclature databinding package.
   */
  @NonNull
  public final LoadingStateForegroundBinding loadingState;

  @NonNull
  public final FloatingActionButton openCloseScanner;

  @NonNull
  public final AppCompatImageView productsOptions;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ContentSearchBoxBinding searchBox;

  @NonNull
  public final AppCompatImageView showHideButton;

  @NonNull
  public final AppCompatAutoCompleteTextView supplier;

  @NonNull
  public final TextInputLayout supplierLayout;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalSum;

  @NonNull
  public final View tutorialAnchor;

  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  @Bindable
  protected EditReturnSupplyModel mModel;

  /**
   * Typed as BooleanLiveData here, where the refund binding uses ObservableBoolean for the same
   * variable name, so code moving between these bindings has to pass the matching holder type.
   */
  @Bindable
  protected BooleanLiveData mAreAdditionalButtonsShown;

  /**
   * Four View, four TextView and four AppCompatImageView parameters sit in the list, so argument
   * order alone decides which view each field holds; a swap within one type compiles unnoticed.
   */
  protected ActivityEditReturnSupplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout bottomPanel,
      DeviceCompatTextInputEditText commentInput, TextInputLayout commentInputLayout,
      ConstraintLayout constraintLayout12, CoordinatorLayout coordinator,
      AppCompatImageView createOrEditSupplier, FrameLayout dateInputLayout,
      AppCompatImageView dateSettings, LinearLayout detailedInfoLayout, View divider,
      TextView executeButton, AppCompatTextView hint, LoadingStateForegroundBinding loadingState,
      FloatingActionButton openCloseScanner, AppCompatImageView productsOptions,
      RecyclerView recyclerView, ContentSearchBoxBinding searchBox,
      AppCompatImageView showHideButton, AppCompatAutoCompleteTextView supplier,
      TextInputLayout supplierLayout, TextView textView37, TextView textView61, Toolbar toolbar,
      TextView totalSum, View tutorialAnchor, View view, View view3) {
    // The parent constructor runs first, with the binding component, root view and local field
    // count passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomPanel = bottomPanel;
    this.commentInput = commentInput;
    this.commentInputLayout = commentInputLayout;
    this.constraintLayout12 = constraintLayout12;
    this.coordinator = coordinator;
    this.createOrEditSupplier = createOrEditSupplier;
    this.dateInputLayout = dateInputLayout;
    this.dateSettings = dateSettings;
    this.detailedInfoLayout = detailedInfoLayout;
    this.divider = divider;
    this.executeButton = executeButton;
    this.hint = hint;
    this.loadingState = loadingState;
    this.openCloseScanner = openCloseScanner;
    this.productsOptions = productsOptions;
    this.recyclerView = recyclerView;
    this.searchBox = searchBox;
    this.showHideButton = showHideButton;
    this.supplier = supplier;
    this.supplierLayout = supplierLayout;
    this.textView37 = textView37;
    this.textView61 = textView61;
    this.toolbar = toolbar;
    this.totalSum = totalSum;
    this.tutorialAnchor = tutorialAnchor;
    this.view = view;
    this.view3 = view3;
  }

  /**
   * No body; whether a call updates mModel for getModel is left to the subclass.
   */
  public abstract void setModel(@Nullable EditReturnSupplyModel model);

  /**
   * Plain read of mModel, which is null before any assignment.
   */
  @Nullable
  public EditReturnSupplyModel getModel() {
    return mModel;
  }

  public abstract void setAreAdditionalButtonsShown(@Nullable BooleanLiveData areAdditionalButtonsShown);

  /**
   * Returns the holder object itself, not its current Boolean.
   */
  @Nullable
  public BooleanLiveData getAreAdditionalButtonsShown() {
    return mAreAdditionalButtonsShown;
  }

  /**
   * Adds the default component and delegates.
   */
  @NonNull
  public static ActivityEditReturnSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Carries root and attachToRoot through to inflateInternal; with attachToRoot false a non-null
   * root lends only layout parameters and the returned root view is not attached.
   */
  @NonNull
  @Deprecated
  public static ActivityEditReturnSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditReturnSupplyBinding>inflateInternal(inflater, R.layout.activity_edit_return_supply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditReturnSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Trace: inflate(inflater) arrives here with the default component and passes null and false, so
   * the tree is inflated with no parent at all.
   */
  @NonNull
  @Deprecated
  public static ActivityEditReturnSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditReturnSupplyBinding>inflateInternal(inflater, R.layout.activity_edit_return_supply, null, false, component);
  }

  /**
   * Attaches a binding to views already inflated from activity_edit_return_supply instead of
   * inflating new ones.
   */
  @NonNull
  public static ActivityEditReturnSupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditReturnSupplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves by layout id and returns ViewDataBinding; the cast narrows it to this
    // class.
    return (ActivityEditReturnSupplyBinding)bind(component, view, R.layout.activity_edit_return_supply);
  }
}
