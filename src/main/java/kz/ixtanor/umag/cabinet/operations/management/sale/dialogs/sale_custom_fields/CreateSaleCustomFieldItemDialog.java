/*
 * Shows a small dialog for adding a new item to a sale custom field. Its host must be
 * EditSaleActivity, which acts as OnSaleCustomFieldItemCreatedCallback. The field name, typed text
 * and field id pass through the fragment arguments into CreateSaleCustomFieldItemViewModel. On
 * create, the dialog checks that the name is not empty, asks the host whether the name is allowed,
 * and then creates the item through the view model's repository. The host receives the created
 * item and the dialog closes.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.sale_custom_fields;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment;
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogCreateSaleCustomFieldItemBindingImpl;
import kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.EditSaleActivity;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;

public class CreateSaleCustomFieldItemDialog extends BaseDialogNoFrameFragment {

    private CreateSaleCustomFieldItemViewModel viewModel;
    private DialogCreateSaleCustomFieldItemBindingImpl binding;
    /**
     * Resizes the window and opens the keyboard together with the dialog, so the name field is
     * ready for typing.
     */
    private static final int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                                             WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
    private OnSaleCustomFieldItemCreatedCallback callback;

    /**
     * onCanCreateCustomField is asked before any repository call; returning false shows the
     * already-exists error. onSaleCustomFieldItemCreated receives the response body once creation
     * completes.
     */
    public interface OnSaleCustomFieldItemCreatedCallback {
        boolean onCanCreateCustomField(Long customFieldId, String customFieldItemName);
        void onSaleCustomFieldItemCreated(Long customFieldId, CustomFieldItem customFieldItem);
    }


    /**
     * Empty strings and a null id are left out of the bundle, so the view model keeps its own
     * defaults; the key "CustomFieldId" must match the one the view model reads.
     */
    public static CreateSaleCustomFieldItemDialog newInstance(String customFieldName, String customFieldItemTypedName,
            Long customFieldId) {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(customFieldItemTypedName))
            bundle.putString("customFieldItemName", customFieldItemTypedName);

        if (!TextUtils.isEmpty(customFieldName))
            bundle.putString("customFieldName", customFieldName);

        if (customFieldId != null)
            bundle.putLong("CustomFieldId", customFieldId);

        CreateSaleCustomFieldItemDialog dialog = new CreateSaleCustomFieldItemDialog();
        dialog.setArguments(bundle);

        return dialog;
    }

    public CreateSaleCustomFieldItemDialog() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Casting to EditSaleActivity throws ClassCastException under any other host.
        callback = (EditSaleActivity) context;
        // The view model is created here, before inflateView binds it to the layout.
        initViewModel(context);
    }

    private void initViewModel(Context context) {
        Application application = ((Activity) context).getApplication();

        // The factory hands the fragment arguments to the view model constructor, which reads the
        // same keys that newInstance wrote.
        BundledViewModelFactory factory = new BundledViewModelFactory(application, getArguments());
        viewModel = new ViewModelProvider(this, factory).get(CreateSaleCustomFieldItemViewModel.class);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_create_sale_custom_field_item, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setObservers();
        setListeners();
    }

    @Override
    protected void setDialogWindowProperties(Window dialogWindow) {
        super.setDialogWindowProperties(dialogWindow);
        dialogWindow.setSoftInputMode(softInputMode);
    }

    private void setObservers() {
        // Any edit of the name clears an earlier validation error.
        viewModel.customFieldItemName.observe(getViewLifecycleOwner(), item -> {
            binding.itemName.setError(null);
        });
    }

    private void setListeners() {
        binding.create.setOnClickListener(view -> createCustomFieldItem());
        binding.cancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Validation stops at the first failure, focusing the name field with its error, so the
     * repository is called only for a non-empty name the host accepts.
     */
    private void createCustomFieldItem() {
        if (TextUtils.isEmpty(viewModel.customFieldItemName.getValue())) {
            binding.itemName.setError(getResources().getString(R.string.create_custom_field_item_name_error));
            binding.itemName.requestFocus();
            return;
        }

        if (!this.callback.onCanCreateCustomField(viewModel.customFieldId, viewModel.customFieldItemName.getValue())) {
            binding.itemName.setError(getResources().getString(R.string.create_custom_field_item_name_already_exist_error));
            binding.itemName.requestFocus();
            return;
        }

        viewModel.createCustomFieldItem(response -> {
            // The dialog is dismissed only inside the repository callback, so it stays open until
            // the request answers.
            this.callback.onSaleCustomFieldItemCreated(viewModel.customFieldId, response.body());
            dismiss();
        });
    }
}
