/*
 * Sets up the category filter section and links the category choice to the subcategory field. It
 * builds the view model through a factory that carries the previous filter and a category
 * repository. It then inflates the category layout bound to that view model's model. initViewModel
 * must run before getViewBinding and setObserversAndListeners, which both read viewModel.
 * getViewBinding must run before setObserversAndListeners, which uses binding. Choosing a category
 * loads its subcategories and enables the subcategory field; clearing the category empties and
 * disables it.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_category;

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
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.FilterLayoutCategoryBinding;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category;

public class FilterByProductCategoryImpl implements FilterBaseApi {

    private FilterByProductCategoryViewModel viewModel;
    private FilterLayoutCategoryBinding binding;
    /**
     * Id from the previous selection event, used to tell a real switch of category from the first
     * or a repeated selection.
     */
    private Object selectedCategoryId;

    @Override
    public int filterTitle() {
        return R.string.category;
    }

    @Override
    public void initViewModel(Fragment fragment, HashMap<String, Object> previousFilter) {
        final Application application = fragment.getActivity().getApplication();
        FilterViewModelFactory factory = new FilterViewModelFactory(
                application,
                previousFilter,
                new FilterByProductCategoryRepository(application)
        );
        // Scoped to the fragment, so the same view model and its loaded lists are returned for
        // that fragment across configuration changes.
        viewModel = new ViewModelProvider(fragment, factory).get(FilterByProductCategoryViewModel.class);
    }

    @Override
    public ViewDataBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        // attachToParent is true, so the inflated layout is added to container right away.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.filter_layout_category, container, true);
        binding.setModel(viewModel.model);

        return binding;
    }

    @Override
    public void setObserversAndListeners(LifecycleOwner lifecycleOwner) {
        viewModel.model.categoryAutoCompleteModel.getSelection().observe(lifecycleOwner, category -> {
            if (category == null) {
                viewModel.model.subcategoryAutoCompleteModel.setWholeSetOfData(new Category[0]);
                viewModel.model.subcategoryAutoCompleteModel.setSelection(null);
                binding.productSubcategory.setEnabled(false);
            } else {
                // The subcategory is cleared only on a switch between two categories: previous 5
                // then 7 clears it, 5 again keeps it. On the first event selectedCategoryId is
                // null, so a subcategory restored from the previous filter survives.
                if (selectedCategoryId != null && !selectedCategoryId.equals(category.getId())) {
                    viewModel.model.subcategoryAutoCompleteModel.setSelection(null);
                }
                // Subcategories are reloaded even when the same category is reported again.
                viewModel.loadSubcategories(category.getId());
                binding.productSubcategory.setEnabled(true);
            }
            binding.productSubcategory.setEnabled(category != null);
            // Stored after the checks above, so the next event is compared with this one.
            selectedCategoryId = category == null ? null : category.getId();
        });
    }

    @Override
    public FilterViewModelApi viewModel() {
        return viewModel;
    }
}
