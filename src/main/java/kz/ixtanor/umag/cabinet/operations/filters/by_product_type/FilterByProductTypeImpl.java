/*
 * Provides a product-type filter shown as a row of four buttons: each click asks the view model to
 * set a ParamUnscanned value, and an observer on the model selects the matching button and stores
 * the value in the shared filter map under "unchecked_products". The layout is given no model, so
 * all state flows through that observer and the click listeners. setObserversAndListeners needs
 * the binding from getViewBinding and the view model from initViewModel, so those run first.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_product_type;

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
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutProductTypeBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.product_params.ParamUnscanned;

public class FilterByProductTypeImpl implements FilterBaseApi {

    private FilterByProductTypeViewModel viewModel;

    private FilterLayoutProductTypeBinding binding;

    @Override
    public int filterTitle() {
        return R.string.revision_stock_type_filter_title;
    }

    @Override
    public void initViewModel(Fragment fragment, HashMap<String, Object> filters) {
        ViewModelProvider.Factory factory = new FilterViewModelFactory(
            fragment.getActivity().getApplication(),
            filters
        );

        this.viewModel = new ViewModelProvider(fragment, factory).get(FilterByProductTypeViewModel.class);
    }

    @Override
    public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {

        binding = DataBindingUtil.inflate(inflater, R.layout.filter_layout_product_type, container, true);

        return binding;
    }

    @Override
    public void setObserversAndListeners(LifecycleOwner lifecycleOwner) {

        ((FilterByProductTypeModel) viewModel.model).paymentType.observe(lifecycleOwner, paymentType -> {

            // Every child of the button row is cleared first so only the button matching the new
            // value ends up selected.
            for (int i = 0; i < binding.layoutButtons.getChildCount(); i++) {
                binding.layoutButtons.getChildAt(i).setSelected(false);
            }

            ((FilterByProductTypeModel) viewModel.model).filters.put("unchecked_products", paymentType);


            // For example, INNER stores INNER in the map and leaves every button cleared except
            // btnInner; a value matching none of the four leaves all cleared.
            if (paymentType.equals(ParamUnscanned.ALL))
                binding.btnAll.setSelected(true);
            if (paymentType.equals(ParamUnscanned.INNER))
                binding.btnInner.setSelected(true);
            if (paymentType.equals(ParamUnscanned.FACTORY))
                binding.btnFactory.setSelected(true);
            if (paymentType.equals(ParamUnscanned.WEIGHTED))
                binding.btnWeighted.setSelected(true);

        });

        // Clicking the already selected button does nothing, because setStockType ignores a value
        // equal to the current one.
        binding.btnAll.setOnClickListener(view -> viewModel.setStockType(ParamUnscanned.ALL));
        binding.btnInner.setOnClickListener(view -> viewModel.setStockType(ParamUnscanned.INNER));
        binding.btnFactory.setOnClickListener(view -> viewModel.setStockType(ParamUnscanned.FACTORY));
        binding.btnWeighted.setOnClickListener(view -> viewModel.setStockType(ParamUnscanned.WEIGHTED));

    }

    @Override
    public FilterViewModelApi viewModel() {
        return viewModel;
    }
}
