/*
 * Shows one shift report's debt sales as a list under an expandable header, with pull-to-refresh.
 * newInstance packs the shift report into the fragment arguments. The base class drives setup
 * through the overridden hooks: it creates the view model from the arguments, inflates the binding
 * against that view model's model, and builds the adapter over the model's list. Listeners go on
 * the binding once the view exists.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.debts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import kz.pelnera.android.umag.animation.AnimRecipes;
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentReportDebtBinding;
import kz.ixtanor.umag.cabinet.reports.management.base.BaseShiftReportTabFragment;
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport;

public class DebtsListFragment extends BaseShiftReportTabFragment<FragmentReportDebtBinding, DebtsListViewModel, DebtsListRVA> {

    public static Fragment newInstance(ShiftReport shiftReport) {
        DebtsListFragment fragment = new DebtsListFragment();
        Bundle data = new Bundle();

        // Stored as Serializable in the arguments bundle, so the report is still there when
        // Android recreates the fragment from its saved arguments.
        data.putSerializable("shiftReport", shiftReport);

        fragment.setArguments(data);

        return fragment;
    }

    @Override
    protected DebtsListViewModel getViewModel(Bundle args) {
        // ViewModelProvider keeps the instance scoped to this fragment, so the view model and its
        // loaded data outlive configuration changes.
        return new ViewModelProvider(this,
                new BundledViewModelFactory(getApplication(), args))
                .get(DebtsListViewModel.class);
    }

    @Override
    protected FragmentReportDebtBinding viewBindingInstance(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentReportDebtBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_report_debt, container, false);

        // viewModel must already be assigned when this runs, because the layout binds straight to
        // its model.
        binding.setModel(viewModel.model);

        return binding;
    }

    @Override
    public RecyclerView getRecyclerView(FragmentReportDebtBinding viewDataBinding) {
        return viewDataBinding.recyclerView;
    }

    @Override
    public DebtsListRVA getRecyclerViewAdapter() {
        // The adapter wraps the model's own list instance, so rows follow each list.update made in
        // DebtsListModel.setDebtReport.
        return new DebtsListRVA(viewModel.model.list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setListeners reads viewBinding, which has to exist by this point.
        setListeners();
    }

    protected void setListeners() {
        viewBinding.swipeLayout.setOnRefreshListener(viewModel::loadDebts);

        // The click handler receives the button as v, which is the view the collapse and expand
        // transition animates.
        viewBinding.expandButton.setOnClickListener(v -> AnimRecipes
                .collapseExpandWithTransition(v, viewBinding.expandableLayout));
        // performClick runs the button's listener, so a tap on the header row animates exactly as
        // a tap on the button does.
        viewBinding.expandLayout.setOnClickListener(v -> viewBinding.expandButton.performClick());
        viewBinding.swipeLayout.setOnRefreshListener(viewModel::loadDebts);
    }
}
