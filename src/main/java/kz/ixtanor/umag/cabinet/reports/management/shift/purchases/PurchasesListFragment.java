/*
 * Shows one shift report's purchase cash movements as a list under an expandable header, with
 * pull-to-refresh. newInstance puts the shift report in the fragment arguments. The base class
 * calls the overridden hooks to create the view model, inflate the binding against its model, and
 * build the adapter over the model's list. Listeners go on the binding once the view exists.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.purchases;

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
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentReportPurchaseBinding;
import kz.ixtanor.umag.cabinet.reports.management.base.BaseShiftReportTabFragment;
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport;

public class PurchasesListFragment extends BaseShiftReportTabFragment<FragmentReportPurchaseBinding, PurchasesListViewModel, PurchasesListRVA> {

    public static Fragment newInstance(ShiftReport currentShiftReport) {
        PurchasesListFragment fragment = new PurchasesListFragment();
        Bundle data = new Bundle();

        // Serializable in the arguments bundle, so the report is still there when Android
        // recreates the fragment.
        data.putSerializable("shiftReport", currentShiftReport);

        fragment.setArguments(data);

        return fragment;
    }

    @Override
    protected PurchasesListViewModel getViewModel(Bundle args) {
        // Scoped to this fragment by ViewModelProvider, so one view model, and its constructor's
        // load, is kept across configuration changes.
        return new ViewModelProvider(this,
                new BundledViewModelFactory(getApplication(), args))
                .get(PurchasesListViewModel.class);
    }

    @Override
    protected FragmentReportPurchaseBinding viewBindingInstance(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentReportPurchaseBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_report_purchase, container, false);

        // viewModel has to be assigned before this runs, since the layout binds to
        // viewModel.model.
        binding.setModel(viewModel.model);

        return binding;
    }

    @Override
    public RecyclerView getRecyclerView(FragmentReportPurchaseBinding viewDataBinding) {
        return viewDataBinding.recyclerView;
    }

    @Override
    public PurchasesListRVA getRecyclerViewAdapter() {
        // The adapter shares the model's list, so the list.update in
        // PurchasesListModel.setPurchaseReport is what shows up on screen.
        return new PurchasesListRVA(viewModel.model.list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setListeners();
    }

    protected void setListeners() {
        viewBinding.swipeLayout.setOnRefreshListener(viewModel::loadPurchases);

        // v is the expand button itself, and it is the view the transition animates.
        viewBinding.expandButton.setOnClickListener(v -> AnimRecipes
                .collapseExpandWithTransition(v, viewBinding.expandableLayout));
        // Forwarding the click makes a tap on the header row behave exactly like a tap on the
        // button.
        viewBinding.expandLayout.setOnClickListener(v -> viewBinding.expandButton.performClick());
        viewBinding.swipeLayout.setOnRefreshListener(viewModel::loadPurchases);
    }
}
