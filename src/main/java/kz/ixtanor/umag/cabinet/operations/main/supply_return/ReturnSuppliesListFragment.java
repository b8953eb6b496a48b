/*
 * Shows supply returns as a filterable list tab. The fragment gets its view model through a
 * store-aware factory, binds the layout to the view model's model, and gives the model's list to
 * the adapter. Tapping a row logs an analytics event and opens the details screen; the add button
 * logs one and opens the edit screen, and both screens are started for a result with the same
 * request code. Without the create permission the add button stays hidden; with it, scroll state
 * decides its visibility. A date, user and supplier filter panel opens from the toolbar menu,
 * whose filter icon follows the model's filtersApplied value.
 */
package kz.ixtanor.umag.cabinet.operations.main.supply_return;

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
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.common.MainFilterableListTabFragment;
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl;
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.constants.Keys;
import kz.ixtanor.umag.cabinet.finances.filters.by_user.FilterByUserImpl;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentReturnSupplyListBinding;
import kz.ixtanor.umag.cabinet.operations.management.supply_return.details.DetailsReturnSupplyActivity;
import kz.ixtanor.umag.cabinet.operations.management.supply_return.edit.EditReturnSupplyActivity;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply;
import kz.ixtanor.umag.cabinet.organizations.filters.by_agents.FilterByAgentsImpl;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class ReturnSuppliesListFragment
        extends
        MainFilterableListTabFragment<FragmentReturnSupplyListBinding, ReturnSuppliesListViewModel, ReturnSuppliesListRVA, CommonListFilterFragment> {

    public static ReturnSuppliesListFragment newInstance() {
        return new ReturnSuppliesListFragment();
    }

    @Override
    protected ReturnSuppliesListViewModel getViewModel(Application application, LiveData<Store> liveStore) {
        // The factory is built with the live store so the view model can be constructed with it;
        // ViewModelProvider scoped to this fragment reuses an instance it already holds, so the
        // factory only matters the first time.
        StoreChangeAwareViewModelFactory factory = new StoreChangeAwareViewModelFactory(application, liveStore);
        return new ViewModelProvider(this, factory).get(ReturnSuppliesListViewModel.class);
    }

    @Override
    protected FragmentReturnSupplyListBinding viewBindingInstance(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        FragmentReturnSupplyListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_return_supply_list, container, false);
        // Without a lifecycle owner, LiveData referenced from the layout would not push new values
        // into the views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(viewModel.model);
        return binding;
    }

    @Override
    protected ReturnSuppliesListRVA getRecyclerViewAdapterInstance() {
        // The adapter is handed the model's own list instance, so updates the view model makes to
        // model.list reach the rows; viewModel must already exist when the base class asks for the
        // adapter.
        ReturnSuppliesListRVA rva = new ReturnSuppliesListRVA(viewModel.model.list);
        rva.setOnClickListener((position, item) -> {
            viewModel.viewClickEvent();
            startReturnSupplyActivity(item);
        });
        return rva;
    }

    @Override
    protected Toolbar getToolbar(FragmentReturnSupplyListBinding viewBinding) {
        return viewBinding.toolbar;
    }

    @Override
    protected int getTitleResId() {
        return R.string.return_supply;
    }

    @Override
    public RecyclerView getRecyclerView(FragmentReturnSupplyListBinding viewBinding) {
        return viewBinding.recyclerView;
    }

    @Override
    public void initRecyclerView(FragmentReturnSupplyListBinding viewBinding) {
        super.initRecyclerView(viewBinding);
        // The section callback reads the same list as the adapter, so a header is decided by the
        // same position as the row under it.
        CustomSectionItemDecoration decoration = new CustomSectionItemDecoration.Builder(getContext(), true,
                new ReturnSuppliesListRVA.SuppliesSectionCallback(viewModel.model.list)).build();
        viewBinding.recyclerView.addItemDecoration(decoration);
        // The listener is added only with the create permission; otherwise scrolling to rest would
        // re-show the button that onViewCreated hides.
        if (viewModel.permissions.canCreateReturnSupply()) {
            viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // the add button is visible only while the list is idle
                    if (newState == 0) {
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
        // Paired with the check in initRecyclerView, this keeps the button hidden for the whole
        // life of the view when creation is not allowed.
        if (!viewModel.permissions.canCreateReturnSupply()) {
            viewBinding.addItem.hide();
        }
        setListeners();
    }

    private void setListeners() {
        viewBinding.addItem.setOnClickListener(v -> {
            viewModel.recordCreateEvent();
            startReturnSupplyActivity();
        });
        // Pull-to-refresh calls the view model's no-argument loadByFilter, not the filter-map
        // overload declared in the view model.
        viewBinding.swipeLayout.setOnRefreshListener(viewModel::loadByFilter);
    }

    @Override
    public CommonListFilterFragment getFilterFragment(HashMap<String, Object> filterMap) {
        // The builder starts from the current filter map, so the panel opens with the active
        // values; the agent filter is limited to suppliers.
        return new CommonListFilterFragment.Builder(filterMap)
                .addFilters(new FilterByDateViewImpl(),
                        new FilterByUserImpl(true),
                        new FilterByAgentsImpl(Agent.AgentType.SUPPLIER)
                )
                .build();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.return_supplies_list, menu);
        // Keeps the filter icon in step with whether any filter is active. Observing the view
        // lifecycle stops updates once the view is gone.
        // The previous menu's observer is removed first, so it stops updating a menu no longer shown.
        viewModel.model.filtersApplied.removeObservers(getViewLifecycleOwner());
        viewModel.model.filtersApplied.observe(getViewLifecycleOwner(), hasFilters ->
                updateFilterState(menu, R.id.show_filters, hasFilters)
        );
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.show_filters) {
            // The filter panel opens for the filter item, and the call still falls through to
            // super so the base class sees every selection.
            showFilters(viewBinding.getRoot());
        }
        return super.onOptionsItemSelected(item);
    }

    private void startReturnSupplyActivity() {
        // No extras are added here, unlike the details variant below, which passes the tapped
        // return.
        Intent intent = new Intent(getContext(), EditReturnSupplyActivity.class);
        startActivityForResult(intent, Keys.RequestCodes.CHANGE_DOCUMENT);
    }

    private void startReturnSupplyActivity(ReturnSupply returnSupply) {
        Intent intent = new Intent(getActivity(), DetailsReturnSupplyActivity.class);
        // The details screen must read the return under the key "returnSupply"; putExtra with an
        // object requires ReturnSupply to be Serializable or Parcelable.
        intent.putExtra("returnSupply", returnSupply);
        startActivityForResult(intent, Keys.RequestCodes.CHANGE_DOCUMENT);
    }
}
