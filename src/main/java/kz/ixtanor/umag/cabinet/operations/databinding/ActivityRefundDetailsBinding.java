/*
 * Gives typed access to the views of activity_refund_details and to two binding variables: a
 * DetailsRefundModel and a BooleanLiveData flag. Instances come from the static inflate overloads,
 * which build the view tree, or from bind, which wraps a tree already inflated from that layout;
 * either way ViewDataBinding calls the constructor with every view it found. The view fields never
 * change after construction, while the variables are written only by setters that a subclass
 * implements. Any overload without a component argument falls back to DataBindingUtil's default
 * component.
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
import kz.ixtanor.umag.cabinet.operations.management.refund.details.DetailsRefundModel;

/**
 * Unlike the wholesale edit binding, every field here is a plain view with no included-layout
 * bindings, so each widget is used directly.
 */
public abstract class ActivityRefundDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPayment;

  @NonNull
  public final TextView agentDetails;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * commentLayout here is an ordinary LinearLayout rather than an included binding, so code
   * written against the wholesale screen's commentLayout cannot be reused unchanged.
   */
  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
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
  public final LinearLayoutCompat paramsContentLayout;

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

  @NonNull
  public final TextView tvCustomFieldTitle;

  @NonNull
  public final TextView tvGeneralInfo;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvSaleConnectionNumber;

  @NonNull
  public final TextView tvSaleConnectionTitle;

  @NonNull
  public final TextView tvTitleComment;

  @NonNull
  public final TextView tvTitleParams;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Both variables stay null until a subclass setter stores them, and the getters return them as
   * stored.
   */
  @Bindable
  protected DetailsRefundModel mModel;

  /**
   * The type differs from the ObservableBoolean used for the wholesale screen's flag of the same
   * name, so code that sets both flags must pass the matching type to each.
   */
  @Bindable
  protected BooleanLiveData mAreAdditionalButtonsShown;

  protected ActivityRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPayment, TextView agentDetails, AppBarLayout appBarLayout,
      LinearLayout commentLayout, ConstraintLayout constraintLayout12,
      CoordinatorLayout contentView, RecyclerView customFieldRecyclerView,
      ConstraintLayout customerLayout, LinearLayout detailedInfoLayout,
      AppCompatImageView ivArrowDown, AppCompatImageView ivInfo,
      LinearLayoutCompat layoutPaymentStatus, LinearLayoutCompat paramsContentLayout,
      TabLayout tabLayout, TextView textView37, TextView textView77, TextView textView79,
      TextView textView80, TextView textView81, Toolbar toolbar, TextView totalSum,
      TextView tvBuyerName, TextView tvBuyerTitle, TextView tvComment,
      TextView tvCustomFieldTitle, TextView tvGeneralInfo, TextView tvPaymentStatus,
      TextView tvSaleConnectionNumber, TextView tvSaleConnectionTitle, TextView tvTitleComment,
      TextView tvTitleParams, ViewPager viewPager) {
    // The base class stores the component and root view, and sizes its variable-observer
    // bookkeeping from _localFieldCount.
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
    this.paramsContentLayout = paramsContentLayout;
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
    this.tvCustomFieldTitle = tvCustomFieldTitle;
    this.tvGeneralInfo = tvGeneralInfo;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvSaleConnectionNumber = tvSaleConnectionNumber;
    this.tvSaleConnectionTitle = tvSaleConnectionTitle;
    this.tvTitleComment = tvTitleComment;
    this.tvTitleParams = tvTitleParams;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable DetailsRefundModel model);

  @Nullable
  public DetailsRefundModel getModel() {
    return mModel;
  }

  public abstract void setAreAdditionalButtonsShown(
      @Nullable BooleanLiveData areAdditionalButtonsShown);

  @Nullable
  public BooleanLiveData getAreAdditionalButtonsShown() {
    return mAreAdditionalButtonsShown;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the top view; with true, the
   * tree is also added to root.
   */
  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundDetailsBinding>inflateInternal(inflater, R.layout.activity_refund_details, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root has no container layout parameters until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; it inflates the layout and binds it in one
   * call.
   */
  @NonNull
  @Deprecated
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundDetailsBinding>inflateInternal(inflater, R.layout.activity_refund_details, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_refund_details, since binding is
   * matched to that layout id.
   */
  public static ActivityRefundDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned by the inherited bind.
    return (ActivityRefundDetailsBinding)bind(component, view, R.layout.activity_refund_details);
  }
}
