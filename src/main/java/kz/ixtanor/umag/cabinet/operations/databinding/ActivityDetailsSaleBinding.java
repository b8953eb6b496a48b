/*
 * Holds typed references to the views of the activity_details_sale layout and two bindable
 * variables, a DetailsSaleModel and a BooleanLiveData. Callers get an instance through inflate,
 * which builds the view tree from the layout, or through bind, which wraps a view tree that
 * already exists; both paths hand the same layout id to ViewDataBinding. A concrete subclass must
 * supply the two abstract setters, while the getters here read the protected fields that back
 * them. Every view reference is final and is set once, in the constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.sale.details.sales.DetailsSaleModel;

@SuppressWarnings("unchecked")
public abstract class ActivityDetailsSaleBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPayment;

  @NonNull
  public final TextView agentDetails;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final CoordinatorLayout contentView;

  /**
   * Marked nullable, unlike every other view here except tvCustomFields, so code that uses either
   * of these two must check for null first.
   */
  @Nullable
  public final RecyclerView customFieldRecyclerView;

  @NonNull
  public final ConstraintLayout customerLayout;

  @NonNull
  public final LinearLayout detailedInfoLayout;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final LinearLayoutCompat layoutPaymentStatus;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalSum;

  @NonNull
  public final TextView tvBuyerName;

  @NonNull
  public final TextView tvBuyerTitle;

  @NonNull
  public final TextView tvComment;

  @Nullable
  public final TextView tvCustomFields;

  @NonNull
  public final TextView tvGeneralInfo;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvTitleComment;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor never assigns this field, so it stays null until something stores a model, and
   * getModel can return null until then.
   */
  @Bindable
  protected DetailsSaleModel mModel;

  /**
   * Like mModel, this field starts as null and is read back by getAreAdditionalButtonsShown.
   */
  @Bindable
  protected BooleanLiveData mAreAdditionalButtonsShown;

  /**
   * The binding component, root view and local field count go to ViewDataBinding first, and then
   * each view is stored in parameter order. customFieldRecyclerView and tvCustomFields may arrive
   * as null, which matches their field annotations.
   */
  protected ActivityDetailsSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPayment, TextView agentDetails, AppBarLayout appBarLayout,
      LinearLayout commentLayout, ConstraintLayout constraintLayout12,
      CoordinatorLayout contentView, RecyclerView customFieldRecyclerView,
      ConstraintLayout customerLayout, LinearLayout detailedInfoLayout, AppCompatImageView ivArrowDown,
      AppCompatImageView ivInfo, LinearLayoutCompat layoutPaymentStatus, TabLayout tabLayout,
      TextView textView37, TextView textView77, TextView textView79, TextView textView80,
      TextView textView81, Toolbar toolbar, TextView totalSum, TextView tvBuyerName,
      TextView tvBuyerTitle, TextView tvComment, TextView tvCustomFields, TextView tvGeneralInfo,
      TextView tvPaymentStatus, TextView tvTitleComment, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPayment = addPayment;
    this.agentDetails = agentDetails;
    this.appBarLayout = appBarLayout;
    this.commentLayout = commentLayout;
    this.constraintLayout12 = constraintLayout12;
    this.contentView = contentView;
    this.customFieldRecyclerView = customFieldRecyclerView;
    this.customerLayout = customerLayout;
    this.detailedInfoLayout = detailedInfoLayout;
    this.ivArrowDown = ivArrowDown;
    this.ivInfo = ivInfo;
    this.layoutPaymentStatus = layoutPaymentStatus;
    this.tabLayout = tabLayout;
    this.textView37 = textView37;
    this.textView77 = textView77;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.toolbar = toolbar;
    this.totalSum = totalSum;
    this.tvBuyerName = tvBuyerName;
    this.tvBuyerTitle = tvBuyerTitle;
    this.tvComment = tvComment;
    this.tvCustomFields = tvCustomFields;
    this.tvGeneralInfo = tvGeneralInfo;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvTitleComment = tvTitleComment;
    this.viewPager = viewPager;
  }

  /**
   * This method is abstract, so the subclass decides how the model is stored and applied. getModel
   * reads only mModel.
   */
  public abstract void setModel(@Nullable DetailsSaleModel model);

  @Nullable
  public DetailsSaleModel getModel() {
    return mModel;
  }

  public abstract void setAreAdditionalButtonsShown(
      @Nullable BooleanLiveData areAdditionalButtonsShown);

  @Nullable
  public BooleanLiveData getAreAdditionalButtonsShown() {
    return mAreAdditionalButtonsShown;
  }

  /**
   * Inflates activity_details_sale with the default binding component. As with LayoutInflater,
   * passing true for attachToRoot adds the new views to root, while false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ActivityDetailsSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the caller's component straight to inflateInternal. The
   * non-deprecated overload above funnels into this method.
   */
  @Deprecated
  @NonNull
  public static ActivityDetailsSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsSaleBinding>inflateInternal(inflater, R.layout.activity_details_sale, root, attachToRoot, component);
  }

  /**
   * This overload has no root. It delegates with the default component and ends in inflateInternal
   * with a null root and attachToRoot false, so the new views are not attached anywhere.
   */
  @NonNull
  public static ActivityDetailsSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsSaleBinding>inflateInternal(inflater, R.layout.activity_details_sale, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one. The view is expected to be the
   * root of activity_details_sale, because that layout id is what the lookup uses.
   */
  public static ActivityDetailsSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the binding produced for this
    // layout id must be an ActivityDetailsSaleBinding.
    return (ActivityDetailsSaleBinding)bind(component, view, R.layout.activity_details_sale);
  }
}
