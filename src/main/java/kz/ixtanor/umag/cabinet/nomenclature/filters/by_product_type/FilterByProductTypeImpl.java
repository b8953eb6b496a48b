/*
 * Builds a product-type filter as an outlined spinner, which receives the fixed type list and the
 * selected-type LiveData. An observer maps the selection into the filter map's "type" entry as an
 * integer, and removes the entry for ALL or no selection. initViewModel must run before the other
 * methods, since they read viewModel.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_product_type;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory;
import kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding;
import kz.pelnera.android.umag.filters.FilterBaseApi;
import kz.pelnera.android.umag.filters.FilterViewModelApi;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType;

public class FilterByProductTypeImpl implements FilterBaseApi {

    private FilterByProductTypeViewModel viewModel;

    @Override
    public void initViewModel(@NonNull Fragment fragment, @NonNull HashMap<String, Object> filters) {
        // No repository is passed, because this filter only maps a choice that is already loaded.
        FilterViewModelFactory factory = new FilterViewModelFactory(fragment.getActivity().getApplication(), filters);
        viewModel = new ViewModelProvider(fragment, factory).get(FilterByProductTypeViewModel.class);
    }

    @NonNull
    @Override
    public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        SpinnerOutlinedBoxBinding typePicker = DataBindingUtil.inflate(inflater, R.layout.spinner_outlined_box, container, true);
        typePicker.setCollection(viewModel.model.productTypes);
        typePicker.setSelection(viewModel.model.productType);
        typePicker.setHintText(inflater.getContext().getString(R.string.nomenclature_fragment_search_product_type));
        return typePicker;
    }

    @Override
    public void setObserversAndListeners(@NonNull LifecycleOwner lifecycleOwner) {
        // Example: choosing WEIGHT stores "type" as WEIGHT.intValue(), while ALL removes the key
        // so no type restriction is applied.
        viewModel.model.productType.observe(lifecycleOwner, productType -> {
            if (productType == null || productType == ProductType.ALL) {
                viewModel.model.filters.remove("type");
            } else {
                viewModel.model.filters.put("type", productType.intValue());
            }
        });
    }

    @NonNull
    @Override
    public FilterViewModelApi viewModel() {
        return viewModel;
    }
}
