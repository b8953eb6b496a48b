/*
 * Gives typed access to the views of the activity_edit_refund layout and holds four bindable
 * variables that the layout's expressions read. Instances come only from the static inflate and
 * bind methods, which all end in ViewDataBinding with that one layout id. When no component is
 * passed, they use DataBindingUtil's default component. The constructor stores each view once, so
 * the fields are usable right after inflation, while the bindable variables start null and change
 * only through the abstract setters that a concrete subclass supplies.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.tools.livedata.DebounceLiveData;
import kz.pelnera.android.umag.databinding.DecorSearchFieldBinding;
import kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding;
import kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding;
import kz.pelnera.android.umag.pojos.ArrowIconType;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.refund.edit_refund.EditRefundModel;

/**
 * Abstract because the four setters below have no body, so whatever inflate or bind returns is an
 * instance of a concrete subclass that implements them.
 */
public abstract class ActivityEditRefundBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so a reference read
   * after inflation stays the same view for the life of this binding.
   */
  @NonNull
  public final LinearLayout agentBalance;

  @NonNull
  public final TextView agentBalanceAmountTv;

  @NonNull
  public final ConstraintLayout agentLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DeviceCompatTextInputEditText barCodeField;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * Typed as a binding rather than a view: the comment area arrives as its own binding object, and
   * its inner views are reached through that object's fields.
   */
  @NonNull
  public final LayoutCustomInputFieldBinding commentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final AppCompatImageView createOrEditAgent;

  @NonNull
  public final ConstraintLayout detailedInfoLayout;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivCreateProduct;

  @NonNull
  public final AppCompatImageView ivInfo;

  /**
   * layoutCustomer, layoutPriceType and layoutSale share one binding type, so each is a separate
   * instance of the same sub-layout and must be addressed by field, not by type.
   */
  @NonNull
  public final LayoutDecorFieldWithArrowBinding layoutCustomer;

  @NonNull
  public final LinearLayoutCompat layoutPaymentStatus;

  @NonNull
  public final LayoutDecorFieldWithArrowBinding layoutPriceType;

  @NonNull
  public final LayoutDecorFieldWithArrowBinding layoutSale;

  @NonNull
  public final FloatingActionButton openCameraScanner;

  @NonNull
  public final LinearLayoutCompat paramsBox;

  @NonNull
  public final ConstraintLayout paramsLayout;

  @NonNull
  public final FloatingActionButton paymentCreate;

  @NonNull
  public final RecyclerView rvCustomFields;

  @NonNull
  public final TextView saveButton;

  /**
   * The views of DecorSearchFieldBinding sit one level down, reached through searchBox.
   */
  @NonNull
  public final DecorSearchFieldBinding searchBox;

  @NonNull
  public final LinearLayoutCompat searchBoxLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalSum;

  @NonNull
  public final TextView tvDatePicker;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvMainInfoTitle;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTitleComment;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ArrowIconType mIconResource;

  @Bindable
  protected EditRefundModel mModel;

  /**
   * Typed as ObservableBoolean here, an androidx observable that reports its own changes, while
   * the other two bindings in this package use BooleanLiveData for the same variable name.
   */
  @Bindable
  protected ObservableBoolean mAreAdditionalButtonsShown;

  /**
   * The binding keeps the DebounceLiveData holder itself, not a String value, so the layout reads
   * through whatever holder object was last set.
   */
  @Bindable
  protected DebounceLiveData<String> mCodeReader;

  /**
   * Ten parameters are TextView, so the caller's argument order alone decides which view lands in
   * which field; swapping two of them compiles and silently binds the wrong views.
   */
  protected ActivityEditRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agentBalance, TextView agentBalanceAmountTv, ConstraintLayout agentLayout,
      AppBarLayout appBarLayout, DeviceCompatTextInputEditText barCodeField,
      LinearLayout bottomPanel, LayoutCustomInputFieldBinding commentLayout,
      ConstraintLayout constraintLayout12, CoordinatorLayout contentView,
      AppCompatImageView createOrEditAgent, ConstraintLayout detailedInfoLayout,
      AppCompatImageView ivArrowDown, AppCompatImageView ivCreateProduct,
      AppCompatImageView ivInfo, LayoutDecorFieldWithArrowBinding layoutCustomer,
      LinearLayoutCompat layoutPaymentStatus, LayoutDecorFieldWithArrowBinding layoutPriceType,
      LayoutDecorFieldWithArrowBinding layoutSale, FloatingActionButton openCameraScanner,
      LinearLayoutCompat paramsBox, ConstraintLayout paramsLayout,
      FloatingActionButton paymentCreate, RecyclerView rvCustomFields, TextView saveButton,
      DecorSearchFieldBinding searchBox, LinearLayoutCompat searchBoxLayout, TabLayout tabLayout,
      TextView textView37, Toolbar toolbar, TextView totalSum, TextView tvDatePicker,
      TextView tvDateTitle, TextView tvMainInfoTitle, TextView tvPaymentStatus,
      TextView tvStatusTitle, TextView tvTitleComment, ViewPager viewPager) {
    // The parent takes the binding component, root view and local field count unchanged; the
    // assignments that follow only copy references into the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.agentBalance = agentBalance;
    this.agentBalanceAmountTv = agentBalanceAmountTv;
    this.agentLayout = agentLayout;
    this.appBarLayout = appBarLayout;
    this.barCodeField = barCodeField;
    this.bottomPanel = bottomPanel;
    this.commentLayout = commentLayout;
    this.constraintLayout12 = constraintLayout12;
    this.contentView = contentView;
    this.createOrEditAgent = createOrEditAgent;
    this.detailedInfoLayout = detailedInfoLayout;
    this.ivArrowDown = ivArrowDown;
    this.ivCreateProduct = ivCreateProduct;
    this.ivInfo = ivInfo;
    this.layoutCustomer = layoutCustomer;
    this.layoutPaymentStatus = layoutPaymentStatus;
    this.layoutPriceType = layoutPriceType;
    this.layoutSale = layoutSale;
    this.openCameraScanner = openCameraScanner;
    this.paramsBox = paramsBox;
    this.paramsLayout = paramsLayout;
    this.paymentCreate = paymentCreate;
    this.rvCustomFields = rvCustomFields;
    this.saveButton = saveButton;
    this.searchBox = searchBox;
    this.searchBoxLayout = searchBoxLayout;
    this.tabLayout = tabLayout;
    this.textView37 = textView37;
    this.toolbar = toolbar;
    this.totalSum = totalSum;
    this.tvDatePicker = tvDatePicker;
    this.tvDateTitle = tvDateTitle;
    this.tvMainInfoTitle = tvMainInfoTitle;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTitleComment = tvTitleComment;
    this.viewPager = viewPager;
  }

  /**
   * No body here, so what a call does, including whether it fills mIconResource for the getter, is
   * up to the concrete subclass.
   */
  public abstract void setIconResource(@Nullable ArrowIconType iconResource);

  /**
   * Returns mIconResource as it stands: null until something assigns it, since nothing in this
   * class does.
   */
  @Nullable
  public ArrowIconType getIconResource() {
    return mIconResource;
  }

  public abstract void setModel(@Nullable EditRefundModel model);

  @Nullable
  public EditRefundModel getModel() {
    return mModel;
  }

  public abstract void setAreAdditionalButtonsShown(@Nullable ObservableBoolean areAdditionalButtonsShown);

  @Nullable
  public ObservableBoolean getAreAdditionalButtonsShown() {
    return mAreAdditionalButtonsShown;
  }

  public abstract void setCodeReader(@Nullable DebounceLiveData<String> codeReader);

  @Nullable
  public DebounceLiveData<String> getCodeReader() {
    return mCodeReader;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityEditRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one inflating path that honours root and attachToRoot: with attachToRoot true the new tree
   * is added to root; with false, root only supplies layout parameters and the caller must attach
   * the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityEditRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditRefundBinding>inflateInternal(inflater, R.layout.activity_edit_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Trace for inflate(inflater): the default component comes in, then root is null and
    // attachToRoot false, so no parent layout parameters apply and the caller attaches the
    // returned root view.
    return ViewDataBinding.<ActivityEditRefundBinding>inflateInternal(inflater, R.layout.activity_edit_refund, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_edit_refund; no new views are created.
   */
  @NonNull
  public static ActivityEditRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id and returns the general
    // ViewDataBinding type, which this cast narrows.
    return (ActivityEditRefundBinding)bind(component, view, R.layout.activity_edit_refund);
  }
}
