/*
 * Supplies list tab. It builds the list view model through a factory that receives the current
 * store, binds the model to the layout, and gives the adapter and the date-section decoration the
 * same model list. Tapping a row opens supply details, the add button opens a new supply, and both
 * use one request code. The canCreateSupply permission controls the add button in two places: it
 * is hidden in onViewCreated, and the scroll listener that re-shows it is registered only when
 * creation is allowed. Swipe-to-refresh reloads through loadByFilter, and the filter menu icon
 * follows the model's filtersApplied value.
 */
package kz.ixtanor.umag.cabinet.operations.main.supply;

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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kz.pelnera.android.umag.base.list.adapter.decorator.CustomSectionItemDecoration;
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabFragment;
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl;
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.constants.Keys;
import kz.ixtanor.umag.cabinet.finances.filters.by_user.FilterByUserImpl;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentSupplyListBinding;
import kz.ixtanor.umag.cabinet.operations.filters.by_payment_type.FilterByPaymentTypeImpl;
import kz.ixtanor.umag.cabinet.operations.filters.by_supply_status.FilterBySupplyStatusImpl;
import kz.ixtanor.umag.cabinet.operations.management.supply.details.DetailsSupplyActivity;
import kz.ixtanor.umag.cabinet.operations.management.supply.edit.EditSupplyActivity;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;
import kz.ixtanor.umag.cabinet.organizations.filters.by_agents.FilterByAgentsImpl;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class SuppliesListFragment
        extends MainPagingTabFragment<FragmentSupplyListBinding, SuppliesListViewModel, SuppliesListRVA, CommonListFilterFragment> {

    public static SuppliesListFragment newInstance() {
        return new SuppliesListFragment();
    }

    @Override
    protected SuppliesListViewModel getViewModel(Application application, LiveData<Store> storeLiveData) {
        // The factory carries the application and the store LiveData into the view model
        // constructor, and the provider scoped to this fragment hands back the same instance
        // across configuration changes.
        ViewModelProvider.Factory factory = new StoreChangeAwareViewModelFactory(application, storeLiveData);
        return new ViewModelProvider(this, factory).get(SuppliesListViewModel.class);
    }

    @Override
    protected FragmentSupplyListBinding viewBindingInstance(LayoutInflater inflater, ViewGroup container,
                                                            Bundle savedInstanceState) {
        FragmentSupplyListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_supply_list,
                container, false);
        // Without a lifecycle owner, LiveData fields in the bound model would not update the
        // layout.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Reads viewModel, so the view model must already exist when the binding is created.
        binding.setModel(viewModel.model);
        return binding;
    }

    @Override
    protected SuppliesListRVA getRecyclerViewAdapterInstance() {
        // The adapter observes the model's own list instance, the same one the section callback
        // reads, so header positions line up with the rows shown.
        SuppliesListRVA rva = new SuppliesListRVA(viewModel.model.list);
        rva.setOnClickListener((position, item) -> {
            // The analytics event is sent before navigation, so it is recorded even if the
            // activity fails to open.
            viewModel.viewClickedEvent();
            startSupplyActivity(item);
        });
        return rva;
    }

    @Override
    protected Toolbar getToolbar(FragmentSupplyListBinding viewBinding) {
        return viewBinding.toolbar;
    }

    @Override
    protected int getTitleResId() {
        return R.string.supply;
    }

    @Override
    public RecyclerView getRecyclerView(FragmentSupplyListBinding viewBinding) {
        return viewBinding.recyclerView;
    }

    @Override
    public void initRecyclerView(FragmentSupplyListBinding viewBinding) {
        super.initRecyclerView(viewBinding);

        final CustomSectionItemDecoration decoration = new CustomSectionItemDecoration.Builder(getContext(),
                true, new SuppliesListRVA.SuppliesSectionCallback(viewModel.model.list)).build();

        viewBinding.recyclerView.addItemDecoration(decoration);

        // Registered only with create permission; otherwise the idle-state show() would reveal a
        // button that onViewCreated hid.
        if (viewModel.permissions.canCreateSupply()) {
            // The add button is hidden while the list is scrolling
            viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Any state other than idle, whether dragging or settling, hides the button;
                    // it returns once scrolling stops.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewBinding.addItem.show();
                    } else {
                        viewBinding.addItem.hide();
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Covers the case where no scrolling happens, because the scroll listener only ever shows
        // or hides the button while it is allowed.
        if (!viewModel.permissions.canCreateSupply()) {
            viewBinding.addItem.hide();
        }

        setListeners();
    }

    private void setListeners() {
        viewBinding.addItem.setOnClickListener(view -> {
            viewModel.createSupplyEvent();
            startSupplyActivity();
        });

        // Pulling to refresh reloads the list with the filters currently held by the view model.
        viewBinding.swipeLayout.setOnRefreshListener(viewModel::loadByFilter);
    }

    @Override
    public CommonListFilterFragment getFilterFragment(HashMap<String, Object> filters) {
        // The builder starts from the current filter map, and the filters appear in the order
        // listed: date, supply status, payment type, supplier agents, then user.
        return new CommonListFilterFragment.Builder(filters)
                .addFilters(
                        new FilterByDateViewImpl(),
                        new FilterBySupplyStatusImpl(),
                        new FilterByPaymentTypeImpl(),
                        new FilterByAgentsImpl(Agent.AgentType.SUPPLIER),
                        new FilterByUserImpl(true)
                ).build();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.supplies_list, menu);

        // Observed with the view lifecycle, so the filter icon follows filtersApplied only while
        // the view exists.
        // The previous menu's observer is removed first, so it stops updating a menu no longer shown.
        viewModel.model.filtersApplied.removeObservers(getViewLifecycleOwner());
        viewModel.model.filtersApplied.observe(getViewLifecycleOwner(),
                b -> updateFilterState(menu, R.id.show_filters, b));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter panel opens for this item, but super still handles the selection, so its
        // result is what gets returned.
        if (item.getItemId() == R.id.show_filters) {
            showFilters(viewBinding.getRoot());
        }
        return super.onOptionsItemSelected(item);
    }

    private void startSupplyActivity() {
        // No extras are passed, so the edit screen opens for a new supply; the details screen
        // below uses the same request code, so one result handler covers both.
        startActivityForResult(new Intent(getContext(), EditSupplyActivity.class), Keys.RequestCodes.CHANGE_DOCUMENT);
    }

    private void startSupplyActivity(Supply supply) {
        Intent intent = new Intent(getActivity(), DetailsSupplyActivity.class);
        // Only the id is passed, under the supplyId extra, so the details screen must load the
        // supply itself.
        intent.putExtra("supplyId", supply.getId());
        startActivityForResult(intent, Keys.RequestCodes.CHANGE_DOCUMENT);
    }
}
