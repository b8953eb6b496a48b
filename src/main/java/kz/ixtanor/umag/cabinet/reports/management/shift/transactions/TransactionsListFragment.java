/*
 * Shows one shift report's cash transactions on a tab built on the shared shift-report tab
 * fragment. newInstance puts the report into the arguments, and getViewModel passes those
 * arguments to the view model through a factory. The binding receives the view model's model and
 * the adapter wraps that model's list, so the screen and the rows read the same state. After the
 * view exists, setListeners wires swipe-to-refresh and the expandable section.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.transactions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import kz.pelnera.android.umag.animation.AnimRecipes;
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentReportCashTransactionBinding;
import kz.ixtanor.umag.cabinet.reports.management.base.BaseShiftReportTabFragment;
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport;

public class TransactionsListFragment extends BaseShiftReportTabFragment<FragmentReportCashTransactionBinding, TransactionsListViewModel, TransactionsListRVA> {

    /**
     * Building the fragment here, not through the constructor alone, keeps the report in the
     * arguments, which Android restores when it recreates the fragment.
     */
    public static Fragment newInstance(ShiftReport shiftReport) {
        Fragment fragment = new TransactionsListFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("shiftReport", shiftReport);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected TransactionsListViewModel getViewModel(Bundle args) {
        BundledViewModelFactory factory = new BundledViewModelFactory(getApplication(), args);
        // Scoping the provider to this fragment returns the same view model after a configuration
        // change, so its constructor, and with it the initial load, does not run again.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, factory);
        return viewModelProvider.get(TransactionsListViewModel.class);
    }

    @Override
    protected FragmentReportCashTransactionBinding viewBindingInstance(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToParent is false because the fragment adds the returned root view itself.
        // viewModel must already be assigned here, since its model is bound at once.
        FragmentReportCashTransactionBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_cash_transaction, viewGroup, false);
        binding.setModel(viewModel.model);
        return binding;
    }

    @Override
    public RecyclerView getRecyclerView(FragmentReportCashTransactionBinding viewBinding) {
        return viewBinding.recyclerView;
    }

    @Override
    public TransactionsListRVA getRecyclerViewAdapter() {
        // The adapter receives the model's list object itself, not a new list.
        return new TransactionsListRVA(viewModel.model.list);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListeners();
    }

    protected void setListeners() {
        // Pulling down the swipe layout reloads the transactions through the view model.
        viewBinding.swipeLayout.setOnRefreshListener(viewModel::loadTransactions);

        // The button animates the expandable layout open or closed. A tap on the surrounding row
        // is forwarded to the button, so both share one toggle.
        viewBinding.expandButton.setOnClickListener((v) -> AnimRecipes.collapseExpandWithTransition(v, viewBinding.expandableLayout));
        viewBinding.expandLayout.setOnClickListener((v) -> viewBinding.expandButton.performClick());

        viewBinding.swipeLayout.setOnRefreshListener(viewModel::loadTransactions);
    }
}
