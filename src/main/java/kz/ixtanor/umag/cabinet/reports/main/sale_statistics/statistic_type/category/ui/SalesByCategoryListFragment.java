/*
 * Shows one tab of the category report, either sales or refunds, chosen by an int that newInstance
 * stores in the fragment arguments and getViewModel reads back.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.category.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.LastSelectedStore;
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SaleByCommonListViewModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SalesByCommonListFragment;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.category.view_models.RefundsSaleByCategoryListViewModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.category.view_models.SalesSaleByCategoryListViewModel;

public class SalesByCategoryListFragment extends SalesByCommonListFragment {

    public static SalesByCategoryListFragment newInstance(int salesTab){
        Bundle args = new Bundle();
        // Keeping the tab in arguments lets the value survive fragment recreation by the system.
        args.putInt("salesTab", salesTab);
        SalesByCategoryListFragment fragment = new SalesByCategoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SaleByCommonListViewModel getViewModel() {
        // Only 1 and 2 map to a view model. Any other value, including the 0 read for a missing
        // key, reaches the default branch and yields null.
        int salesTab = getArguments().getInt("salesTab", 0);
        // The factory supplies the application and the LastSelectedStore instance that the list
        // view model constructors take.
        ViewModelProvider.Factory factory = new StoreChangeAwareViewModelFactory(getApplication(), LastSelectedStore.getInstance());
        switch (salesTab){
            // A provider scoped to this fragment returns the same view model instance while the
            // fragment's store lives.
            case 1: return new ViewModelProvider(this, factory).get(SalesSaleByCategoryListViewModel.class);
            case 2: return new ViewModelProvider(this, factory).get(RefundsSaleByCategoryListViewModel.class);
            default: return null;
        }
    }
}
