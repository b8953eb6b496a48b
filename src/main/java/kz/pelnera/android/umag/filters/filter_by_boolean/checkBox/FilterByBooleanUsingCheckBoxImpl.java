/*
 * Shows a boolean filter as a checkbox and copies its state into the model's filters map. The
 * calls must come in this order: initViewModel creates the view model and restores the earlier
 * value, getViewBinding inflates the layout bound to the model, and setObserversAndListeners
 * starts copying the checked flag into the map under the filter key. The later calls use the view
 * model that initViewModel creates.
 */
package kz.pelnera.android.umag.filters.filter_by_boolean.checkBox;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory;
import kz.pelnera.android.umag.databinding.FilterCheckboxLayoutBinding;
import kz.pelnera.android.umag.filters.FilterBaseApi;
import kz.pelnera.android.umag.filters.FilterViewModelApi;
import kz.pelnera.android.umag.filters.filter_by_boolean.FilterByBooleanModel;
import kz.pelnera.android.umag.filters.filter_by_boolean.FilterByBooleanViewModel;

public class FilterByBooleanUsingCheckBoxImpl implements FilterBaseApi {

    private FilterByBooleanViewModel viewModel;

    private FilterCheckboxLayoutBinding binding;
    private final String key;
    private final String checkboxLabel;
    public FilterByBooleanUsingCheckBoxImpl(String key, String checkBoxLabel) {
        this.key = key;
        this.checkboxLabel = checkBoxLabel;
    }

    @Override
    public void initViewModel(Fragment fragment, HashMap<String, Object> filters) {
        FilterViewModelFactory factory = new FilterViewModelFactory(fragment.requireActivity().getApplication(),
                filters);
        // The view model is scoped to the fragment, so later calls get the same instance while the
        // fragment lives.
        viewModel = new ViewModelProvider(fragment, factory).get(FilterByBooleanViewModel.class);
        // The key must be set first, because initPrevValue looks it up in filters.
        viewModel.model.setKeyAndFilterTitle(key, checkboxLabel);
        viewModel.model.initPrevValue(filters);
    }

    @Override
    public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing true attaches the inflated view straight to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.filter_checkbox_layout, container, true);
        binding.setModel(viewModel.model);
        return binding;
    }

    @Override
    public void setObserversAndListeners(LifecycleOwner lifecycleOwner) {
        // An unticked box puts false under the key and does not remove the entry.
        viewModel.model.value.observe(lifecycleOwner, checked -> viewModel.model.filters.put(viewModel.model.key, checked));
    }

    @Override
    public FilterViewModelApi viewModel() {
        return viewModel;
    }
}
