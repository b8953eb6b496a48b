/*
 * One page of the sales statistics pager. It takes its list view model from the base class and
 * looks up the parent fragment's SalesByCommonSearchViewModel. It observes the parent's debounced
 * query and filter map, so changes made at the parent reload this page. The total under the list
 * is chosen by the "salesTab" argument, and tapping a row opens SaleCommonActivity with that row.
 * Subclasses pick the concrete view model and can change the row layout through viewType.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.HashMap;

import kz.pelnera.android.umag.base.list.adapter.listeners.OnItemClickListener;
import kz.pelnera.android.umag.base.ui.main.tab.noUnauth.NoUserUnauthorizedSaleListFragment;
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment;
import kz.pelnera.android.umag.utils.list.ItemDividerDecorator;
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalInfoBottomModal;
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentSalesByCommonListBinding;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.SalesByCommonSearchViewModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.details.SaleCommonActivity;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;

public abstract class SalesByCommonListFragment extends
    NoUserUnauthorizedSaleListFragment<
        FragmentSalesByCommonListBinding, SaleByCommonListViewModel ,
        SalesCommonListRVA, CommonListFilterFragment
    > implements OnItemClickListener<SalesCommon>
{
    protected SalesByCommonListModel model;
    protected SalesByCommonSearchViewModel parentViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached after super.onCreate so that viewBindingInstance can bind it later.
        model = viewModel.model;
        // No factory is passed, so this relies on the parent fragment having created its view
        // model already.
        parentViewModel = getParentViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListeners();
    }

    protected void setListeners() {
        // Pull-to-refresh reloads using the filters the list view model already holds.
        viewBinding.swipeLayout.setOnRefreshListener(viewModel::loadByFilter);
        // Observers are bound to the view lifecycle. A page created after a query or filter was
        // set receives the latest value as soon as it starts observing.
        parentViewModel.model.searchQuery.observe(getViewLifecycleOwner(), viewModel::searchByQuery);
        parentViewModel.model.filters.observe(getViewLifecycleOwner(), viewModel::onApplyFilters);
        model.reportTotalData.observe(getViewLifecycleOwner(), totalData -> {
            if (totalData == null) {
                // Before totals arrive, or if they are cleared, zero is shown with the currency.
                viewBinding.totalSumLayout.tvTotalSumValue.setText(
                        TextConverter.withCurrency(BigDecimal.ZERO)
                );
            } else {
                viewBinding.totalSumLayout.tvTotalSumValue.setText(
                        TextConverter.withCurrency(viewModel.getTotalAmount(
                                getArguments().getInt("salesTab", 0)))
                );
            }
        });
        viewBinding.totalSumLayout.ivInfo.setOnClickListener(v -> {
            viewModel.infoClickEvent();
            // The sheet is built from getTotalSums, which reads the current reportTotalData.
            TotalInfoBottomModal totalInfoBottomModal = TotalInfoBottomModal.Companion.newInstance(
                viewModel.getTotalSums()
            );
            totalInfoBottomModal.show(getChildFragmentManager(), totalInfoBottomModal.getTag());
        });

    }

    private SalesByCommonSearchViewModel getParentViewModel() {
        // onCreate stores the result in the field, so later calls return the cached instance.
        if (parentViewModel == null) {
            parentViewModel = new ViewModelProvider(getParentFragment())
                .get(SalesByCommonSearchViewModel.class);
        }
        return parentViewModel;
    }

    @Override
    public SalesCommonListRVA getRecyclerViewAdapter() {
        // The adapter shares model.list; viewType is 0 unless a subclass overrides it.
        SalesCommonListRVA adapter = new SalesCommonListRVA(model.list, viewType());
        adapter.setOnClickListener(this);
        return adapter;
    }

    protected int viewType() {
        return 0;
    }

    @Override
    public RecyclerView getRecyclerView(FragmentSalesByCommonListBinding binding) {
        return binding.recyclerView;
    }

    @Override
    public void initRecyclerView(FragmentSalesByCommonListBinding binding) {
        super.initRecyclerView(binding);
        // Adds a vertical divider between rows on top of the base setup.
        ItemDividerDecorator decorator = new ItemDividerDecorator(getContext(), DividerItemDecoration.VERTICAL);
        binding.recyclerView.addItemDecoration(decorator);
    }

    @Override
    protected FragmentSalesByCommonListBinding viewBindingInstance(
            LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        FragmentSalesByCommonListBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_sales_by_common_list,
                container,
                false
        );
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(model);
        return binding;
    }

    @Override
    public CommonListFilterFragment getFilterFragment(HashMap<String, Object> filters) {
        // The filter sheet starts from the map passed in.
        return new CommonListFilterFragment.Builder(filters).build();
    }

    @Override
    public void itemSelected(int position, SalesCommon item) {
        viewModel.reportViewClickEvent();
        Intent intent = new Intent(getActivity(), SaleCommonActivity.class);
        // The whole row is sent under the "SALES_DETAIL" key for SaleCommonActivity to read.
        intent.putExtra("SALES_DETAIL", item);
        startActivity(intent);
    }
}
