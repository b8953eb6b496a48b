/*
 * Adds endless scrolling to a filterable list tab. After the base class sets up the recycler view,
 * a scroll listener is attached that asks the view model for the next batch. The listener is built
 * with the view model's batch size and a trigger distance counted from the bottom of the list.
 */
package kz.pelnera.android.umag.base.ui.main.tab.list.paging;

import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffRVA;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterFragmentNew;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.common.MainFilterableListTabFragment;

public abstract class MainPagingTabFragment<VDB extends ViewDataBinding, VM extends MainPagingTabViewModel, RVA extends DiffRVA, FF extends BaseFilterFragmentNew>
        extends MainFilterableListTabFragment<VDB, VM, RVA, FF> {

    protected OnScrolledToItemListener scrolledToItemListener;
    /**
     * Subclasses can change this before initRecyclerView runs, because it is read only when the
     * listener is built.
     */
    protected int triggerItemPositionFromBottom = 5;

    @Override
    public void initRecyclerView(VDB binding) {
        super.initRecyclerView(binding);
        scrolledToItemListener = new OnScrolledToItemListener(viewModel.getBatchSize(), triggerItemPositionFromBottom) {
            @Override
            protected void onScrolledToPosition() {
                viewModel.loadNextBatch();
            }
        };
        getRecyclerView(binding).addOnScrollListener(scrolledToItemListener);
    }


}
