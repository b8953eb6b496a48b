/*
 * Shows one button for each stock type and marks the chosen one as selected. It stores the type's
 * integer value in the filters map under "stockTypeCleared". Clicks go to the view model, which
 * updates the model's LiveData. The observer then redraws the buttons and writes the map.
 * initViewModel must run before getViewBinding, and getViewBinding before
 * setObserversAndListeners, because the last one uses both the view model and the binding.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_stock_condition;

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
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutStockTypeBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.stock.StockType;

public class FilterByStockTypeImpl implements FilterBaseApi {

    private FilterByStockTypeViewModel viewModel;
    /**
     * Kept after inflation so that the observer and the click listeners can reach the buttons.
     */
    private FilterLayoutStockTypeBinding binding;

    @Override
    public void initViewModel(Fragment fragment, HashMap<String, Object> filters) {

        FilterViewModelFactory factory =
                new FilterViewModelFactory(
                        fragment.getActivity().getApplication(),
                        filters
                );
        viewModel =
                new ViewModelProvider(fragment, factory)
                        .get(FilterByStockTypeViewModel.class);
    }

    @Override
    public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {

        binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.filter_layout_stock_type,
                        container,
                        true
                );

        return binding;
    }

    @Override
    public void setObserversAndListeners(LifecycleOwner lifecycleOwner) {

        // First clears the selected state of every child in layoutButtons, then sets it on the
        // single button that matches. This way exactly one of the four buttons stays highlighted.
        // The entry in the map holds the integer value, not the enum, which the model matches on
        // when the filter is restored.
        viewModel.model.paymentType.observe(lifecycleOwner, paymentType -> {
            for(int i = 0; i < binding.layoutButtons.getChildCount(); i++){
                binding.layoutButtons.getChildAt(i).setSelected(false);
            }

            viewModel.model.filters.put("stockTypeCleared", paymentType.intValue);

            if (paymentType == StockType.ALL) binding.btnAll.setSelected(true);
            if (paymentType == StockType.LOSSES) binding.btnLosses.setSelected(true);
            if (paymentType == StockType.EXCESS) binding.btnExcess.setSelected(true);
            if (paymentType == StockType.CLEARED) binding.btnCleared.setSelected(true);

        });

        // Each click goes through setStockType, which ignores the type that is already chosen, so
        // a repeat click does not run the observer again.
        binding.btnAll.setOnClickListener(view -> viewModel.setStockType(StockType.ALL));
        binding.btnLosses.setOnClickListener(view -> viewModel.setStockType(StockType.LOSSES));
        binding.btnExcess.setOnClickListener(view -> viewModel.setStockType(StockType.EXCESS));
        binding.btnCleared.setOnClickListener(view -> viewModel.setStockType(StockType.CLEARED));
    }

    @Override
    public FilterViewModelApi viewModel() {
        return viewModel;
    }
}
