/*
 * Runs the suppliers tab as a paged list backed by the shared AgentsListViewModel, whose model is
 * narrowed to suppliers in onCreate. The adapter, the layout binding and the filter icon all read
 * the same viewModel.model, so its list, store LiveData and filtersApplied flag are shared state.
 * Pull-to-refresh, a changed document and the filter panel all lead to viewModel.loadByFilter.
 * Search runs in a support action mode: text goes to searchByQuery, and closing the mode resets
 * the search. A floating add button opens supplier creation, and tapping a row opens the
 * supplier's details.
 */
package kz.ixtanor.umag.cabinet.operations.main.agent.supplier;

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
import kz.ixtanor.umag.cabinet.operations.management.agent_details.supplier_details.SupplierDetailsActivity;
import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.databinding.FragmentContractorListBinding;
import kz.ixtanor.umag.cabinet.organizations.main.agent.AgentsListRVA;
import kz.ixtanor.umag.cabinet.organizations.main.agent.AgentsListViewModel;
import kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.edit.SupplierEditActivity;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

/**
 * Fragment used to display Suppliers screen, started from main tabs
 * Require {@link AgentsListViewModel}
 */
public class SuppliersListFragment extends MainPagingTabFragment<FragmentContractorListBinding, AgentsListViewModel,
        AgentsListRVA, CommonListFilterFragment> implements SearchActionModeCallback.OnSearchActionModeCallback {

    /**
     * The open search action mode. It is kept so onDestroyView can finish it, and onCloseSearch
     * clears it.
     */
    private ActionMode actionMode;

    public static SuppliersListFragment newInstance() {
        return new SuppliersListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model's store LiveData is handed to the base class, and agentType makes the shared
        // agents model work with suppliers. Both read viewModel, so they must come after
        // super.onCreate.
        setStoreChangeObserver(viewModel.model.storeLiveData);
        viewModel.model.agentType = Agent.AgentType.SUPPLIER;
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    protected AgentsListViewModel getViewModel(Application application, LiveData<Store> storeLiveData) {
        StoreChangeAwareViewModelFactory factory = new StoreChangeAwareViewModelFactory(application, storeLiveData);
        // Scoped to this fragment, so the same view model instance is returned again after a
        // configuration change.
        return new ViewModelProvider(this, factory).get(AgentsListViewModel.class);
    }

    @Override
    protected FragmentContractorListBinding viewBindingInstance(LayoutInflater inflater,
                                                                ViewGroup container, Bundle savedInstanceState) {
        FragmentContractorListBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_contractor_list, container, false);
        // Layout LiveData bindings follow the view's lifecycle, not the fragment's, so they stop
        // when the view is destroyed.
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        viewBinding.setModel(viewModel.model);
        return viewBinding;
    }

    @Override
    protected Toolbar getToolbar(FragmentContractorListBinding viewBinding) {
        return viewBinding.toolbar;
    }

    @Override
    protected int getTitleResId() {
        return R.string.suppliers;
    }

    @Override
    public void onKnowledgeClicked() {
        Prebuild_dialogsKt.showSupplierKnowledgeDialog(this);
    }

    @Override
    public boolean isKnowledgeMenuVisible() {
        // Always true, so the knowledge menu entry is shown and onKnowledgeClicked opens the
        // supplier dialog.
        return true;
    }

    @Override
    public RecyclerView getRecyclerView(FragmentContractorListBinding viewBinding) {
        return viewBinding.recyclerView;
    }

    @Override
    public void initRecyclerView(final FragmentContractorListBinding viewBinding) {
        super.initRecyclerView(viewBinding);

        //noinspection ConstantConditions
        ItemDividerDecorator divider = new ItemDividerDecorator(getContext(), DividerItemDecoration.VERTICAL);
        // A vertical divider between rows, added after the base setup from super.initRecyclerView.
        viewBinding.recyclerView.addItemDecoration(divider);
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positive dy means the list scrolled toward later items, which hides the button;
                // negative dy shows it again. The visibility checks stop repeated calls on every
                // scroll frame. For example, dy = 12 with the button visible hides it, and dy = -5
                // with it hidden asks to show it.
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
        // The adapter works over the model's own observable list, so loads into the model appear
        // in the list.
        AgentsListRVA adapter = new AgentsListRVA(viewModel.model.list);
        // The row index is ignored, and the clicked agent opens SupplierDetailsActivity.
        adapter.setOnClickListener((i, agent) -> navigateToEditSupplier(agent));
        return adapter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListeners();
        // Shows the button once the view exists, but only if the permission check in
        // changeFabVisibility passes.
        changeFabVisibility(true);
    }

    private void setListeners() {
        viewBinding.addItem.setOnClickListener(v -> navigateToCreateSupplier());
        // Pull-to-refresh reloads with whatever filter is currently set.
        viewBinding.swipeLayout.setOnRefreshListener(viewModel::loadByFilter);
    }

    private void changeFabVisibility(boolean show) {
        // Without create permission the button stays hidden in every case, including scrolling up.
        if (show && viewModel.permissions.canCreateSupplier()) {
            viewBinding.addItem.show();
        } else {
            viewBinding.addItem.hide();
        }
    }

    private void navigateToCreateSupplier() {
        // Both creation and details launch with request code 111.
        startActivityForResult(new Intent(getActivity(), SupplierEditActivity.class), 111);
    }

    private void navigateToEditSupplier(Agent supplier) {
        Intent details = new Intent(getActivity(), SupplierDetailsActivity.class);
        // The supplier id travels under the extra key "agentId".
        details.putExtra("agentId", supplier.getId());
        startActivityForResult(details, 111);
    }

    @Override
    protected void onDocumentChanged() {
        viewModel.loadByFilter();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu comes from customer_list_menu, which must contain the search and show_filters
        // items.
        inflater.inflate(R.menu.customer_list_menu, menu);
        // Bound to the view lifecycle, so the observer goes away with the view. LiveData also
        // passes the latest value to a new observer, so the icon matches the current filter state
        // right after the menu is inflated.
        // The previous menu's observer is removed first, so it stops updating a menu no longer shown.
        viewModel.model.filtersApplied.removeObservers(getViewLifecycleOwner());
        // LiveData passes its latest value to a new observer, so the icon matches the current
        // filter state as soon as the menu is inflated.
        viewModel.model.filtersApplied.observe(getViewLifecycleOwner(), applied -> updateFilterIcon(menu, applied));
    }

    static void updateFilterIcon(Menu menu, Boolean applied) {
        // Returns early on an empty menu. Otherwise show_filters gets the applied icon when
        // filters are set and the plain filter icon when they are not.
        if (menu.size() <= 0) {
            return;
        }
        if (applied) {
            menu.findItem(R.id.show_filters).setIcon(R.drawable.ic_filters_applied);
        } else {
            menu.findItem(R.id.show_filters).setIcon(R.drawable.ic_filter);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Starting search does not return here, so the item still goes through the filter check
        // and then the base handler.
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
        SearchActionModeCallback actionModeCallback =
                new SearchActionModeCallback(this, getContext(), R.string.search_hint_sales_by_supplier, false);
        // The action mode is started on the host activity, and the returned mode is kept so it can
        // be finished later.
        actionMode = ((AppCompatActivity) requireActivity()).startSupportActionMode(actionModeCallback);
    }

    @Override
    public void onQueryTextChange(String query) {
        // Every change to the search text is forwarded as-is to the view model.
        viewModel.searchByQuery(query);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Finishes any search still open when the view goes away, so the mode does not outlive its
        // views.
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public void onCloseSearch() {
        // Drops the mode reference and resets the search in the view model.
        actionMode = null;
        viewModel.onResetSearch();
    }

    @Override
    public CommonListFilterFragment getFilterFragment(HashMap<String, Object> filters) {
        // The panel starts from the current filters map and adds one checkbox filter stored under
        // the key "deleted".
        return new CommonListFilterFragment.Builder(filters)
                .addFilters(new FilterByBooleanUsingCheckBoxImpl("deleted", getString(R.string.filter_label_show_deleted_suppliers)))
                .build();
    }
}
