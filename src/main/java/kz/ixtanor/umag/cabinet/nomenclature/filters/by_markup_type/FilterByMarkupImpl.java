/*
 * Builds the markup filter panel, which offers three choices (all, positive, negative) and a
 * from/to markup range, and connects it to a FilterByMarkupViewModel. The host must call
 * initViewModel, then getViewBinding, then setObserversAndListeners, because each step reads the
 * field the step before it sets. The markupType observer writes the type key into the shared
 * filters map and keeps the buttons and range inputs in step with it. Clicks only pass the chosen
 * type to the view model.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_markup_type;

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
import kz.ixtanor.umag.cabinet.nomenclature.databinding.FilterLayoutMarkupBinding;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.MarkupType;

public class FilterByMarkupImpl implements FilterBaseApi {

    private FilterByMarkupViewModel viewModel;
    private FilterLayoutMarkupBinding binding;

    @Override public int filterTitle() {
        return R.string.label_filter_markup;
    }

    @Override public void initViewModel(Fragment fragment, HashMap<String, Object> filters) {
        final FilterViewModelFactory filterViewModelFactory = new FilterViewModelFactory(fragment.requireActivity().getApplication(), filters);
        // A ViewModelProvider scoped to the fragment hands back the existing instance while one is
        // alive, so the filters passed to the factory seed the model only when it is first
        // created.
        viewModel = new ViewModelProvider(fragment, filterViewModelFactory).get(FilterByMarkupViewModel.class);
    }

    @Override public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // With attachToParent set to true, the layout is added straight into container. The
        // binding is kept in a field because setObserversAndListeners reads its buttons and
        // inputs.
        binding = DataBindingUtil.inflate(inflater, R.layout.filter_layout_markup, container, true);
        binding.setModel(viewModel.model);
        return binding;
    }

    @Override public void setObserversAndListeners(LifecycleOwner lifecycleOwner) {

        // LiveData also sends the current value when the owner becomes active, so the type
        // restored by initPrevMarkUpValues sets up the buttons and inputs on the first run.
        viewModel.model.markupType.observe(lifecycleOwner, markupType -> {
           // reset button selection and markup range filters
            for (int i = 0; i < binding.layoutButtons.getChildCount(); i++) {
                binding.layoutButtons.getChildAt(i).setSelected(false);
            }

            // Both range keys are dropped on every type change. getAssembledFilter writes them
            // back from the editors when their amounts are non-zero.
            viewModel.model.filters.remove("markupTo");
            viewModel.model.filters.remove("markupFrom");

            if (markupType == MarkupType.ALL) {
                viewModel.model.filters.remove("markupType");

                binding.btnAll.setSelected(true);

                binding.markupToInput.setEnabled(true);
                binding.markupFromInput.setEnabled(true);

            } else {
                // The enum ordinal is stored. initPrevMarkUpValues reads it back through
                // MarkupType.values()[ordinal], so reordering MarkupType would change what a saved
                // filter means.
                viewModel.model.filters.put("markupType", markupType.ordinal());

                if (markupType == MarkupType.POSITIVE) {
                    binding.btnPositive.setSelected(true);
                } else {
                    binding.btnNegative.setSelected(true);
                }

                // Any type other than ALL empties and disables both range inputs, so a from/to
                // range can be entered only under ALL.
                viewModel.model.markupFrom.setValue("");
                viewModel.model.markupTo.setValue("");

                binding.markupFromInput.clearFocus();
                binding.markupToInput.clearFocus();

                binding.markupFromInput.setEnabled(false);
                binding.markupToInput.setEnabled(false);
            }

        });


        // clicks
        binding.btnAll.setOnClickListener(v -> viewModel.setMarkupType(MarkupType.ALL));
        // Clicks go through setMarkupType, which ignores the type that is already selected, so a
        // repeated click does not run the reset in the observer again.
        binding.btnPositive.setOnClickListener(v -> viewModel.setMarkupType(MarkupType.POSITIVE));
        binding.btnNegative.setOnClickListener(v -> viewModel.setMarkupType(MarkupType.NEGATIVE));

    }

    @Override public FilterViewModelApi viewModel() {
        return viewModel;
    }
}
