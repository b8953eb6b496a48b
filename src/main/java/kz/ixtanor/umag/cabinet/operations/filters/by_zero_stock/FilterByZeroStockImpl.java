/*
 * Supplies the "show zero stock" option for a filter screen: a boolean flag whose changes are
 * copied into the shared filter map as a value and a display label. Calls must come in order.
 * initViewModel creates the view model that getViewBinding binds. getViewBinding creates the
 * binding whose context getText uses. setObserversAndListeners then keeps the map in step with the
 * flag. viewModel hands the same instance to the filter host.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_zero_stock;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory;
import kz.pelnera.android.umag.filters.FilterBaseApi;
import kz.pelnera.android.umag.filters.FilterViewModelApi;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutZeroStockBinding;

public class FilterByZeroStockImpl implements FilterBaseApi {
    /**
     * Created in initViewModel; getViewBinding and the observer both dereference it, so
     * initViewModel must run first.
     */
    private FilterByZeroStockViewModel viewModel;
    private FilterLayoutZeroStockBinding binding;

    @Override
    public int filterTitle() {
        return R.string.filter_show_zero_stock;
    }

    @Override
    public void initViewModel(Fragment fragment, HashMap<String, Object> prevListFilters) {
        // The previous filter map goes into the factory so the new view model can restore the
        // earlier selection.
        FilterViewModelFactory factory = new FilterViewModelFactory(fragment.requireActivity().getApplication(), prevListFilters);
        // Scoped to the fragment, so the provider reuses an existing instance for that fragment
        // instead of building a second one.
        viewModel = new ViewModelProvider(fragment, factory).get(FilterByZeroStockViewModel.class);
    }

    @Override
    public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Passing true attaches the inflated layout to the parent right away.
        binding = DataBindingUtil.inflate(inflater, R.layout.filter_layout_zero_stock, parent, true);
        binding.setModel(viewModel.model);
        return binding;
    }

    @Override
    public void setObserversAndListeners(LifecycleOwner viewLifecycleOwner) {
        // Each change of the flag rewrites both keys together, so value and label never disagree;
        // e.g. true stores includeZeros=true and the show-zero-stock label.
        viewModel.model.includeZeroStock.observe(viewLifecycleOwner, includeZeroStock -> {
            String includeZerosName = includeZeroStock ? getText(R.string.filter_show_zero_stock) : getText(R.string.non_zero_stock_left);
            viewModel.model.filters.put("includeZeros", includeZeroStock);
            viewModel.model.filters.put("includeZerosName", includeZerosName);
        });
    }

    private String getText(int textId) {
        // Resolves through the bound view's context, so it fails if called before getViewBinding.
        return binding.getRoot().getContext().getString(textId);
    }

    @Override
    public FilterViewModelApi viewModel() {
        return viewModel;
    }
}
