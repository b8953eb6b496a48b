/*
 * Hosts a two-page ViewPager2 under a tab strip, with sales at position 0 and refunds at position
 * 1. It routes search text, filter clicks and camera-scan results into a
 * SalesByCommonSearchViewModel. The page fragments observe that view model's debounced query and
 * filter map. The view model is created through a StoreChangeAwareViewModelFactory scoped to this
 * fragment, so the pages can look up the same instance from their parent fragment. Subclasses
 * supply the pager adapter and the analytics tag sent with filter clicks.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kz.pelnera.android.umag.base.tools.SearchActionModeCallback;
import kz.pelnera.android.umag.base.ui.main.tab.list.scanner.CameraScanner;
import kz.pelnera.android.umag.base.ui.main.tab.noUnauth.NoUserUnauthorizedMainFilterableTabFragment;
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.Prebuild_dialogsKt;
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentSalesByCommonBinding;

public abstract class SalesByCommonFragment
    extends
    NoUserUnauthorizedMainFilterableTabFragment
            <FragmentSalesByCommonBinding, SalesByCommonSearchViewModel, CommonListFilterFragment>
    implements
    SearchActionModeCallback.OnSearchActionModeCallback {
 
  /**
   * One scanner per fragment instance; its result callback is registered in onViewCreated, and
   * launchCameraScanner relies on that registration having been made.
   */
  private final CameraScanner<Fragment> cameraScanner = new CameraScanner.ForFragment();

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initViewPager();
    // The scanned text is forwarded to onCameraScannedResult; the lambda returns null because the
    // callback type expects a return value.
    cameraScanner.initRegisterForActivityResult(this, name -> {
      onCameraScannedResult(name);
      return null;
    });
    setHasOptionsMenu(true);
  }

  public void launchCameraScanner() {
    cameraScanner.launchCameraScannerForResult();
  }
  /**
   * Hook for subclasses; here a scan result is ignored.
   */
  public void onCameraScannedResult(String name) {
    // Do nothing
  }

  @Override
  public void onQueryTextChange(String query) {
    // Every change goes into the debounced query, which the model delays by 400 ms. An empty query
    // also calls resetSearch, which replaces it with null, so observers receive null rather than
    // an empty string.
    viewModel.model.searchQuery.setValue(query);
    if (query.isEmpty()) {
      viewModel.resetSearch();
    }
  }

  private void initViewPager() {
    SalesByCommonPA salesByCommonPA = salesByCommonPA();
    ViewPager2 viewPager = viewBinding.viewPager;
    TabLayout tabLayout = viewBinding.slidingTabs;
    viewPager.setAdapter(salesByCommonPA);
    // Disables ViewPager2's own state saving, so after recreation pages are requested from the
    // adapter again instead of being restored.
    viewPager.setSaveEnabled(false);

    // Titles follow the adapter's two positions: 0 gets the sale label, and any other position
    // gets the refund label.
    new TabLayoutMediator(
        tabLayout, viewPager,
        (tab, position) -> tab.setText(
            position == 0 ? getString(R.string.tab_sale) : getString(R.string.tab_refund)
        )
    ).attach();
  }

  @Override
  public void onCloseSearch() {
    viewModel.resetSearch();
  }

  @Override
  protected FragmentSalesByCommonBinding viewBindingInstance(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    FragmentSalesByCommonBinding viewBinding = DataBindingUtil.inflate(
        inflater,
        R.layout.fragment_sales_by_common,
        container,
        false
    );
    // Binds to the view lifecycle so bound LiveData stops updating once the view is destroyed;
    // viewModel must already exist when this runs.
    viewBinding.setLifecycleOwner(getViewLifecycleOwner());
    viewBinding.setViewModel(viewModel);

    return viewBinding;
  }

  @Override
  protected void initActionBar(AppCompatActivity activity) {
    super.initActionBar(activity);
    setHasOptionsMenu(true);
  }


  @Override
  public void onResume() {
    super.onResume();
    hideKeyboard(getView());
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    // The two checks are independent, and both cases still fall through to
    // super.onOptionsItemSelected.
    if (item.getItemId() == R.id.show_filters) {
      viewModel.filterClickedEvent(getAnalyticTag());
      showFilters(viewBinding.getRoot());
    }
    if (item.getItemId() == R.id.knowledge) {
       Prebuild_dialogsKt.showSaleStatsKnowledgeDialog(this);
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected SalesByCommonSearchViewModel getViewModel(
      Application application,
      LiveData<Store> currentStoreLiveData
  ) {
    StoreChangeAwareViewModelFactory factory = new StoreChangeAwareViewModelFactory(
        application,
        currentStoreLiveData
    );
    // Scoped to this fragment, so child pages calling ViewModelProvider on their parent fragment
    // get this same instance.
    return new ViewModelProvider(this, factory).get(SalesByCommonSearchViewModel.class);
  }

  @Override
  protected Toolbar getToolbar(FragmentSalesByCommonBinding binding) {
    return null;
  }

  /**
   * Passed to filterClickedEvent whenever the filter menu item is chosen.
   */
  protected abstract String getAnalyticTag();
  /**
   * Called once per onViewCreated; the returned adapter must supply the two pages.
   */
  protected abstract SalesByCommonPA salesByCommonPA();
}
