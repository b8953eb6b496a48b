/*
 * Shows a filterable list of transfers under a toolbar. It wires together a store-aware view
 * model, a data-bound layout and an adapter that reads the model's list. A row click opens
 * TransferActivity with that row's id, while the floating add button and the create_transfer menu
 * item open it with no id; all three use startActivityForResult with CHANGE_DOCUMENT.
 * viewBindingInstance and getRecyclerViewAdapterInstance both read viewModel.model, so the view
 * model has to be set before either runs. Swipe refresh reloads through the view model, and the
 * filter sheet offers date, user, transfer and amount-range filters.
 */
package kz.ixtanor.umag.cabinet.finances.main.transfers;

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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterFragmentNew;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.common.MainFilterableListTabFragment;
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.Prebuild_dialogsKt;
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl;
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.constants.Keys;
import kz.pelnera.android.umag.utils.list.ItemDividerDecorator;
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.databinding.FragmentTransfersListBinding;
import kz.ixtanor.umag.cabinet.finances.filters.by_transfer.FilterByTransferImpl;
import kz.ixtanor.umag.cabinet.finances.filters.by_user.FilterByUserImpl;
import kz.ixtanor.umag.cabinet.finances.managment.transfers.TransferActivity;
import kz.ixtanor.umag.cabinet.finances.pojo.transfers.Transfer;
import kz.ixtanor.umag.cabinet.organizations.filters.by_amount_range.FilterByAmountRangeImpl;

public class TransfersListFragment
        extends MainFilterableListTabFragment<
        FragmentTransfersListBinding,
        TransfersListViewModel,
        TransfersListRVA,
        BaseFilterFragmentNew> {

    public static TransfersListFragment newInstance(){
        return new TransfersListFragment();
    }

    @Override
    public TransfersListViewModel getViewModel(Application application, LiveData<Store> storeLiveData) {
        // The factory carries the application and the selected-store LiveData, which match the two
        // arguments of TransfersListViewModel's constructor. Scoping the provider to this fragment
        // keeps the same instance across configuration changes.
        StoreChangeAwareViewModelFactory factory = new StoreChangeAwareViewModelFactory(application, storeLiveData);
        return new ViewModelProvider(this, factory).get(TransfersListViewModel.class);
    }

    @Override
    protected FragmentTransfersListBinding viewBindingInstance(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment adds the returned root to the container
        // itself. Setting the model lets the layout bind straight to the view model's state.
        FragmentTransfersListBinding viewBinder = DataBindingUtil.inflate(inflater,R.layout.fragment_transfers_list, container, false);
        viewBinder.setModel(viewModel.model);
        return viewBinder;
    }

    @Override
    public RecyclerView getRecyclerView(FragmentTransfersListBinding viewBinding) {
        return viewBinding.recyclerView;
    }

    @Override
    public void onKnowledgeClicked() {
        Prebuild_dialogsKt.showTransfersKnowledgeDialog(this);
    }

    @Override
    public void initRecyclerView(FragmentTransfersListBinding viewBinding) {
        super.initRecyclerView(viewBinding);
        RecyclerView.ItemDecoration itemDecoration = new ItemDividerDecorator(getContext(), DividerItemDecoration.VERTICAL);
        viewBinding.recyclerView.addItemDecoration(itemDecoration);
        // The listener is added only with create permission. It hides the add button while the
        // list moves and shows it again once scrolling is idle. Without the permission,
        // onViewCreated hides the button and nothing shows it again.
        if(viewModel.permissions.canCreateTransfer())
            viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if(newState == RecyclerView.SCROLL_STATE_IDLE)
                        viewBinding.addItem.show();
                    else
                        viewBinding.addItem.hide();
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
    }

    @Override
    protected TransfersListRVA getRecyclerViewAdapterInstance() {
        TransfersListRVA rva = new TransfersListRVA(viewModel.model.list);
        // The index is ignored, and the clicked transfer is opened by its id.
        rva.setOnClickListener((i, transfer) -> navigateToTransferActivity(transfer));
        return rva;
    }

    /**
     * Sends no transferId extra. This path serves the add button and the create_transfer menu
     * item.
     */
    private void navigateToTransferActivity(){
        startActivityForResult(new Intent(getActivity(), TransferActivity.class), Keys.RequestCodes.CHANGE_DOCUMENT);
    }

    private void navigateToTransferActivity(Transfer transfer){
        Intent intent = new Intent(getActivity(), TransferActivity.class);
        // TransferActivity has to read the same "transferId" key for the row to open.
        intent.putExtra("transferId", transfer.getId());
        startActivityForResult(intent, Keys.RequestCodes.CHANGE_DOCUMENT);
    }

    @Override
    protected Toolbar getToolbar(FragmentTransfersListBinding viewBinding) {
        return viewBinding.toolbar;
    }

    @Override
    protected int getTitleResId() {
        return R.string.transfer;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // The hide runs after the base setup, so it applies to the button once the binding exists.
        if (!viewModel.permissions.canCreateTransfer())
            viewBinding.addItem.hide();
        setListeners();
    }

    protected void setListeners() {
        viewBinding.addItem.setOnClickListener(view -> navigateToTransferActivity());
        // The refresh listener takes no arguments, so this binds a no-argument loadByFilter rather
        // than the map overload overridden in the view model.
        viewBinding.swipeLayout.setOnRefreshListener(viewModel::loadByFilter);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.transfers_list_menu, menu);
        // Uses the same permission check as the add button, so the button and the menu entry are
        // hidden or shown together.
        menu.findItem(R.id.create_transfer).setVisible(viewModel.canCreateTransfer());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every branch still falls through to super, so the base class sees each selected item,
        // and its result is what gets returned.
        if (item.getItemId()== R.id.create_transfer){
            navigateToTransferActivity();
        }
        else
        if(item.getItemId() == R.id.show_filters){
            showFilters(viewBinding.getRoot());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public CommonListFilterFragment getFilterFragment(HashMap<String, Object> filters) {
        // The builder starts from the current filter map, and the four filters are added in the
        // order they appear in the sheet. The amount title comes from the shared library's
        // resources, not this module's R.
        return new CommonListFilterFragment.Builder(filters)
                .addFilters(
                        new FilterByDateViewImpl(),
                        new FilterByUserImpl(false),
                        new FilterByTransferImpl(),
                        new FilterByAmountRangeImpl(kz.pelnera.android.umag.R.string.label_filter_amount_title)
                ).build();
    }

    @Override
    public boolean isKnowledgeMenuVisible() {
        // Always true, so the knowledge entry is always offered and leads to onKnowledgeClicked.
        return true;
    }
}
