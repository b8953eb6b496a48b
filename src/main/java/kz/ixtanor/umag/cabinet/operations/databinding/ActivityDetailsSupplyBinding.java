/*
 * Declares the typed view holder for the supply details layout. It has one final field for each
 * view that carries an id or a binding expression, plus two bindable variables: a
 * DetailsSupplyModel and a BooleanLiveData flag. ActivityDetailsSupplyBindingImpl provides the
 * concrete setters and the view-update logic. Callers get an instance through the static inflate
 * or bind factories, which all resolve to R.layout.activity_details_supply through ViewDataBinding
 * or DataBindingUtil. The view fields are assigned once in the constructor and are final, so a
 * reference read from them stays valid for the life of the binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.supply.details.DetailsSupplyModel;

public abstract class ActivityDetailsSupplyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of every view it references at once.
   */
  @NonNull
  public final Group consignmentParams;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  /**
   * This is the layout root. The implementation takes it from binding slot 0 and also passes it to
   * the toast adapter as the anchor for messages.
   */
  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final LinearLayout detailedInfoLayout;

  @NonNull
  public final TextView executeButton;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatImageView showHideButton;

  @NonNull
  public final TextView supplyId;

  @NonNull
  public final TextView supplyStatus;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView76;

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
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalSum;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Current screen model, read on every executeBindings pass. Replace it through setModel rather
   * than by assignment, because only the setter marks the bindings dirty and schedules a rebind.
   */
  @Bindable
  protected DetailsSupplyModel mModel;

  /**
   * Flag variable declared for the layout; the implementation's setter only stores it here.
   */
  @Bindable
  protected BooleanLiveData mAreAdditionalButtonsShown;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the implementation
   * passes 10, one for each LiveData it may watch. The view arguments are stored as given, in the
   * order the implementation takes them from its bindings array, so the parameter order must stay
   * in step with that call.
   */
  protected ActivityDetailsSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Group consignmentParams, ConstraintLayout constraintLayout12,
      CoordinatorLayout contentView, LinearLayout detailedInfoLayout, TextView executeButton,
      AppCompatImageView info, AppCompatImageView showHideButton, TextView supplyId,
      TextView supplyStatus, TabLayout tabLayout, TextView textView37, TextView textView41,
      TextView textView76, TextView textView77, TextView textView78, TextView textView79,
      TextView textView80, TextView textView81, TextView textView82, TextView textView83,
      TextView textView84, TextView textView85, Toolbar toolbar, TextView totalSum, View view,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.consignmentParams = consignmentParams;
    this.constraintLayout12 = constraintLayout12;
    this.contentView = contentView;
    this.detailedInfoLayout = detailedInfoLayout;
    this.executeButton = executeButton;
    this.info = info;
    this.showHideButton = showHideButton;
    this.supplyId = supplyId;
    this.supplyStatus = supplyStatus;
    this.tabLayout = tabLayout;
    this.textView37 = textView37;
    this.textView41 = textView41;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.toolbar = toolbar;
    this.totalSum = totalSum;
    this.view = view;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies property listeners and
   * requests a rebind, so views refresh on the next frame rather than right away.
   */
  public abstract void setModel(DetailsSupplyModel model);

  public DetailsSupplyModel getModel() {
    return mModel;
  }

  public abstract void setAreAdditionalButtonsShown(BooleanLiveData areAdditionalButtonsShown);

  public BooleanLiveData getAreAdditionalButtonsShown() {
    return mAreAdditionalButtonsShown;
  }

  /**
   * Uses the app-wide default binding component. The inflated view is added to root only when
   * attachToRoot is true; otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityDetailsSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_details_supply, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDetailsSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks DataBindingUtil's mapper for the matching
    // binding, so the result is the layout's concrete implementation, cast to this type.
    return ViewDataBinding.<ActivityDetailsSupplyBinding>inflateInternal(inflater, R.layout.activity_details_supply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached and gets no parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_details_supply, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDetailsSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsSupplyBinding>inflateInternal(inflater, R.layout.activity_details_supply, null, false, component);
  }

  /**
   * Binds a view that is already inflated. It must have come from activity_details_supply, because
   * the lookup is keyed by that layout id.
   */
  public static ActivityDetailsSupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDetailsSupplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; the cast holds because the layout id chosen
    // above maps to this binding type.
    return (ActivityDetailsSupplyBinding)bind(component, view, R.layout.activity_details_supply);
  }
}
