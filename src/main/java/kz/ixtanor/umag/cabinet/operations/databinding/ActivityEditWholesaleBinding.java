/*
 * Holds typed references to the views of the activity_edit_wholesale layout and to four
 * data-binding variables, so an activity can reach its widgets without looking them up. A caller
 * gets an instance in one of two ways: the static inflate overloads build the view tree, while
 * bind attaches to a tree already inflated from that layout. Both routes end in ViewDataBinding,
 * which calls the constructor with the views it found. The view fields are fixed at construction,
 * whereas the variables are written through abstract setters that a subclass implements and are
 * read back through plain getters. Any overload without a component argument uses
 * DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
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
import kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.EditSaleModel;

/**
 * Declared abstract because it only declares the view fields and variable accessors; the setters
 * that push values into the layout belong to a concrete subclass.
 */
public abstract class ActivityEditWholesaleBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView cashback;

  @NonNull
  public final LinearLayout cashbackLayout;

  /**
   * This is the binding of an included layout, not a view, so its widgets are reached through this
   * object, and its root view through commentLayout.getRoot().
   */
  @NonNull
  public final LayoutCustomInputFieldBinding commentLayout;

  @NonNull
  public final LinearLayout constraintLayout12;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final AppCompatImageView createOrEditAgent;

  @NonNull
  public final RecyclerView customFieldRecyclerView;

  @NonNull
  public final TextView debtAmount;

  @NonNull
  public final ConstraintLayout detailedInfoLayout;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of every view it references in the layout.
   */
  @NonNull
  public final Group groupOfBalance;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivCreateProduct;

  /**
   * layoutCustomer and layoutPriceType share one binding type but are separate included layouts,
   * so each field points to its own instance and changing one leaves the other untouched.
   */
  @NonNull
  public final LayoutDecorFieldWithArrowBinding layoutCustomer;

  @NonNull
  public final LinearLayoutCompat layoutPaymentStatus;

  @NonNull
  public final LayoutDecorFieldWithArrowBinding layoutPriceType;

  @NonNull
  public final FloatingActionButton openCameraScanner;

  @NonNull
  public final LinearLayoutCompat paramsBox;

  @NonNull
  public final ConstraintLayout paramsLayout;

  @NonNull
  public final FloatingActionButton paymentCreate;

  @NonNull
  public final TextView saveButton;

  /**
   * Like commentLayout, searchBox is an included layout's binding, so the search widgets are
   * accessed through it rather than directly.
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

  @NonNull
  public final FrameLayout warningMessage;

  /**
   * The four variables are protected and never assigned in this class; each stays null until the
   * subclass setter stores a value, so every getter may return null.
   */
  @Bindable
  protected EditSaleModel mModel;

  /**
   * Held as an ObservableBoolean rather than a plain boolean, so later changes to its value can be
   * observed without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mAreAdditionalButtonsShown;

  @Bindable
  protected DebounceLiveData<String> mCodeReader;

  @Bindable
  protected ArrowIconType mIconResource;

  protected ActivityEditWholesaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agentBalance, TextView agentBalanceAmountTv, ConstraintLayout agentLayout,
      AppBarLayout appBarLayout, DeviceCompatTextInputEditText barCodeField, LinearLayout bottomPanel,
      TextView cashback, LinearLayout cashbackLayout, LayoutCustomInputFieldBinding commentLayout,
      LinearLayout constraintLayout12, CoordinatorLayout contentView,
      AppCompatImageView createOrEditAgent, RecyclerView customFieldRecyclerView, TextView debtAmount,
      ConstraintLayout detailedInfoLayout, Group groupOfBalance, AppCompatImageView ivArrowDown,
      AppCompatImageView ivCreateProduct, LayoutDecorFieldWithArrowBinding layoutCustomer,
      LinearLayoutCompat layoutPaymentStatus, LayoutDecorFieldWithArrowBinding layoutPriceType,
      FloatingActionButton openCameraScanner, LinearLayoutCompat paramsBox, ConstraintLayout paramsLayout,
      FloatingActionButton paymentCreate, TextView saveButton, DecorSearchFieldBinding searchBox,
      LinearLayoutCompat searchBoxLayout, TabLayout tabLayout, TextView textView37, Toolbar toolbar,
      TextView totalSum, TextView tvDatePicker, TextView tvDateTitle, TextView tvMainInfoTitle,
      TextView tvPaymentStatus, TextView tvStatusTitle, TextView tvTitleComment, ViewPager viewPager,
      FrameLayout warningMessage) {
    // ViewDataBinding keeps the component and the root view, and sizes its per-variable observer
    // slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.agentBalance = agentBalance;
    this.agentBalanceAmountTv = agentBalanceAmountTv;
    this.agentLayout = agentLayout;
    this.appBarLayout = appBarLayout;
    this.barCodeField = barCodeField;
    this.bottomPanel = bottomPanel;
    this.cashback = cashback;
    this.cashbackLayout = cashbackLayout;
    this.commentLayout = commentLayout;
    this.constraintLayout12 = constraintLayout12;
    this.contentView = contentView;
    this.createOrEditAgent = createOrEditAgent;
    this.customFieldRecyclerView = customFieldRecyclerView;
    this.debtAmount = debtAmount;
    this.detailedInfoLayout = detailedInfoLayout;
    this.groupOfBalance = groupOfBalance;
    this.ivArrowDown = ivArrowDown;
    this.ivCreateProduct = ivCreateProduct;
    this.layoutCustomer = layoutCustomer;
    this.layoutPaymentStatus = layoutPaymentStatus;
    this.layoutPriceType = layoutPriceType;
    this.openCameraScanner = openCameraScanner;
    this.paramsBox = paramsBox;
    this.paramsLayout = paramsLayout;
    this.paymentCreate = paymentCreate;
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
    this.warningMessage = warningMessage;
  }

  /**
   * Null is allowed here, and getModel then returns null as well.
   */
  public abstract void setModel(@Nullable EditSaleModel model);

  @Nullable
  public EditSaleModel getModel() {
    return mModel;
  }

  public abstract void setAreAdditionalButtonsShown(
      @Nullable ObservableBoolean areAdditionalButtonsShown);

  @Nullable
  public ObservableBoolean getAreAdditionalButtonsShown() {
    return mAreAdditionalButtonsShown;
  }

  public abstract void setCodeReader(@Nullable DebounceLiveData<String> codeReader);

  @Nullable
  public DebounceLiveData<String> getCodeReader() {
    return mCodeReader;
  }

  public abstract void setIconResource(@Nullable ArrowIconType iconResource);

  @Nullable
  public ArrowIconType getIconResource() {
    return mIconResource;
  }

  /**
   * Uses the default component. When attachToRoot is true the new tree is added to root; when it
   * is false, root still supplies layout parameters for the top view.
   */
  @NonNull
  public static ActivityEditWholesaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets the caller choose the component; inflateInternal inflates the layout
   * and creates the binding in one step.
   */
  @NonNull
  @Deprecated
  public static ActivityEditWholesaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditWholesaleBinding>inflateInternal(inflater, R.layout.activity_edit_wholesale, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the top view gets no layout parameters from a
   * container; the caller must add getRoot() somewhere, for example as the activity content.
   */
  @NonNull
  public static ActivityEditWholesaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditWholesaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditWholesaleBinding>inflateInternal(inflater, R.layout.activity_edit_wholesale, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_edit_wholesale, because the binding
   * is matched to that layout id.
   */
  public static ActivityEditWholesaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditWholesaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (ActivityEditWholesaleBinding)bind(component, view, R.layout.activity_edit_wholesale);
  }
}
