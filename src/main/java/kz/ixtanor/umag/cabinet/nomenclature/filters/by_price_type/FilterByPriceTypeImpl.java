/*
 * Builds the price-type panel, which has three buttons (selling, arrival, wholesale) bound to a
 * FilterByPriceTypeModel. The calls must come in the same order as the other panels. There is no
 * "all" option, so once a type is set the observer always writes the priceType key into the
 * filters map. Clicks only pass the chosen type to the view model.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_price_type;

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
import kz.ixtanor.umag.cabinet.nomenclature.databinding.FilterLayoutPriceTypeBinding;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.PriceType;

public class FilterByPriceTypeImpl implements FilterBaseApi {


    private FilterByPriceTypeViewModel viewModel;
    private FilterLayoutPriceTypeBinding binding;

    @Override
    public int filterTitle() {
        return R.string.label_filter_price_type;
    }

    @Override
    public void initViewModel(Fragment fragment, HashMap<String, Object> filters) {
        final FilterViewModelFactory filterViewModelFactory = new FilterViewModelFactory(fragment.getActivity().getApplication(), filters);
        viewModel = new ViewModelProvider(fragment, filterViewModelFactory).get(FilterByPriceTypeViewModel.class);
    }

    @Override
    public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field because the observer and the click setup below use its
        // buttons.
        binding = DataBindingUtil.inflate(inflater, R.layout.filter_layout_price_type, container, true);
        binding.setModel(viewModel.model);
        return binding;
    }

    @Override
    public void setObserversAndListeners(LifecycleOwner lifecycleOwner) {

        // All buttons are cleared first, so exactly one stays selected after each change. Any type
        // other than SELLING or ARRIVAL highlights the wholesale button.
        viewModel.model.priceType.observe(lifecycleOwner, priceType -> {

            for (int i = 0; i < binding.layoutButtons.getChildCount(); i++) {
                binding.layoutButtons.getChildAt(i).setSelected(false);
            }

            if (priceType == PriceType.SELLING) {
                binding.btnSelling.setSelected(true);
            } else if (priceType == PriceType.ARRIVAL) {
                binding.btnArrival.setSelected(true);
            } else {
                binding.btnWholesale.setSelected(true);
            }

            // The type's intValue is stored, not its ordinal, and initPrevValues matches it back
            // by that same field.
            viewModel.model.filters.put("priceType", priceType.intValue);

        });


        // clicks
        binding.btnSelling.setOnClickListener(v -> viewModel.setPriceType(PriceType.SELLING));
        binding.btnArrival.setOnClickListener(v -> viewModel.setPriceType(PriceType.ARRIVAL));
        // The wholesale button maps to PriceType.WHOLE.
        binding.btnWholesale.setOnClickListener(v -> viewModel.setPriceType(PriceType.WHOLE));
    }

    @Override
    public FilterViewModelApi viewModel() {
        return viewModel;
    }
}
