/*
 * Base for main tab fragments that override the unauthorized-user hook with an empty body, so this
 * class adds no reaction when that hook fires.
 */
package kz.pelnera.android.umag.base.ui.main.tab.noUnauth;

import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.base.ui.main.tab.common.MainTabFragment;
import kz.pelnera.android.umag.base.view_model.StoreChangeAwareViewModel;

public abstract class NoUserUnauthorizedMainTabFragment<VDB extends ViewDataBinding, VM extends StoreChangeAwareViewModel>
        extends MainTabFragment<VDB, VM> {

    @Override
    protected void onUserUnauthorized() {
        // Intentionally does nothing when the user is unauthorized
    }
}
