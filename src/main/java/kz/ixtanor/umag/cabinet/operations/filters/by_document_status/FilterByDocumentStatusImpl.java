/*
 * Provides the document-status filter screen. It builds a view model from the current filter map,
 * inflates a layout with All, Executed and Draft buttons bound to the model, and keeps the filter
 * entry and the button selection matched to the chosen status. The host must call initViewModel,
 * then getViewBinding, then setObserversAndListeners, because each step uses the field the
 * previous one set. A click goes to the view model, which updates the model's documentType; the
 * observer then rewrites the filter map and highlights the chosen button.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_document_status;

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
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutDocumentStatusBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.Status;

public class FilterByDocumentStatusImpl implements FilterBaseApi {
    private FilterByDocumentStatusViewModel viewModel;
    private FilterLayoutDocumentStatusBinding binding;

    @Override
    public int filterTitle() {
        return R.string.label_filter_document_status;
    }

    @Override
    public void initViewModel(Fragment fragment, HashMap<String, Object> filters) {
        // The fragment must be attached to an activity, because the application is taken from it.
        FilterViewModelFactory factory = new FilterViewModelFactory(
                fragment.getActivity().getApplication(),
                filters
        );

        viewModel = new ViewModelProvider(fragment, factory).get(FilterByDocumentStatusViewModel.class);
    }

    @Override
    public FilterViewModelApi viewModel() {
        return viewModel;
    }

    @Override
    public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is true, so the inflated layout is added to container directly.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.filter_layout_document_status,
                container,
                true
        );

        binding.setModel(((FilterByDocumentStatusModel) viewModel.getModel()));
        return binding;
    }

    @Override
    public void setObserversAndListeners(LifecycleOwner lifecycleOwner) {
        FilterByDocumentStatusModel model = (FilterByDocumentStatusModel) viewModel.getModel();

        // Each change first deselects every child of layoutButtons, so the previous selection
        // never remains highlighted.
        model.documentType.observe(lifecycleOwner, status -> {
            for (int index = 0; index < binding.layoutButtons.getChildCount(); index++) {
                binding.layoutButtons.getChildAt(index).setSelected(false);
            }
            // ALL removes the documentType key, leaving the map without a status constraint. Any
            // other status stores its intValue, and every status other than EXECUTED highlights
            // btnDraft.
            if (status == Status.ALL) {
                model.filters.remove("documentType");
                binding.btnAll.setSelected(true);
            } else {
                model.filters.put("documentType", status.intValue);
                if (status == Status.EXECUTED) {
                    binding.btnExecuted.setSelected(true);
                } else {
                    binding.btnDraft.setSelected(true);
                }
            }
        });

        binding.btnAll.setOnClickListener(v -> viewModel.setDocumentType(Status.ALL));
        binding.btnExecuted.setOnClickListener(v -> viewModel.setDocumentType(Status.EXECUTED));
        binding.btnDraft.setOnClickListener(v -> viewModel.setDocumentType(Status.DRAFT));
    }
}
