/*
 * Base for paging list fragments with a filter fragment that replaces the unauthorized-user hook
 * with an empty body. Subclasses that need a reaction must override onUserUnauthorized again.
 */
package kz.pelnera.android.umag.base.ui.main.tab.noUnauth;

import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffRVA;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterFragmentNew;
import kz.pelnera.android.umag.base.view.fragment.canary.list.paging.BasePagingListFragmentNew;
import kz.pelnera.android.umag.base.view.fragment.canary.list.paging.BasePagingListViewModel;

public abstract class NoUserUnauthorizedSaleListFragment<VDB extends ViewDataBinding, VM extends BasePagingListViewModel, RVA extends DiffRVA, FF extends BaseFilterFragmentNew>
        extends BasePagingListFragmentNew<VDB, VM, RVA, FF> {

    @Override
    protected void onUserUnauthorized() {
        // Intentionally does nothing when the user is unauthorized
    }
}
