/*
 * Plugs the amount-range filter into the shared filter screen through FilterBaseApi. The host must
 * call initViewModel before getViewBinding, because the binding reads viewModel.model. The view
 * model comes from a ViewModelProvider scoped to the host fragment, so repeated calls on the same
 * fragment return the instance first built from the earlier previousFilters.
 */
package kz.ixtanor.umag.cabinet.organizations.filters.by_amount_range;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory;
import kz.pelnera.android.umag.filters.FilterBaseApi;
import kz.pelnera.android.umag.filters.FilterViewModelApi;
import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.databinding.FilterLayoutAmountRangeBinding;

public class FilterByAmountRangeImpl implements FilterBaseApi {

    private FilterByAmountRangeViewModel viewModel;
    /**
     * String resource id shown above the amount inputs; the value -1 hides that header instead.
     */
    private final int title;

    public FilterByAmountRangeImpl(int title) {
        this.title = title;
    }

    @Override
    public int filterTitle() {
        return R.string.label_filter_amount_title;
    }

    @Override
    public void initViewModel(Fragment hostFragment, HashMap<String, Object> previousFilters) {
        ViewModelProvider.Factory vmFactory = new FilterViewModelFactory(hostFragment.getActivity().getApplication(), previousFilters);
        viewModel = new ViewModelProvider(hostFragment, vmFactory).get(FilterByAmountRangeViewModel.class);
    }

    @Override
    public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is true, so the inflated layout is added to parent at once and the caller
        // must not add it again.
        FilterLayoutAmountRangeBinding binding = DataBindingUtil.inflate(inflater, R.layout.filter_layout_amount_range, parent, true);
        binding.setModel(viewModel.model);
        setTitle(binding);
        return binding;
    }

    /**
     * For example, new FilterByAmountRangeImpl(-1) shows no header, while passing a real string id
     * shows that text.
     */
    private void setTitle(FilterLayoutAmountRangeBinding binding) {
        if (title == -1)
            binding.priceTitle.setVisibility(View.GONE);
        else {
            binding.priceTitle.setVisibility(View.VISIBLE);
            binding.priceTitle.setText(title);
        }
    }

    @Override
    public FilterViewModelApi viewModel() {
        return viewModel;
    }
}
