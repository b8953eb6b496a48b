/*
 * Adds paged loading to the filterable list fragment. After the base recycler view setup it
 * attaches a scroll listener, built from the view model's batch size and a trigger offset from the
 * bottom, that asks the view model for the next batch.
 */
package kz.pelnera.android.umag.base.view.fragment.canary.list.paging;

import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffRVA;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterFragmentNew;
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.OnScrolledToItemListener;
import kz.pelnera.android.umag.base.view.fragment.canary.list.filterable.BaseFilterableListFragmentNew;

public abstract class BasePagingListFragmentNew<VDB extends ViewDataBinding,
                                                VM extends BasePagingListViewModel,
                                                RVA extends DiffRVA,
                                                FF extends BaseFilterFragmentNew>
        extends BaseFilterableListFragmentNew<VDB, VM, RVA, FF> {

    protected OnScrolledToItemListener scrolledToItemListener;

    /**
     * Read when initRecyclerView runs, so a subclass must change it before that point for it to
     * take effect.
     */
    protected int triggerItemPositionFromBottom = 5;

    @Override
    public void initRecyclerView(VDB binding) {
        super.initRecyclerView(binding);

        // The batch size is read once here, so a later setBatchSize on the view model does not
        // reach this listener.
        scrolledToItemListener = new OnScrolledToItemListener(viewModel.getBatchSize(), triggerItemPositionFromBottom) {
            @Override
            protected void onScrolledToPosition() {
                // The view model ignores this call while a batch is loading or after the end is
                // reached, so repeated scroll triggers do not stack requests.
                BasePagingListFragmentNew.this.viewModel.loadNextBatch();
            }
        };
        getRecyclerView(binding).addOnScrollListener(scrolledToItemListener);
    }
}
