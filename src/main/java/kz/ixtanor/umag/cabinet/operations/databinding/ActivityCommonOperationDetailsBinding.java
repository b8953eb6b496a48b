/*
 * Holds typed references to the views of the activity_common_operation_details layout, so callers
 * can reach them without repeated id lookups. The static inflate methods build the view tree from
 * that layout and hand its root to bind. bind finds every required child by id, wraps each
 * included sub-layout in its own binding object, and passes the results to the private
 * constructor. A binding instance exists only once every lookup has succeeded; the first id that
 * cannot be found stops construction with a NullPointerException naming that id. The root must be
 * a SwipeRefreshLayout, and it is exposed both through getRoot and through the swipeRefreshLayout
 * field.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kz.pelnera.android.umag.base.view.customs.EmptyResultLayout;
import kz.pelnera.android.umag.base.view.customs.FoldableContentView;
import kz.pelnera.android.umag.base.view.customs.buttons.FramedButton;
import kz.pelnera.android.umag.base.view.customs.buttons.RetryButton;
import kz.pelnera.android.umag.base.view.customs.buttons.ScrollUpButton;
import kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar;
import kz.pelnera.android.umag.databinding.DecorSearchBarWithFilterBinding;
import kz.pelnera.android.umag.databinding.LayoutTotalSumWithInfoBinding;
import kz.ixtanor.umag.cabinet.operations.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Every public field is
 * final and set once by the constructor, so an instance keeps pointing at the view tree it was
 * bound to.
 */
public final class ActivityCommonOperationDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the view it receives to this type, so a layout
   * whose root is another view type fails there with a ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FramedButton actionButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat appBarContentLayout;

  @NonNull
  public final LinearLayoutCompat bottomSearchBarGroup;

  @NonNull
  public final AppCompatTextView buttonRefresh;

  /**
   * Binding for an included sub-layout rather than a single view: bind finds the include's root by
   * id and passes it to InventoryCommentLayoutBinding.bind, so the inner views are reached as
   * commentLayout.<field>. The other fields typed as ...Binding follow the same pattern.
   */
  @NonNull
  public final InventoryCommentLayoutBinding commentLayout;

  @NonNull
  public final FramedButton downloadBtn;

  @NonNull
  public final RetryButton errorProductRepeatLayout;

  @NonNull
  public final InventoryTotalSumsLayoutBinding inventoryTotalSumLayout;

  @NonNull
  public final EmptyResultLayout layoutEmptyQuery;

  @NonNull
  public final InventoryMainDataLayoutBinding mainDataLayout;

  @NonNull
  public final FoldableContentView mainTitleLayout;

  @NonNull
  public final LayoutTotalPaymentsBinding paymentsLayout;

  @NonNull
  public final LayoutDecorTableSearchBinding productsTabsLayout;

  @NonNull
  public final FramedProgressBar progressBar;

  @NonNull
  public final TextView restoreBtn;

  @NonNull
  public final FrameLayout restoreLayout;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ScrollUpButton scrollUpButton;

  @NonNull
  public final DecorSearchBarWithFilterBinding searchInTableWithFilter;

  @NonNull
  public final Space space;

  @NonNull
  public final OperationTotalsLayoutBinding statisticParentLayout;

  /**
   * Same object as rootView. bind assigns it from the cast root rather than from an id lookup, so
   * it never refers to a separate child view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LayoutTotalSumWithInfoBinding totalSumLayout;

  @NonNull
  public final LayoutTransferedProductToFromStoresBinding transferedProductStoresLayout;

  @NonNull
  public final LayoutProductQuantityByUnitMeasureBinding unitMeasureLayout;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null value for
   * every argument. The argument order must match the call in bind exactly: several parameters
   * share a type (two FramedButtons, two LinearLayoutCompats, two SwipeRefreshLayouts), and a swap
   * would still compile but wire the wrong views.
   */
  private ActivityCommonOperationDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FramedButton actionButton, @NonNull AppBarLayout appBar,
      @NonNull LinearLayoutCompat appBarContentLayout,
      @NonNull LinearLayoutCompat bottomSearchBarGroup, @NonNull AppCompatTextView buttonRefresh,
      @NonNull InventoryCommentLayoutBinding commentLayout, @NonNull FramedButton downloadBtn,
      @NonNull RetryButton errorProductRepeatLayout,
      @NonNull InventoryTotalSumsLayoutBinding inventoryTotalSumLayout,
      @NonNull EmptyResultLayout layoutEmptyQuery,
      @NonNull InventoryMainDataLayoutBinding mainDataLayout,
      @NonNull FoldableContentView mainTitleLayout,
      @NonNull LayoutTotalPaymentsBinding paymentsLayout,
      @NonNull LayoutDecorTableSearchBinding productsTabsLayout,
      @NonNull FramedProgressBar progressBar, @NonNull TextView restoreBtn,
      @NonNull FrameLayout restoreLayout, @NonNull RecyclerView rvProducts,
      @NonNull ScrollUpButton scrollUpButton,
      @NonNull DecorSearchBarWithFilterBinding searchInTableWithFilter, @NonNull Space space,
      @NonNull OperationTotalsLayoutBinding statisticParentLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull LayoutTotalSumWithInfoBinding totalSumLayout,
      @NonNull LayoutTransferedProductToFromStoresBinding transferedProductStoresLayout,
      @NonNull LayoutProductQuantityByUnitMeasureBinding unitMeasureLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appBar = appBar;
    this.appBarContentLayout = appBarContentLayout;
    this.bottomSearchBarGroup = bottomSearchBarGroup;
    this.buttonRefresh = buttonRefresh;
    this.commentLayout = commentLayout;
    this.downloadBtn = downloadBtn;
    this.errorProductRepeatLayout = errorProductRepeatLayout;
    this.inventoryTotalSumLayout = inventoryTotalSumLayout;
    this.layoutEmptyQuery = layoutEmptyQuery;
    this.mainDataLayout = mainDataLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.paymentsLayout = paymentsLayout;
    this.productsTabsLayout = productsTabsLayout;
    this.progressBar = progressBar;
    this.restoreBtn = restoreBtn;
    this.restoreLayout = restoreLayout;
    this.rvProducts = rvProducts;
    this.scrollUpButton = scrollUpButton;
    this.searchInTableWithFilter = searchInTableWithFilter;
    this.space = space;
    this.statisticParentLayout = statisticParentLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.totalSumLayout = totalSumLayout;
    this.transferedProductStoresLayout = transferedProductStoresLayout;
    this.unitMeasureLayout = unitMeasureLayout;
  }

  /**
   * Returns the layout's top view, the one to pass to setContentView or to add to a container; it
   * is the same object as swipeRefreshLayout.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place the returned
   * root, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCommonOperationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonOperationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while a non-null parent is still used to build the root's layout params. Attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.activity_common_operation_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before bind runs. A layout that lacks a required id therefore
    // throws here after it has already been attached.
    return bind(root);
  }

  /**
   * Can also be called on a view tree inflated elsewhere, as long as its root is a
   * SwipeRefreshLayout and every id below can be found under it.
   */
  @NonNull
  public static ActivityCommonOperationDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only the first missing id is
    // reported. Example: if both R.id.downloadBtn and R.id.toolbar are absent, the loop breaks at
    // downloadBtn and the message names only downloadBtn.
    missingId: {
      id = R.id.actionButton;
      // findChildViewById is generic and its result is cast to the local variable's type at the
      // assignment. A view that has this id but a different class therefore throws
      // ClassCastException here instead of being reported as missing.
      FramedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The resource id is app_bar while the field is appBar; callers use the field name, and the
      // id must match the layout file. The same holds for progress_bar and progressBar.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appBarContentLayout;
      LinearLayoutCompat appBarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarContentLayout == null) {
        break missingId;
      }

      id = R.id.bottomSearchBarGroup;
      LinearLayoutCompat bottomSearchBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomSearchBarGroup == null) {
        break missingId;
      }

      id = R.id.buttonRefresh;
      AppCompatTextView buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      // Kept as a plain View because it is the root of an included layout. Only after the null
      // check is it handed to the nested binding's bind.
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // The nested binding takes the included subtree as its root. The outer binding keeps this
      // wrapper, not the raw View.
      InventoryCommentLayoutBinding binding_commentLayout = InventoryCommentLayoutBinding.bind(commentLayout);

      id = R.id.downloadBtn;
      FramedButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.errorProductRepeatLayout;
      RetryButton errorProductRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorProductRepeatLayout == null) {
        break missingId;
      }

      id = R.id.inventoryTotalSumLayout;
      View inventoryTotalSumLayout = ViewBindings.findChildViewById(rootView, id);
      if (inventoryTotalSumLayout == null) {
        break missingId;
      }
      // Same include pattern as commentLayout: null-checked as a View first, then wrapped by its
      // own binding class.
      InventoryTotalSumsLayoutBinding binding_inventoryTotalSumLayout = InventoryTotalSumsLayoutBinding.bind(inventoryTotalSumLayout);

      id = R.id.layoutEmptyQuery;
      EmptyResultLayout layoutEmptyQuery = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyQuery == null) {
        break missingId;
      }

      id = R.id.mainDataLayout;
      View mainDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDataLayout == null) {
        break missingId;
      }
      InventoryMainDataLayoutBinding binding_mainDataLayout = InventoryMainDataLayoutBinding.bind(mainDataLayout);

      id = R.id.mainTitleLayout;
      FoldableContentView mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }

      id = R.id.paymentsLayout;
      View paymentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentsLayout == null) {
        break missingId;
      }
      LayoutTotalPaymentsBinding binding_paymentsLayout = LayoutTotalPaymentsBinding.bind(paymentsLayout);

      id = R.id.productsTabsLayout;
      View productsTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsTabsLayout == null) {
        break missingId;
      }
      LayoutDecorTableSearchBinding binding_productsTabsLayout = LayoutDecorTableSearchBinding.bind(productsTabsLayout);

      id = R.id.progress_bar;
      FramedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.restoreBtn;
      TextView restoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (restoreBtn == null) {
        break missingId;
      }

      id = R.id.restoreLayout;
      FrameLayout restoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (restoreLayout == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      // The list view is only located here. Its adapter and layout manager are not set by this
      // binding.
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.scrollUpButton;
      ScrollUpButton scrollUpButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollUpButton == null) {
        break missingId;
      }

      id = R.id.searchInTableWithFilter;
      View searchInTableWithFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchInTableWithFilter == null) {
        break missingId;
      }
      DecorSearchBarWithFilterBinding binding_searchInTableWithFilter = DecorSearchBarWithFilterBinding.bind(searchInTableWithFilter);

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.statisticParentLayout;
      View statisticParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticParentLayout == null) {
        break missingId;
      }
      OperationTotalsLayoutBinding binding_statisticParentLayout = OperationTotalsLayoutBinding.bind(statisticParentLayout);

      // Taken from the root by cast instead of by id. If the root is not a SwipeRefreshLayout,
      // this throws ClassCastException before the remaining ids are checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalSumLayout;
      View totalSumLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalSumLayout == null) {
        break missingId;
      }
      LayoutTotalSumWithInfoBinding binding_totalSumLayout = LayoutTotalSumWithInfoBinding.bind(totalSumLayout);

      id = R.id.transferedProductStoresLayout;
      View transferedProductStoresLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferedProductStoresLayout == null) {
        break missingId;
      }
      LayoutTransferedProductToFromStoresBinding binding_transferedProductStoresLayout = LayoutTransferedProductToFromStoresBinding.bind(transferedProductStoresLayout);

      id = R.id.unitMeasureLayout;
      View unitMeasureLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitMeasureLayout == null) {
        break missingId;
      }
      // Last lookup; if it succeeds, every local passed to the constructor below has been found
      // and is non-null.
      LayoutProductQuantityByUnitMeasureBinding binding_unitMeasureLayout = LayoutProductQuantityByUnitMeasureBinding.bind(unitMeasureLayout);

      // Reached only when no break happened, so none of the arguments is null here.
      return new ActivityCommonOperationDetailsBinding((SwipeRefreshLayout) rootView, actionButton,
          appBar, appBarContentLayout, bottomSearchBarGroup, buttonRefresh,
          binding_commentLayout, downloadBtn, errorProductRepeatLayout,
          binding_inventoryTotalSumLayout, layoutEmptyQuery, binding_mainDataLayout,
          mainTitleLayout, binding_paymentsLayout, binding_productsTabsLayout, progressBar,
          restoreBtn, restoreLayout, rvProducts, scrollUpButton,
          binding_searchInTableWithFilter, space, binding_statisticParentLayout, swipeRefreshLayout,
          toolbar, binding_totalSumLayout, binding_transferedProductStoresLayout,
          binding_unitMeasureLayout);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // the numeric id into its full package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither inflate nor bind declares it. The failure surfaces at the call that
    // inflated or bound the layout, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
