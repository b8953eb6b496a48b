/*
 * Shows the paged, filterable nomenclature list with barcode scanning, a create menu and a search
 * bar. A scanned code goes into the model and the view model looks it up. The result comes back
 * through model LiveData that this fragment observes: a product that is not found opens the
 * product editor with that code, a deleted one brings up a restore prompt, and any other opens its
 * details. Each of these one-shot values is reset after it is handled, so it does not fire again.
 */
package kz.ixtanor.umag.cabinet.nomenclature.main;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kz.pelnera.android.umag.animation.AnimRecipes;
import kz.pelnera.android.umag.base.tools.SearchActionModeCallback;
import kz.pelnera.android.umag.base.ui.main.tab.list.scanner.BarcodeScannerFragment;
import kz.pelnera.android.umag.base.view.customs.fab.FabOptionCommand;
import kz.pelnera.android.umag.base.view.customs.fab.PopupFabOptions;
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.ObserverUtil;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.FragmentNomenclatureListWithFiltersBinding;
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_category_without_subcat.FilterCategoriesSearchImpl;
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_markup_type.FilterByMarkupImpl;
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_measure.FilterByMeasureImpl;
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_price_type.FilterByPriceTypeImpl;
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_product_type.FilterByProductTypeImpl;
import kz.ixtanor.umag.cabinet.nomenclature.management.details.NomenclatureDetailsActivity;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.restore.RestoreNomenclatureDialog;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.EditPackageActivity;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductActivity;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.service.EditServiceActivity;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;
import kz.ixtanor.umag.cabinet.organizations.filters.by_agents.FilterByAgentsImpl;
import kz.ixtanor.umag.cabinet.organizations.filters.by_amount_range.FilterByAmountRangeImpl;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class NomenclaturesListFragment extends BarcodeScannerFragment<FragmentNomenclatureListWithFiltersBinding, NomenclaturesListViewModel,
        NomenclaturesListRVA, CommonListFilterFragment>
        implements SearchActionModeCallback.OnSearchActionModeCallback, RestoreNomenclatureDialog.OnRestoreNomenclatureCallback {
    
    /**
     * Taken from the view model in getViewModel. The binding, the adapter and the observers below
     * all read it, so they depend on that method having run first.
     */
    private NomenclaturesListModel model;
    /**
     * Non-null only while the search bar is open. Camera scans reach the search query through this
     * callback.
     */
    private SearchActionModeCallback actionModeCallback;
    /**
     * Kept so onDestroyView can close a search bar that is still open.
     */
    private ActionMode actionMode;

    public static NomenclaturesListFragment newInstance() {
        return new NomenclaturesListFragment();
    }

    @Override
    public void codeFullyRead(String scannedCode) {
        // Only records the code. The view model's observer on scannedCode does the barcode look-up
        // and answers through startCreateProduct or scannedProduct.
        model.scannedCode.setValue(scannedCode);
    }

    @Override
    protected NomenclaturesListViewModel getViewModel(Application application, LiveData<Store> liveStore) {
        StoreChangeAwareViewModelFactory factory = new StoreChangeAwareViewModelFactory(application, liveStore);
        // Scoped to this fragment, so the same view model, and with it the same model, survives
        // recreation of the view.
        NomenclaturesListViewModel viewModel = new ViewModelProvider(this, factory)
                .get(NomenclaturesListViewModel.class);
        this.model = viewModel.model;
        return viewModel;
    }

    @Override
    protected FragmentNomenclatureListWithFiltersBinding viewBindingInstance(LayoutInflater inflater, ViewGroup container,
                                                                             Bundle savedInstanceState) {
        FragmentNomenclatureListWithFiltersBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_nomenclature_list_with_filters, container, false);
        // Uses the view lifecycle, so bound LiveData stops updating the layout once the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(model);
        return binding;
    }

    @Override
    protected Toolbar getToolbar(FragmentNomenclatureListWithFiltersBinding viewBinding) {
        return viewBinding.toolbar;
    }

    @Override
    protected int getTitleResId() {
        return R.string.nomenclature;
    }

    @Override
    public RecyclerView getRecyclerView(FragmentNomenclatureListWithFiltersBinding viewBinding) {
        return viewBinding.recyclerView;
    }

    @Override
    protected NomenclaturesListRVA getRecyclerViewAdapterInstance() {
        // Whether arrival cost is visible is read once here from permissions and stays fixed for
        // this adapter. Tapping a row opens its details by product id.
        NomenclaturesListRVA rva = new NomenclaturesListRVA(model.list, viewModel.permissions.canObserveArrivalCost());
        rva.setOnClickListener((position, item) -> reviewNomenclature(item.getProductId()));
        return rva;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeModel();
        setListeners();
        viewBinding.setHasEditPermission(viewModel.permissions.canCreateNomenclature());
    }

    /**
     * Observers are tied to the view lifecycle and are attached again each time the view is
     * created. LiveData gives a new observer the latest value, which is why each handled value is
     * reset below.
     */
    private void observeModel() {
        model.scannedProduct.observe(getViewLifecycleOwner(), (ObserverUtil.IfNotNull<ProductDto>) this::reviewNomenclature);
        model.startCreateProduct.observe(getViewLifecycleOwner(), start -> {
            if (start) {
                startCreateProduct();
                // Reset to false so an observer attached again does not open the editor a second
                // time.
                model.startCreateProduct.setValue(false);
            }
        });
        model.nomenclatureIdToReview.observe(getViewLifecycleOwner(), nomenclatureId -> {
            // Null is the idle value, written back after each review.
            if (nomenclatureId == null) return;
            reviewNomenclature(nomenclatureId);
            model.nomenclatureIdToReview.setValue(null);
        });
    }

    protected void setListeners() {
        viewBinding.toggleButton.setOnClickListener((view) -> toggleExpandableButton());
        // Pull-to-refresh reloads from the first item with the current filters.
        viewBinding.swipeLayout.setOnRefreshListener(viewModel::loadFirstBatch);
    }

    @Override
    public CommonListFilterFragment getFilterFragment(HashMap<String, Object> filters) {
        // Builds a new filter screen over the given filter map on each call. Supplier is the only
        // agent type offered.
        return new CommonListFilterFragment.Builder(filters)
                .addFilters(new FilterByProductTypeImpl(),
                        new FilterByMeasureImpl(),
                        new FilterByAgentsImpl(Agent.AgentType.SUPPLIER),
                        new FilterCategoriesSearchImpl(false, false, false),
                        new FilterByPriceTypeImpl(),
                        new FilterByAmountRangeImpl(-1),
                        new FilterByMarkupImpl())
                .build();
    }

    private void toggleExpandableButton() {
        // Opens the three create options under the button and turns the button to 45 degrees.
        // Dismissing the popup turns it back to 0.
        PopupFabOptions options = new PopupFabOptions(this, getFabOptions());
        options.setDismissListener(() -> AnimRecipes.rotateByDegrees(viewBinding.toggleButton, 0F));
        options.show(viewBinding.toggleButton);
        AnimRecipes.rotateByDegrees(viewBinding.toggleButton, 45F);
    }

    private FabOptionCommand[] getFabOptions() {
        // Each option opens an editor with no extras, unlike startCreateProduct, which passes the
        // scanned code.
        return new FabOptionCommand[] {
                new FabOptionCommand(R.string.create_product, new Intent(getActivity(), EditProductActivity.class)),
                new FabOptionCommand(R.string.create_package, new Intent(getActivity(), EditPackageActivity.class)),
                new FabOptionCommand(R.string.create_service, new Intent(getActivity(), EditServiceActivity.class)),
        };
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.nomenclature_menu, menu);
        // The filter menu icon follows whether any filters are applied.
        // The previous menu's observer is removed first, so it stops updating a menu no longer shown.
        model.filtersApplied.removeObservers(getViewLifecycleOwner());
        model.filtersApplied.observe(getViewLifecycleOwner(), hasFilters -> updateFilterState(menu, R.id.show_filters, hasFilters));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The search and filter items start their own UI here, and the item is still passed to the
        // base class afterwards.
        if (item.getItemId() == R.id.search) {
            startSearchActionMode();
        } else if (item.getItemId() == R.id.show_filters) {
            showFilters(viewBinding.getRoot());
        }
        return super.onOptionsItemSelected(item);
    }

    private void startSearchActionMode() {
        // A new callback is made on each start, so only the latest search bar receives query
        // changes and camera scans.
        actionModeCallback = new SearchActionModeCallback(this, getContext(), R.string.search_hint_nomen, true);
        actionMode = ((AppCompatActivity) requireActivity()).startSupportActionMode(actionModeCallback);
    }

    // Methods for handling nomenclature (product) business logic
    
    private void askRestoreProduct(Long productBarcode) {
        // The dialog is shown as a child of this fragment, which implements the dialog's restore
        // callback.
        RestoreNomenclatureDialog restoreNomenclatureDialog = RestoreNomenclatureDialog.newInstance(productBarcode);
        restoreNomenclatureDialog.onAttachFragment(NomenclaturesListFragment.this);
        restoreNomenclatureDialog.show(getChildFragmentManager(), restoreNomenclatureDialog.getTag());
    }

    @Override
    public void onRestoreNomenclature(Long barcode) {
        // The view model restores the product, opens its details once its id is found, and reloads
        // the list.
        viewModel.restoreProduct(barcode);
    }

    private void reviewNomenclature(Long productId) {
        Intent intent = new Intent(getContext(), NomenclatureDetailsActivity.class);
        // The details screen and the editors read the id as a long under "nomenclatureId".
        intent.putExtra("nomenclatureId", productId);
        // The details screen and the product editor are both started with request code 111.
        startActivityForResult(intent, 111);
    }

    private void startCreateProduct() {
        Intent intent = new Intent(getActivity(), EditProductActivity.class);
        // The editor starts with the scanned code that matched no product.
        intent.putExtra("productBarcode", model.scannedCode.getValue());
        startActivityForResult(intent, 111);
    }

    private void reviewNomenclature(ProductDto scannedProduct) {
        // A deleted product is not opened directly. The user is first asked to restore it by its
        // barcode.
        if (scannedProduct.getProduct().getDeleted()) {
            askRestoreProduct(scannedProduct.getProduct().getBarcode());
        } else {
            reviewNomenclature(scannedProduct.getProduct().getId());
        }
        // Cleared after either branch, so the same scan result is not handled again when the
        // observer is attached again.
        model.scannedProduct.setValue(null);
    }

    @Override
    public void onScannedByCameraResult(String scannedCode) {
        // Camera results go into the search query only while the search bar is open. Otherwise the
        // code is dropped.
        if (actionModeCallback != null) {
            actionModeCallback.typeQuery(scannedCode);
        }
    }

    @Override
    public void onQueryTextChange(String query) {
        // Each change of query rebuilds the search filter and reloads the list.
        viewModel.searchByQuery(query);
    }

    @Override
    public void onOpenBarcodeScanner() {
        launchCameraScannerForResult();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The action mode was started on the activity, so it is finished here to keep it from
        // outliving this view.
        if (actionMode != null) actionMode.finish();
    }

    @Override
    public void onCloseSearch() {
        // Both references are cleared so later camera results are ignored. Then the search term is
        // reset in the filters.
        actionMode = null;
        actionModeCallback = null;
        viewModel.onResetSearch();
    }
}
