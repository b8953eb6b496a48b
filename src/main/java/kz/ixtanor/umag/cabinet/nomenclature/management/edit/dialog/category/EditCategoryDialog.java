/*
 * Dialog for creating a category or editing an existing one. A factory hands the fragment
 * arguments to EditCategoryViewModel, which loads and saves the category, and the layout binds to
 * that view model's model. onAttach must create the view model before inflateView binds its model.
 * When the model emits a resulting category id, the dialog reports it to the listener, if any, and
 * closes.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.category;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment;
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory;
import kz.pelnera.android.umag.utils.ViewUtils;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.DialogCreateCategoryBinding;

public class EditCategoryDialog extends BaseDialogNoFrameFragment {

    private OnCategoryEditedCallback editedCallback;

    private DialogCreateCategoryBinding binding;
    private EditCategoryModel model;

    private EditCategoryViewModel viewModel;

    /**
     * Opens in create mode with the name prefilled; EditCategoryViewModel reads this key.
     */
    public static EditCategoryDialog newInstance(String typedName) {
        Bundle args = new Bundle();
        args.putString("typedName", typedName);
        EditCategoryDialog fragment = new EditCategoryDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens in edit mode: the view model sees this key, clears isNewCategory and loads the
     * category.
     */
    public static EditCategoryDialog newInstance(long categoryId) {
        Bundle bundle = new Bundle();
        bundle.putLong("product.categoryId", categoryId);
        EditCategoryDialog fragment = new EditCategoryDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        catchCallback(context);
        initViewModel(context);
    }

    private void catchCallback(Context context) {
        // Only a host activity implementing the interface is picked up here; other hosts need
        // setEditedCallback.
        if (context instanceof OnCategoryEditedCallback)
            editedCallback = (OnCategoryEditedCallback) context;
    }

    private void initViewModel(Context context) {
        // Assumes the attached context is an Activity.
        Application application = ((Activity) context).getApplication();
        BundledViewModelFactory factory = new BundledViewModelFactory(application, getArguments());
        // Scoped to this fragment, so it survives configuration changes.
        viewModel = new ViewModelProvider(this, factory).get(EditCategoryViewModel.class);
        model = viewModel.model;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup parent,
                               Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.dialog_create_category,
                parent,false);
        onViewBound(binding);
        return binding.getRoot();
    }

    public void onViewBound(DialogCreateCategoryBinding binding) {
        // Without a lifecycle owner the model's LiveData would not update the bound views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(model);

        ViewUtils.setVectorForPreLollipop(binding.markUpInput, R.drawable.ic_percent,
                getActivity(), ViewUtils.DrawablePosition.DRAWABLE_RIGHT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        observeModel();
        setListeners();
    }

    private void observeModel() {
        // Fires only after a successful create or edit sets the id.
        model.resultingCategoryId.observe(this, categoryId -> {
            if (editedCallback != null)
                editedCallback.onCategoryCreated(categoryId);
            // Closes even without a listener, in which case the id is dropped.
            dismiss();
        });
    }

    private void setListeners() {
        binding.create.setOnClickListener(v -> viewModel.applyClicked());
        binding.cancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Replaces any listener taken from the host in onAttach.
     */
    public void setEditedCallback(OnCategoryEditedCallback callback) {
        editedCallback = callback;
    }

}
