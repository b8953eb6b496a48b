/*
 * Gives typed access to the views of the activity_edit_supply layout, among them a TabLayout and a
 * ViewPager, plus two bindable variables, an EditSupplyModel and a BooleanLiveData. Inflation and
 * binding go through static methods that all reach ViewDataBinding with this one layout id. They
 * fill in the default component from DataBindingUtil when none is given. The constructor fixes
 * every view reference once, while the variables begin null and are changed only through abstract
 * setters that a concrete subclass implements.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentSearchBoxBinding;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.supply.edit.EditSupplyModel;

/**
 * Abstract, since the setters have no body, so any object of this type is a subclass instance.
 */
public abstract class ActivityEditSupplyBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView executeButton;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final LoadingStateForegroundBinding loadingState;

  @NonNull
  public final FloatingActionButton openCloseScanner;

  @NonNull
  public final AppCompatImageView productsOptions;

  /**
   * searchBox and loadingState are bindings of other layouts, so their views are one field deeper;
   * searchBox uses a binding type from the nomenclature databinding package.
   */
  @NonNull
  public final ContentSearchBoxBinding searchBox;

  @NonNull
  public final AppCompatImageView showHideButton;

  @NonNull
  public final AppCompatAutoCompleteTextView supplier;

  @NonNull
  public final TextInputLayout supplierLayout;

  /**
   * tabLayout and viewPager are independent fields; nothing here links them, so any pairing of
   * tabs to pages is done by the code that uses this binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalSum;

  /**
   * tutorialAnchor and view are typed as plain View, exposing only base View methods.
   */
  @NonNull
  public final View tutorialAnchor;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Starts null; the setter is the only route this class offers to change it.
   */
  @Bindable
  protected EditSupplyModel mModel;

  /**
   * A BooleanLiveData, matching the return-supply binding and differing from the refund binding's
   * ObservableBoolean.
   */
  @Bindable
  protected BooleanLiveData mAreAdditionalButtonsShown;

  /**
   * Five AppCompatImageView and four TextView parameters appear, so only argument order keeps each
   * view in its field; a same-type swap compiles and binds the wrong view.
   */
  protected ActivityEditSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout bottomPanel,
      DeviceCompatTextInputEditText commentInput, TextInputLayout commentInputLayout,
      ConstraintLayout constraintLayout12, CoordinatorLayout coordinator,
      AppCompatImageView createOrEditSupplier, FrameLayout dateInputLayout,
      AppCompatImageView dateSettings, LinearLayout detailedInfoLayout, TextView executeButton,
      AppCompatTextView hint, AppCompatImageView info, LoadingStateForegroundBinding loadingState,
      FloatingActionButton openCloseScanner, AppCompatImageView productsOptions,
      ContentSearchBoxBinding searchBox, AppCompatImageView showHideButton,
      AppCompatAutoCompleteTextView supplier, TextInputLayout supplierLayout, TabLayout tabLayout,
      TextView textView37, TextView textView61, Toolbar toolbar, TextView totalSum,
      View tutorialAnchor, View view, ViewPager viewPager) {
    // The parent constructor receives the binding component, root view and local field count
    // unchanged before any field is set.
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
    this.executeButton = executeButton;
    this.hint = hint;
    this.info = info;
    this.loadingState = loadingState;
    this.openCloseScanner = openCloseScanner;
    this.productsOptions = productsOptions;
    this.searchBox = searchBox;
    this.showHideButton = showHideButton;
    this.supplier = supplier;
    this.supplierLayout = supplierLayout;
    this.tabLayout = tabLayout;
    this.textView37 = textView37;
    this.textView61 = textView61;
    this.toolbar = toolbar;
    this.totalSum = totalSum;
    this.tutorialAnchor = tutorialAnchor;
    this.view = view;
    this.viewPager = viewPager;
  }

  /**
   * Abstract; whether mModel is updated for getModel depends on the subclass.
   */
  public abstract void setModel(@Nullable EditSupplyModel model);

  @Nullable
  public EditSupplyModel getModel() {
    return mModel;
  }

  public abstract void setAreAdditionalButtonsShown(@Nullable BooleanLiveData areAdditionalButtonsShown);

  /**
   * Gives back the holder, or null if no holder was assigned.
   */
  @Nullable
  public BooleanLiveData getAreAdditionalButtonsShown() {
    return mAreAdditionalButtonsShown;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityEditSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The only path that passes a caller's root and attachToRoot on; with true the inflated tree is
   * added to root before being returned.
   */
  @NonNull
  @Deprecated
  public static ActivityEditSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSupplyBinding>inflateInternal(inflater, R.layout.activity_edit_supply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Worked path for inflate(inflater): default component added, root null, attachToRoot false, so
   * the inflated tree has no parent and no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityEditSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSupplyBinding>inflateInternal(inflater, R.layout.activity_edit_supply, null, false, component);
  }

  /**
   * Binds views already inflated from activity_edit_supply rather than creating them.
   */
  @NonNull
  public static ActivityEditSupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSupplyBinding bind(@NonNull View view, @Nullable Object component) {
    // A narrowing cast over the base bind, which resolves the binding by layout id.
    return (ActivityEditSupplyBinding)bind(component, view, R.layout.activity_edit_supply);
  }
}
