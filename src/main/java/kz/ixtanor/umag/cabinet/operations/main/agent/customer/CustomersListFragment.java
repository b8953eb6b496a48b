/*
 * Paged customer list screen built on the shared agents list view model. It binds the model's list
 * to the adapter, and wires the add button, swipe refresh, a search action mode and a filter sheet
 * with one show-deleted checkbox. User actions reach the view model as loadByFilter, searchByQuery
 * or onResetSearch. The view model must exist once super.onCreate returns, because onCreate sets
 * the store observer and agent type on its model right after. Detail and create screens open with
 * request code 111.
 */
package kz.ixtanor.umag.cabinet.operations.main.agent.customer;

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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kz.pelnera.android.umag.base.tools.SearchActionModeCallback;
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabFragment;
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.Prebuild_dialogsKt;
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment;
import kz.pelnera.android.umag.filters.filter_by_boolean.checkBox.FilterByBooleanUsingCheckBoxImpl;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.list.ItemDividerDecorator;
import kz.ixtanor.umag.cabinet.operations.management.agent_details.customer_details.CustomerDetailsActivity;
import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.databinding.FragmentCustomersListBinding;
import kz.ixtanor.umag.cabinet.organizations.main.agent.AgentsListModel;
import kz.ixtanor.umag.cabinet.organizations.main.agent.AgentsListRVA;
import kz.ixtanor.umag.cabinet.organizations.main.agent.AgentsListViewModel;
import kz.ixtanor.umag.cabinet.organizations.management.agent.customer.edit.CustomerEditActivity;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class CustomersListFragment extends MainPagingTabFragment<FragmentCustomersListBinding, AgentsListViewModel, AgentsListRVA, CommonListFilterFragment> implements SearchActionModeCallback.OnSearchActionModeCallback {

    /**
     * Kept so onDestroyView can finish an open search mode; onCloseSearch sets it back to null.
     */
    private ActionMode actionMode;

    public static CustomersListFragment newInstance() {
        return new CustomersListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, which must already have provided the view model used here.
        setStoreChangeObserver(viewModel.model.storeLiveData);
        // Marks the shared agents list model as listing customers.
        viewModel.model.agentType = Agent.AgentType.CUSTOMER;
        setHasOptionsMenu(true);
    }

    @Override
    protected AgentsListViewModel getViewModel(Application application, LiveData<Store> viewDataBinding) {
        // The store LiveData goes to the factory, which builds the view model with it.
        StoreChangeAwareViewModelFactory factory = new StoreChangeAwareViewModelFactory(application, viewDataBinding);
        return new ViewModelProvider(this, factory).get(AgentsListViewModel.class);
    }

    @Override
    protected FragmentCustomersListBinding viewBindingInstance(LayoutInflater inflater, ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the parent. The lifecycle owner is the view's, so bound
        // LiveData updates stop when the view is destroyed.
        FragmentCustomersListBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_customers_list, parent, false);
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        viewBinding.setModel(viewModel.model);
        return viewBinding;
    }

    @Override
    protected Toolbar getToolbar(FragmentCustomersListBinding viewBinding) {
        return viewBinding.toolbar;
    }

    @Override
    protected int getTitleResId() {
        return R.string.customers;
    }

    @Override
    public void onKnowledgeClicked() {
        Prebuild_dialogsKt.showCustomerKnowledgeDialog(this);
    }

    @Override
    public RecyclerView getRecyclerView(FragmentCustomersListBinding viewBinding) {
        return viewBinding.recyclerView;
    }

    @Override
    public void initRecyclerView(FragmentCustomersListBinding viewBinding) {
        super.initRecyclerView(viewBinding);
        ItemDividerDecorator decorator = new ItemDividerDecorator(getContext(), DividerItemDecoration.VERTICAL);
        viewBinding.recyclerView.addItemDecoration(decorator);
        // Positive dy (content scrolling down) hides the add button and negative dy shows it. The
        // visibility checks avoid repeating show or hide on every scroll frame; e.g. dy=12 with
        // the button visible hides it once.
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && viewBinding.addItem.getVisibility() == View.VISIBLE) {
                    changeFabVisibility(false);
                } else if (dy < 0 && viewBinding.addItem.getVisibility() != View.VISIBLE) {
                    changeFabVisibility(true);
                }
            }
        });
    }

    @Override
    protected AgentsListRVA getRecyclerViewAdapterInstance() {
        // The adapter works over the model's list; a tap opens details for the tapped agent.
        AgentsListRVA adapter = new AgentsListRVA(viewModel.model.list);
        adapter.setOnClickListener((position, customer) -> navigateToCustomerDetails(customer));
        return adapter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListeners();
    }

    private void setListeners() {
        viewBinding.addItem.setOnClickListener(view -> navigateToCreateCustomer());
        // Pull-to-refresh reloads the list with the current filter.
        viewBinding.swipeLayout.setOnRefreshListener(viewModel::loadByFilter);
    }

    private void changeFabVisibility(boolean isShow) {
        // Showing needs the permission as well; without it a show request falls through to hide,
        // so the button stays hidden.
        if (isShow && viewModel.permissions.canCreateSupplier()) {
            viewBinding.addItem.show();
        } else {
            viewBinding.addItem.hide();
        }

    }

    private void navigateToCreateCustomer() {
        Intent createCustomer = new Intent(getActivity(), CustomerEditActivity.class);
        startActivityForResult(createCustomer, 111);
    }

    private void navigateToCustomerDetails(Agent customer) {
        Intent customerDetails = new Intent(getActivity(), CustomerDetailsActivity.class);
        // The details screen receives only the agent id, under "agentId".
        customerDetails.putExtra("agentId", customer.getId());
        startActivityForResult(customerDetails, 111);
    }


    @Override
    protected void onDocumentChanged() {
        // Reloads with the current filters whenever the base class reports a document change.
        viewModel.loadByFilter();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.customer_list_menu, menu);

        // Tied to the view lifecycle, so it stops when the view is destroyed. The size check skips
        // an empty menu before looking up the filter item.
        // The previous menu's observer is removed first, so it stops updating a menu no longer shown.
        viewModel.model.filtersApplied.removeObservers(getViewLifecycleOwner());
        viewModel.model.filtersApplied.observe(getViewLifecycleOwner(), applied -> {
            if (menu.size() <= 0) {
                return;
            }

            if (applied) {
                // The filter icon swaps between the applied and plain drawables as the
                // filtersApplied flag changes.
                menu.findItem(R.id.show_filters).setIcon(R.drawable.ic_filters_applied);
            } else {
                menu.findItem(R.id.show_filters).setIcon(R.drawable.ic_filter);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The search item opens the action mode and then falls through to the super call, since it
        // matches no other branch.
        if (item.getItemId() == R.id.search) {
            startSearchActionMode();
        }

        if (item.getItemId() == R.id.show_filters) {
            showFilters(viewBinding.getRoot());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    private void startSearchActionMode() {
        // The returned mode is stored so it can be finished when the view is destroyed.
        actionMode = ((AppCompatActivity) requireActivity()).startSupportActionMode
                (new SearchActionModeCallback(this, getContext(), R.string.search_hint_sales_by_customer, false));
    }


    @Override
    public void onQueryTextChange(String query) {
        // Each text change is passed straight to the view model as a new query.
        viewModel.searchByQuery(query);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (actionMode != null) {
            // Closes a search left open so it does not outlive the view.
            actionMode.finish();
        }
    }

    @Override
    public void onCloseSearch() {
        // Cleared first so onDestroyView does not finish a mode that has already closed; the view
        // model then drops the search.
        actionMode = null;
        viewModel.onResetSearch();
    }


    @Override
    public CommonListFilterFragment getFilterFragment(HashMap<String, Object> prevListFilters) {
        // Built from the previous filters, so the checkbox keyed "deleted" shows its earlier
        // state.
        return new CommonListFilterFragment.Builder(prevListFilters)
                .addFilters(
                        new FilterByBooleanUsingCheckBoxImpl("deleted", getString(R.string.filter_label_show_deleted_customers))
                )
                .build();
    }

    @Override
    public boolean isKnowledgeMenuVisible() {
        // Always true; the knowledge action opens the customer knowledge dialog in
        // onKnowledgeClicked.
        return true;
    }
}
