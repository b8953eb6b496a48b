/*
 * A dialog that asks for a supplier name and creates the supplier through a SupplierEditViewModel.
 * The view model is built in onAttach from the fragment arguments, before inflateView binds its
 * model to the layout. The create button calls createSupplier only when fullName is non-empty.
 * When the model's result LiveData emits a non-null Agent, the host activity is notified if it
 * implements OnSupplierCreated, and the dialog dismisses itself.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.dialog.create;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment;
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory;
import kz.pelnera.android.umag.utils.OnOnlySingleClickListener;
import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.databinding.DialogCreateSupplierBinding;
import kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.edit.SupplierEditModel;
import kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.edit.SupplierEditViewModel;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class CreateSupplierDialog extends BaseDialogNoFrameFragment {

    private OnSupplierCreated onSupplierCreateCallback;
    private DialogCreateSupplierBinding binding;
    private SupplierEditViewModel viewModel;
    private SupplierEditModel model;

    /**
     * The name is stored under the "supplierName" key in the arguments, and initViewModel hands
     * that whole bundle to BundledViewModelFactory.
     */
    public static CreateSupplierDialog newInstance(@NonNull String supplierName) {
        Bundle bundle = new Bundle();
        bundle.putString("supplierName", supplierName);

        CreateSupplierDialog dialog = new CreateSupplierDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This runs before initViewModel, but the two are independent. Only a host that implements
        // OnSupplierCreated is remembered; any other host gets no callback.
        catchCallback(context);
        // The view model must exist here because inflateView, which runs later, binds its model.
        // The provider is scoped to this fragment, so the same instance is returned while the
        // fragment is recreated.
        initViewModel(context);
    }

    private void initViewModel(Context context) {
        ViewModelProvider.Factory factory = new BundledViewModelFactory((Application) context.getApplicationContext(), getArguments());
        viewModel = new ViewModelProvider(this, factory).get(SupplierEditViewModel.class);
        model = viewModel.model;
    }

    private void catchCallback(Context context) {
        if (context instanceof OnSupplierCreated)
            onSupplierCreateCallback = (OnSupplierCreated) context;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_create_supplier, container, false);
        // Using the view lifecycle owner lets LiveData bound in the layout update the views and
        // stop when the view is destroyed.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        binding.setModel(model);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setListeners();
    }

    private void setListeners() {
        // A null result is ignored, so only a delivered Agent closes the dialog.
        viewModel.model.result.observe(this.getViewLifecycleOwner(), result -> {
            if (result != null) supplierCreated(result);
        });
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.create.setOnClickListener(new OnOnlySingleClickListener(v -> {
            // TextUtils.isEmpty treats both null and "" as empty, so either shows the toast
            // instead of sending a request.
            if (TextUtils.isEmpty(viewModel.model.fullName.getValue()))
                Toast.makeText(getContext(), R.string.message_empty_suppier_name, Toast.LENGTH_SHORT).show();
            else
                viewModel.createSupplier();
        }));
    }

    //callbacks

    private void supplierCreated(Agent result) {
        // The callback is optional, but the dialog is dismissed whether or not a host was
        // notified.
        if (onSupplierCreateCallback != null) onSupplierCreateCallback.onSupplierCreated(result);
        dismiss();
    }

    //types

    public interface OnSupplierCreated {
        void onSupplierCreated(Agent agent);
    }

}
