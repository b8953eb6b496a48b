/*
 * Connects the activity_common_operation_edit layout to typed references so that callers can reach
 * its widgets without searching for ids. The inflate overloads expand the layout and pass its root
 * to bind. bind looks up every required child by id in a fixed order. Included sub-layouts are
 * found as plain views and wrapped in their own binding classes. If any lookup fails, bind throws.
 * If all succeed, it builds one immutable holder whose getRoot() is the content view and whose
 * public fields give direct access to each widget or nested binding.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kz.pelnera.android.umag.base.view.customs.EmptyResultLayout;
import kz.pelnera.android.umag.base.view.customs.FoldableContentView;
import kz.pelnera.android.umag.base.view.customs.buttons.RetryButton;
import kz.pelnera.android.umag.base.view.customs.buttons.ScrollUpButton;
import kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar;
import kz.pelnera.android.umag.databinding.DecorSearchBarWithFilterBinding;
import kz.pelnera.android.umag.databinding.DecorSearchBarWithScanAndAddBtnsBinding;
import kz.pelnera.android.umag.databinding.LayoutSelectionMenuBinding;
import kz.pelnera.android.umag.databinding.LayoutTotalSumWithInfoBinding;
import kz.ixtanor.umag.cabinet.operations.R;

/**
 * Every field is final and set once in the constructor. A maintainer can therefore hold on to an
 * instance and read the fields without re-querying the view tree, for as long as that tree lives.
 */
public final class ActivityCommonOperationEditBinding implements ViewBinding {
  /**
   * Holds the exact view that was passed to bind, already cast to CoordinatorLayout. getRoot
   * returns it unchanged, so the layout's top-level element must stay a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat appBarContentLayout;

  @NonNull
  public final FramedProgressBar blockingProgressBar;

  @NonNull
  public final FramedProgressBar blockingProgressBarEmpty;

  @NonNull
  public final LinearLayoutCompat bottomSearchBarGroup;

  /**
   * This field is a binding for an included layout, not a view. Its root is the view found under
   * the commentLayout id, and its own fields reach the children inside that include. The nested
   * binding fields below work the same way.
   */
  @NonNull
  public final InventoryCommentLayoutBinding commentLayout;

  @NonNull
  public final DecorSearchBarWithScanAndAddBtnsBinding decorSearchBottomBar;

  @NonNull
  public final RetryButton errorProductRepeatLayout;

  @NonNull
  public final EmptyResultLayout layoutEmptyQuery;

  @NonNull
  public final LayoutSelectionMenuBinding layoutSelectionMenu;

  @NonNull
  public final InventoryMainDataLayoutBinding mainDataLayout;

  @NonNull
  public final FoldableContentView mainTitleLayout;

  @NonNull
  public final LayoutDecorTableSearchBinding productsTabsLayout;

  @NonNull
  public final FramedProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ScrollUpButton scrollUpButton;

  @NonNull
  public final DecorSearchBarWithFilterBinding searchInTableWithFilter;

  @NonNull
  public final MoveFormStoreToStoreLayoutBinding selectMoveStoreLayout;

  @NonNull
  public final SupplierDropdownLayoutBinding selectSupplierLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LayoutTotalSumWithInfoBinding totalSumLayout;

  @NonNull
  public final TextView tvCancelMultipleSelection;

  private ActivityCommonOperationEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayoutCompat appBarContentLayout,
      @NonNull FramedProgressBar blockingProgressBar,
      @NonNull FramedProgressBar blockingProgressBarEmpty,
      @NonNull LinearLayoutCompat bottomSearchBarGroup,
      @NonNull InventoryCommentLayoutBinding commentLayout,
      @NonNull DecorSearchBarWithScanAndAddBtnsBinding decorSearchBottomBar,
      @NonNull RetryButton errorProductRepeatLayout, @NonNull EmptyResultLayout layoutEmptyQuery,
      @NonNull LayoutSelectionMenuBinding layoutSelectionMenu,
      @NonNull InventoryMainDataLayoutBinding mainDataLayout,
      @NonNull FoldableContentView mainTitleLayout,
      @NonNull LayoutDecorTableSearchBinding productsTabsLayout,
      @NonNull FramedProgressBar progressBar, @NonNull RecyclerView rvProducts,
      @NonNull ScrollUpButton scrollUpButton,
      @NonNull DecorSearchBarWithFilterBinding searchInTableWithFilter,
      @NonNull MoveFormStoreToStoreLayoutBinding selectMoveStoreLayout,
      @NonNull SupplierDropdownLayoutBinding selectSupplierLayout, @NonNull Toolbar toolbar,
      @NonNull LayoutTotalSumWithInfoBinding totalSumLayout,
      @NonNull TextView tvCancelMultipleSelection) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarContentLayout = appBarContentLayout;
    this.blockingProgressBar = blockingProgressBar;
    this.blockingProgressBarEmpty = blockingProgressBarEmpty;
    this.bottomSearchBarGroup = bottomSearchBarGroup;
    this.commentLayout = commentLayout;
    this.decorSearchBottomBar = decorSearchBottomBar;
    this.errorProductRepeatLayout = errorProductRepeatLayout;
    this.layoutEmptyQuery = layoutEmptyQuery;
    this.layoutSelectionMenu = layoutSelectionMenu;
    this.mainDataLayout = mainDataLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.productsTabsLayout = productsTabsLayout;
    this.progressBar = progressBar;
    this.rvProducts = rvProducts;
    this.scrollUpButton = scrollUpButton;
    this.searchInTableWithFilter = searchInTableWithFilter;
    this.selectMoveStoreLayout = selectMoveStoreLayout;
    this.selectSupplierLayout = selectSupplierLayout;
    this.toolbar = toolbar;
    this.totalSumLayout = totalSumLayout;
    this.tvCancelMultipleSelection = tvCancelMultipleSelection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonOperationEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is therefore created detached, and its XML layout
    // parameters are not resolved against any container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonOperationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. LayoutInflater
    // returns the parent rather than the new root when it attaches itself, and bind must receive
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_common_operation_edit, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonOperationEditBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up. After a break out of the block below, the code
    // still knows which id failed and can name it in the exception.
    int id;
    // Labeled block that works as a single error exit. Each failed lookup breaks to the throw
    // after the block, and the only normal way out is the return inside it. Adding a new required
    // view means adding another find, null-check and break here, and a matching constructor
    // argument.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView for the id. It returns null rather
      // than throwing when nothing matches, which is what makes the explicit null checks
      // necessary.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appBarContentLayout;
      LinearLayoutCompat appBarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarContentLayout == null) {
        break missingId;
      }

      id = R.id.blockingProgressBar;
      FramedProgressBar blockingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (blockingProgressBar == null) {
        break missingId;
      }

      id = R.id.blockingProgressBarEmpty;
      FramedProgressBar blockingProgressBarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (blockingProgressBarEmpty == null) {
        break missingId;
      }

      id = R.id.bottomSearchBarGroup;
      LinearLayoutCompat bottomSearchBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomSearchBarGroup == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      // An included layout is first fetched as a generic View, because only its id is known at
      // this level. It is then handed to its own binding class, whose bind resolves the children
      // inside the include and can fail on its own missing ids.
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      InventoryCommentLayoutBinding binding_commentLayout = 
          InventoryCommentLayoutBinding.bind(commentLayout);

      id = R.id.decorSearchBottomBar;
      View decorSearchBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (decorSearchBottomBar == null) {
        break missingId;
      }
      // The nested bind runs right after its null check, so an include that is present but
      // incomplete fails here, before any later id in this sequence is checked.
      DecorSearchBarWithScanAndAddBtnsBinding binding_decorSearchBottomBar = 
          DecorSearchBarWithScanAndAddBtnsBinding.bind(decorSearchBottomBar);

      id = R.id.errorProductRepeatLayout;
      RetryButton errorProductRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorProductRepeatLayout == null) {
        break missingId;
      }

      id = R.id.layoutEmptyQuery;
      EmptyResultLayout layoutEmptyQuery = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyQuery == null) {
        break missingId;
      }

      id = R.id.layoutSelectionMenu;
      View layoutSelectionMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectionMenu == null) {
        break missingId;
      }
      LayoutSelectionMenuBinding binding_layoutSelectionMenu = 
          LayoutSelectionMenuBinding.bind(layoutSelectionMenu);

      id = R.id.mainDataLayout;
      View mainDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDataLayout == null) {
        break missingId;
      }
      InventoryMainDataLayoutBinding binding_mainDataLayout = 
          InventoryMainDataLayoutBinding.bind(mainDataLayout);

      id = R.id.mainTitleLayout;
      FoldableContentView mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }

      id = R.id.productsTabsLayout;
      View productsTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsTabsLayout == null) {
        break missingId;
      }
      LayoutDecorTableSearchBinding binding_productsTabsLayout = 
          LayoutDecorTableSearchBinding.bind(productsTabsLayout);

      // The Java field name progressBar differs from the resource name progress_bar. When renaming
      // either one, the lookup id here and the field must be changed separately.
      id = R.id.progress_bar;
      FramedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvProducts;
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
      DecorSearchBarWithFilterBinding binding_searchInTableWithFilter = 
          DecorSearchBarWithFilterBinding.bind(searchInTableWithFilter);

      id = R.id.selectMoveStoreLayout;
      View selectMoveStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectMoveStoreLayout == null) {
        break missingId;
      }
      MoveFormStoreToStoreLayoutBinding binding_selectMoveStoreLayout = 
          MoveFormStoreToStoreLayoutBinding.bind(selectMoveStoreLayout);

      id = R.id.selectSupplierLayout;
      View selectSupplierLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectSupplierLayout == null) {
        break missingId;
      }
      SupplierDropdownLayoutBinding binding_selectSupplierLayout = 
          SupplierDropdownLayoutBinding.bind(selectSupplierLayout);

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
      LayoutTotalSumWithInfoBinding binding_totalSumLayout = 
          LayoutTotalSumWithInfoBinding.bind(totalSumLayout);

      id = R.id.tvCancelMultipleSelection;
      TextView tvCancelMultipleSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelMultipleSelection == null) {
        break missingId;
      }

      // Casts the given root to CoordinatorLayout. Binding a view whose root is any other type
      // fails with a ClassCastException even when every child id is present.
      return new ActivityCommonOperationEditBinding((CoordinatorLayout) rootView, appBar,
          appBarContentLayout, blockingProgressBar, blockingProgressBarEmpty, bottomSearchBarGroup,
          binding_commentLayout, binding_decorSearchBottomBar, errorProductRepeatLayout,
          layoutEmptyQuery, binding_layoutSelectionMenu, binding_mainDataLayout, mainTitleLayout,
          binding_productsTabsLayout, progressBar, rvProducts, scrollUpButton,
          binding_searchInTableWithFilter, binding_selectMoveStoreLayout,
          binding_selectSupplierLayout, toolbar, binding_totalSumLayout, tvCancelMultipleSelection);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/name form, so the message names the missing view. For example, a layout without
    // tvCancelMultipleSelection reports that resource's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
