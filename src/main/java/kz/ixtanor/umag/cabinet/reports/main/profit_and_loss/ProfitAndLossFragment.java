/*
 * Displays a profit and loss report for the current store. A view model built with a store-aware
 * factory feeds a data-bound layout, and three list adapters show decommissions, expenses and
 * cashless sale amounts. Show/hide buttons collapse or expand the report sections. The toolbar
 * menu opens a filter panel limited to a date filter and logs analytics through the view model,
 * and the knowledge action opens the gain/loss help dialog.
 */
package kz.ixtanor.umag.cabinet.reports.main.profit_and_loss;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import kz.pelnera.android.umag.animation.AnimRecipes;
import kz.pelnera.android.umag.base.ui.main.tab.filterable.common.MainFilterableTabFragmentNew;
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.Prebuild_dialogsKt;
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl;
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentProfitAndLossBinding;

public class ProfitAndLossFragment
        extends MainFilterableTabFragmentNew<FragmentProfitAndLossBinding, ProfitAndLossViewModel, CommonListFilterFragment> {

    private ProfitAndLossesRVA decommissionListAdapter;
    private ProfitAndLossesRVA expensesListAdapter;
    private ProfitAndLossesRVA bankAmountListAdapter;

    public static ProfitAndLossFragment newInstance() {
        return new ProfitAndLossFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment, so the filter menu would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onKnowledgeClicked() {
        Prebuild_dialogsKt.showGainLossesKnowledgeDialog(this);
    }

    @Override
    protected ProfitAndLossViewModel getViewModel(Application application, LiveData<Store> currentStore) {
        // The factory receives the application and current store that the view model needs.
        // ViewModelProvider scoped to this fragment keeps one instance across configuration
        // changes.
        StoreChangeAwareViewModelFactory factory = new StoreChangeAwareViewModelFactory(application, currentStore);
        return new ViewModelProvider(this, factory).get(ProfitAndLossViewModel.class);
    }

    @Override
    protected FragmentProfitAndLossBinding viewBindingInstance(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stores the binding in the base class field as well as returning it, and it reads
        // viewModel.model, so the view model must already exist when the view is inflated.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profit_and_loss, container, false);
        viewBinding.setModel(viewModel.model);

        return viewBinding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both steps use viewBinding, which was assigned when the layout was inflated.
        initAdapters();
        setListeners();
    }

    private void initAdapters() {
        // Each adapter wraps one of the model's observable lists directly, so updates the model
        // makes in initReportData reach the rows without further calls here.
        decommissionListAdapter = new ProfitAndLossesRVA(viewModel.model.decommissionList);
        viewBinding.decommissionsList.setAdapter(decommissionListAdapter);

        expensesListAdapter = new ProfitAndLossesRVA(viewModel.model.expensesList);
        viewBinding.expenses.setAdapter(expensesListAdapter);

        bankAmountListAdapter = new ProfitAndLossesRVA(viewModel.model.bankAmountsList);
        viewBinding.saleBankAmounts.setAdapter(bankAmountListAdapter);
    }

    private void setListeners() {
        viewBinding.netCost.showHideButton
                .setOnClickListener(view -> AnimRecipes.collapseExpand(
                        view, viewBinding.netCostItems)
                );

        viewBinding.revenueAmount.showHideButton
                .setOnClickListener(view -> {
                    // The revenue section is the only one that logs an analytics event, and it
                    // sends the event before the animation starts.
                    viewModel.listViewClickEvent();
                     AnimRecipes.collapseExpand(view ,viewBinding.revenueItems);
                } );

        viewBinding.saleAmount.showHideButton
                .setOnClickListener(view -> AnimRecipes.collapseExpand(
                        view ,viewBinding.saleItems)
                );

        viewBinding.operationalExpenses.showHideButton
                .setOnClickListener(view -> AnimRecipes.collapseExpand(
                        view ,viewBinding.operationalExpenseItems)
                );

        viewBinding.decommissions.showHideButton
                .setOnClickListener(view -> AnimRecipes.collapseExpand(
                        view ,viewBinding.decommissionsList)
                );

        viewBinding.saleCashlessAmount.showHideButton
                .setOnClickListener(view -> AnimRecipes.collapseExpand(
                        view ,viewBinding.saleBankAmounts)
                );
    }

    @Override
    protected Toolbar getToolbar(FragmentProfitAndLossBinding viewBinding) {
        return viewBinding.toolbar;
    }

    @Override
    protected int getTitleResId() {
        return R.string.profit_loss_title;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.default_filter_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The filter item logs a click and opens the filter panel. Every item, this one included,
        // is still passed to super.
        if (item.getItemId() == R.id.show_filters) {
            viewModel.filterClickEvent();
            showFilters(viewBinding.getRoot());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public CommonListFilterFragment getFilterFragment(HashMap<String, Object> filters) {
        // Seeds the panel with the current filter map and offers only a date range filter.
        return new CommonListFilterFragment.Builder(filters)
                .addFilters(new FilterByDateViewImpl())
                .build();
    }

    @Override
    public boolean isKnowledgeMenuVisible() {
        return true;
    }
}
