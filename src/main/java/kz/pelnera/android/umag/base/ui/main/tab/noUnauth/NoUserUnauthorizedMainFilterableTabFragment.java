/*
 * Base for filterable main tab fragments that override the unauthorized-user hook with an empty
 * body. As a result, this level adds no reaction when that hook fires.
 */
package kz.pelnera.android.umag.base.ui.main.tab.noUnauth;

import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterFragmentNew;
import kz.pelnera.android.umag.base.ui.main.tab.filterable.common.MainFilterableTabFragmentNew;
import kz.pelnera.android.umag.base.ui.main.tab.filterable.common.MainFilterableTabViewModel;

public abstract class NoUserUnauthorizedMainFilterableTabFragment<VDB extends ViewDataBinding, VM extends MainFilterableTabViewModel, FF extends BaseFilterFragmentNew>
        extends MainFilterableTabFragmentNew<VDB, VM, FF> {

    @Override
    protected void onUserUnauthorized() {
        // Intentionally does nothing when the user is unauthorized
    }
}
