package kz.ixtanor.umag.cabinet.reports.management.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kz.pelnera.android.umag.base.view.fragment.canary.list.BaseListFragment;

/**
 * Base for the shift report tabs. The view model is built from the fragment arguments, which carry
 * the serialized shift report.
 */
public abstract class BaseShiftReportTabFragment<
        VDB extends ViewDataBinding,
        VM extends BaseShiftReportTabViewModel,
        RVA extends RecyclerView.Adapter>
        extends BaseListFragment<VDB, VM, RVA> {

    @Override
    public VM getViewModel() {
        return getViewModel(getArguments());
    }

    /**
     * Get new ViewModel Instance
     *
     * @param args is Bundle object from  fragment's Arguments.
     * @return {@link BaseListFragment#viewModel}
     */
    protected abstract VM getViewModel(Bundle args);
}
