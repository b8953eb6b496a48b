/*
 * Shows the refunds of one shift report as a swipe-refreshable, paged list. newInstance puts the
 * ShiftReport into the arguments bundle, and getViewModel hands that bundle to the view model,
 * whose constructor starts the first page load. getRecyclerViewAdapter wraps the model's
 * observable list in the adapter and adds a scroll listener that asks for the next batch, while a
 * swipe refresh reloads the first batch.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.refunds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.OnScrolledToItemListener;
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentSwipeListViewBinding;
import kz.ixtanor.umag.cabinet.reports.management.base.BaseShiftReportTabFragment;
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport;

public class RefundsListFragment extends BaseShiftReportTabFragment<FragmentSwipeListViewBinding, RefundsListViewModel, RefundsListRVA> {

    @Override
    protected RefundsListViewModel getViewModel(Bundle bundle) {
        // The factory carries the arguments bundle into the view model's (Application, Bundle)
        // constructor; the provider is scoped to this fragment, so a retained instance is reused
        // instead of being created again.
        BundledViewModelFactory factory = new BundledViewModelFactory(getApplication(), bundle);

        return new ViewModelProvider(this, factory).get(RefundsListViewModel.class);
    }

    @Override
    protected FragmentSwipeListViewBinding viewBindingInstance(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSwipeListViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_swipe_list_view, container, false);
        // Reads viewModel, so the view model must already exist when the layout is inflated.
        binding.setModel(viewModel.model);

        return binding;
    }

    @Override
    public RecyclerView getRecyclerView(FragmentSwipeListViewBinding viewBinding) {
        return viewBinding.recyclerView;
    }

    @Override
    public RefundsListRVA getRecyclerViewAdapter() {
        ObservableDiffArrayList<RefundByCheck> list = viewModel.model.list;
        adapter = new RefundsListRVA(list);

        // Set up with the view model's batch size and triggerItemPositionFromBottom (5); when it
        // fires, the view model fetches the next batch.
        OnScrolledToItemListener scrolledToItemListener = new OnScrolledToItemListener(viewModel.getBatchSize(), viewModel.triggerItemPositionFromBottom) {
            @Override
            protected void onScrolledToPosition() {
                viewModel.loadNextBatch();
            }
        };
        getRecyclerView(viewBinding).addOnScrollListener(scrolledToItemListener);

        return adapter;
    }

    public static Fragment newInstance(ShiftReport shiftReport) {
        Fragment fragment = new RefundsListFragment();
        Bundle args = new Bundle();
        // The report travels as a Serializable in the arguments, so it is restored with them when
        // the fragment is re-created.
        args.putSerializable("shiftReport", shiftReport);
        fragment.setArguments(args);

        return fragment;
    }

    private RefundsListRVA adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setListenersAndObservers();
    }

    private void setListenersAndObservers() {
        // Refresh restarts from offset 0 with the current batch size and filters, and the result
        // goes through setFirstBatch rather than addBatch.
        viewBinding.swipeLayout.setOnRefreshListener(() -> viewModel.loadFirstBatch(viewModel.getBatchSize(), viewModel.getFilters()));
    }
}
