/*
 * Dialog for naming a quick product group. The name passed to newInstance reaches
 * QuickProductGroupEditViewModel through the arguments and is shown in the bound input; on create
 * the view model builds a QuickProductV2 from the current name, which goes to the host listener.
 * Both buttons close the dialog.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.quick_product_edit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.view.fragment.BaseDialogFragment;
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.DialogCreateQuickProductGroupBinding;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2;

public class QuickProductGroupEditDialog extends BaseDialogFragment {

    private OnQuickProductGroupEditCallback callback;

    private QuickProductGroupEditViewModel viewModel;
    private DialogCreateQuickProductGroupBinding binding;

    /**
     * The name prefills the input; a null name is stored as well.
     */
    public static DialogFragment newInstance(String quickProductGroupName) {
        Bundle bundle = new Bundle();
        bundle.putString("quickProductGroupName", quickProductGroupName);
        QuickProductGroupEditDialog dialog = new QuickProductGroupEditDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        catchCallback(context);
        initViewModel();
    }

    private void catchCallback(Context context) {
        // Only a host activity implementing the interface is picked up; this class offers no
        // setter for the listener.
        if (context instanceof OnQuickProductGroupEditCallback)
            callback = (OnQuickProductGroupEditCallback) context;
    }

    private void initViewModel() {
        BundledViewModelFactory factory = new BundledViewModelFactory(
                getActivity().getApplication(), getArguments());
        viewModel = new ViewModelProvider(this, factory)
                .get(QuickProductGroupEditViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_create_quick_product_group, container, false);
        // Lets the view model's LiveData update the bound views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.cancel.setOnClickListener(v -> dismiss());
        binding.create.setOnClickListener(v -> {
            // Saves before dismissing; with a null name nothing is delivered, yet the dialog still
            // closes.
            saveEdits();
            dismiss();
        });
    }

    private void saveEdits() {
        QuickProductV2 quickProductGroup = viewModel.getAssembledQuickProductGroup();
        // An empty string is not null, so it is still delivered.
        if (quickProductGroup.getName() != null)
            callback.quickProductGroupCreated(quickProductGroup);
    }

}
