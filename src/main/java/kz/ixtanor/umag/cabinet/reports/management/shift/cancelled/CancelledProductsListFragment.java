/*
 * Shows the cancelled products tab as a list fragment. Its view model is built from the fragment
 * arguments, its layout binds to the view model's model, and its adapter wraps the model's
 * observable list. The ShiftReport placed in the arguments is what the view model uses to work out
 * the account and the date range. Pull-to-refresh reloads the whole list.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.cancelled;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentReportCancelledProductsBinding;
import kz.ixtanor.umag.cabinet.reports.management.base.BaseShiftReportTabFragment;
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport;

public class CancelledProductsListFragment
        extends BaseShiftReportTabFragment<FragmentReportCancelledProductsBinding, CancelledProductsListViewModel, CancelledProductsListRVA> {

    public static Fragment newInstance(ShiftReport shiftReport) {
        Fragment fragment = new CancelledProductsListFragment();
        Bundle bundle = new Bundle();

        // The key must match the one BaseShiftReportTabViewModel.processBundle reads. If it does
        // not, the view model queries with account -1 and the current time.
        bundle.putSerializable("shiftReport", shiftReport);
        fragment.setArguments(bundle);

        return fragment;
    }

    /*
     * *********************************************************************************************
     * Overridden Methods
     * *********************************************************************************************
     * */

    @Override
    protected CancelledProductsListViewModel getViewModel(Bundle args) {
        // The factory receives the arguments, which lets CancelledProductsListViewModel be built
        // with its Application and Bundle constructor. Scoping the provider to this fragment keeps
        // the same view model, and its loaded list, across view recreation.
        BundledViewModelFactory factory = new BundledViewModelFactory(getApplication(), args);
        return new ViewModelProvider(this, factory).get(CancelledProductsListViewModel.class);
    }

    @Override
    protected FragmentReportCancelledProductsBinding viewBindingInstance(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentReportCancelledProductsBinding binding
                = DataBindingUtil.inflate(inflater, R.layout.fragment_report_cancelled_products, container, false);
        // Binding the model lets the layout follow observable fields such as totalCancelledAmount.
        binding.setModel(viewModel.model);

        return binding;
    }

    @Override
    public RecyclerView getRecyclerView(FragmentReportCancelledProductsBinding viewBinding) {
        return viewBinding.recyclerView;
    }

    @Override
    public CancelledProductsListRVA getRecyclerViewAdapter() {
        // The adapter shares the model's list, so a list.update in the model is enough to redraw
        // the rows.
        return new CancelledProductsListRVA(viewModel.model.list);
    }


    /*
     * *********************************************************************************************
     * Setup
     * *********************************************************************************************
     * */

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setListeners();
    }


    /*
     * *********************************************************************************************
     * Listeners
     * *********************************************************************************************
     * */

    protected void setListeners() {
        // Refreshing re-requests the full list, since this tab has no paging.
        viewBinding.swipeLayout.setOnRefreshListener(viewModel::loadCancelledProducts);
    }
}
