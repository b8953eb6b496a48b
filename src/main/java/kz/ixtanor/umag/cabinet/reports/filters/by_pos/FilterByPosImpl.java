/*
 * Plugs a point-of-sale choice into the shared filter screen. initViewModel builds a
 * FilterByPosViewModel scoped to the parent fragment, giving it the already applied filters and a
 * repository for the POS list. setObserversAndListeners and getViewBinding both read that view
 * model, so initViewModel has to run first. Picking a POS writes or clears the "posId" entry in
 * the model's filter map, and the inflated layout is bound to the same model.
 */
package kz.ixtanor.umag.cabinet.reports.filters.by_pos;

import android.app.Application;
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
import kz.pelnera.android.umag.utils.ObserverUtil;
import kz.ixtanor.umag.cabinet.organizations.pojo.Pos;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.FilterLayoutPosBinding;

public class FilterByPosImpl implements FilterBaseApi {
    
    private FilterByPosViewModel viewModel;
    
    @Override
    public int filterTitle() {
        return R.string.pos;
    }
    
    @Override
    public void initViewModel(Fragment parentFragment, HashMap<String, Object> appliedFilters) {
        final Application app = parentFragment.requireActivity().getApplication();
        FilterViewModelFactory factory = new FilterViewModelFactory(app,
                appliedFilters,
                new FilterByPosRepository(app));
        // ViewModelProvider returns the instance it already holds for parentFragment when there is
        // one, so on a second call the new factory and its appliedFilters go unused.
        viewModel = new ViewModelProvider(parentFragment, factory)
                .get(FilterByPosViewModel.class);
    }
    
    @Override
    public void setObserversAndListeners(LifecycleOwner viewLifecycleOwner) {
        viewModel.model.poses.getSelection().observe(viewLifecycleOwner,
                (ObserverUtil.IfNotNull<Pos>) sel -> {
                    // The "all" entry carries id -1, so choosing it drops posId from the filters
                    // instead of sending it; any other POS stores its own id.
                    if (sel.getId() == -1)
                        viewModel.model.filters.remove("posId");
                    else viewModel.model.filters.put("posId", sel.getId());
                });
    }
    
    @Override
    public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Passing true attaches the inflated layout to parent straight away.
        FilterLayoutPosBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.filter_layout_pos, parent, true);
        binding.setModel(viewModel.model);
        return binding;
    }
    
    @Override
    public FilterViewModelApi viewModel() {
        return viewModel;
    }
    
}
