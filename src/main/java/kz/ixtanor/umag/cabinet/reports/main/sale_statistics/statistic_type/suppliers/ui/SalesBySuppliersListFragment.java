/*
 * Builds one supplier report list tab. The tab number is stored in the arguments, and when the
 * view model is requested it is resolved to the sales or refunds view model. A store-aware factory
 * creates the view model, scoped to this fragment.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.suppliers.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.LastSelectedStore;
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SaleByCommonListViewModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SalesByCommonListFragment;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.suppliers.view_model.RefundsSaleBySuppliersListViewModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.suppliers.view_model.SalesSaleBySuppliersListViewModel;

public class SalesBySuppliersListFragment extends SalesByCommonListFragment {


    public static SalesBySuppliersListFragment newInstance(int position) {
        Bundle args = new Bundle();
        // The tab number is kept in the arguments, so it survives fragment re-creation.
        args.putInt("salesTab", position);
        SalesBySuppliersListFragment fragment = new SalesBySuppliersListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected SaleByCommonListViewModel getViewModel() {
        // A missing argument reads as 0, which falls to the default case and gives null.
        int salesTab = getArguments().getInt("salesTab", 0);
        // The factory gets the application and the last selected store, so the view model can
        // follow store changes.
        StoreChangeAwareViewModelFactory factory = new StoreChangeAwareViewModelFactory(getApplication(), LastSelectedStore.getInstance());

        // 1 - продажи, 2 - возвраты
        switch (salesTab) {
            case 1: {
                // Through ViewModelProvider the instance is scoped to this fragment, so repeated
                // calls return the same one while the fragment lives.
                return new ViewModelProvider(this, factory).get(SalesSaleBySuppliersListViewModel.class);
            }
            case 2: {
                return new ViewModelProvider(this, factory).get(RefundsSaleBySuppliersListViewModel.class);
            }
            default:
                // Any tab number other than 1 or 2 yields no view model.
                return null;
        }
    }
}
