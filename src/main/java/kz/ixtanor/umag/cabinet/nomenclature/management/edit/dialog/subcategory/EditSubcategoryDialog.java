/*
 * Dialog for creating a subcategory or renaming an existing one. Which mode it opens in depends on
 * the factory method and the argument keys it writes. On attach it takes a result callback from
 * the context when the context implements the interface, and builds the view model from the
 * arguments. Creating the view binds the view model's shared model to the layout. Apply clicks go
 * to the view model for validation and the repository call. When the model publishes a result
 * name, the dialog notifies the callback and dismisses itself.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.subcategory;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.view.fragment.BaseDialogFragment;
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.DialogCreateSubcategoryBinding;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category;

public class EditSubcategoryDialog extends BaseDialogFragment{

    /**
     * Keeps the keyboard open and resizes the window so the name field stays visible above it. It
     * is applied in setDialogWindowProperties.
     */
    private static final int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

    private DialogCreateSubcategoryBinding binding;
    private EditSubcategoryModel model;
    private EditSubcategoryViewModel viewModel;
    private OnSubcategoryEditedCallback createdCallback;

    /**
     * Create mode: no "subCategoryId" key is written, so the view model leaves isNewSubcategory
     * true and prefills the category and name from these arguments.
     */
    public static EditSubcategoryDialog newInstance(Category preFilledCategory,
                                                    String typedText, boolean fixedCategory){

        Bundle arguments = new Bundle();
        arguments.putSerializable("category", preFilledCategory);
        arguments.putString("typedName", typedText);
        arguments.putBoolean("fixedCategory", fixedCategory);
        EditSubcategoryDialog instance = new EditSubcategoryDialog();
        instance.setArguments(arguments);
        return instance;
    }

    /**
     * Edit mode: the "subCategoryId" key makes the view model switch to editing and load that
     * subcategory.
     */
    public static EditSubcategoryDialog newInstance(long subcategoryId, boolean fixedCategory){
        Bundle args = new Bundle();
        args.putLong("subCategoryId", subcategoryId);
        args.putBoolean("fixedCategory", fixedCategory);
        EditSubcategoryDialog instance = new EditSubcategoryDialog();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onAttach(@NonNull Context context){
        super.onAttach(context);
        catchCallback(context);
        initViewModel(context);
    }


    private void catchCallback(Context context){
        // If the context does not implement the interface, the callback stays unset here. The
        // observer in observeModel checks for null before using it.
        if (context instanceof OnSubcategoryEditedCallback) {
            createdCallback = (OnSubcategoryEditedCallback) context;
        }
    }

    private void initViewModel(Context context){

        // The context must be an Activity, or this cast fails.
        Application application = ((Activity)context).getApplication();
        BundledViewModelFactory factory = new BundledViewModelFactory(application, getArguments());
        viewModel = new ViewModelProvider(this, factory).get(EditSubcategoryViewModel.class);

        // Keeps a reference to the same model instance the view model owns, so the binding and the
        // observers see state that the view model updates.
        model = viewModel.model;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_create_subcategory, container, false);
        onViewBound(binding);
        return binding.getRoot();
    }

    public void onViewBound(DialogCreateSubcategoryBinding binding){
        // A lifecycle owner is required for LiveData expressions in the layout to update the
        // views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(model);
    }

    @Override
    protected void setDialogWindowProperties(Window window) {
        super.setDialogWindowProperties(window);
        window.setSoftInputMode(softInputMode);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeModel();
        setListeners();
    }

    private void observeModel(){
        // Registered before the dismissing observer, so the callback receives the new name as the
        // dialog closes.
        model.resultingChildCategoryName.observe(getViewLifecycleOwner(), categoryName -> {
            if (createdCallback != null) {
                createdCallback.onSubcategoryCreated(categoryName);
            }
        });
        model.resultingChildCategoryName.observe(getViewLifecycleOwner(),
                categoryName -> dismiss());
    }

    private void setListeners(){
        // The view model decides whether to proceed, so an invalid input leaves the dialog open.
        // Dismissal waits for the result observer.
        binding.create.setOnClickListener(v -> viewModel.applyClicked());
        binding.cancel.setOnClickListener( v-> dismiss());
    }

    /**
     * Lets a host that is not the context receive results. Called before onAttach, this value is
     * replaced when the context also implements the interface.
     */
    public void setCreatedCallback(OnSubcategoryEditedCallback createdCallback){
        this.createdCallback = createdCallback;
    }
}
