/*
 * Shows a dialog where the user types a name for a new expense type and creates it through the
 * ViewModel's repository call. The host activity is captured as the callback in onAttach, and the
 * ViewModel is built there from the fragment arguments. The input is bound two-way to the
 * ViewModel's expenseTypeName. On create, the name must be non-empty and must pass the host's
 * onCanCreateSuchExpenseType check. Only then is the request sent, and its response body is handed
 * back to the host before the dialog dismisses.
 */
package kz.ixtanor.umag.cabinet.finances.managment.payments.edit.dialog;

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

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment;
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory;
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.databinding.DialogCreateExpenseTypeBinding;
import kz.ixtanor.umag.cabinet.finances.managment.payments.edit.PaymentEditActivity;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;

public class CreateExpenseTypeDialogFragment extends BaseDialogNoFrameFragment {

    /**
     * The keyboard opens with the dialog and the window shrinks to fit above it.
     */
    private static final int softInputMode =
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    private CreateExpenseTypeDialogViewModel viewModel;
    private DialogCreateExpenseTypeBinding binding;
    private OnExpenseTypeCreated callback;

    /**
     * Each argument is written only when present: an empty name or a null id leaves its key out.
     * The ViewModel then keeps its default for that field instead of receiving an empty value.
     */
    public static CreateExpenseTypeDialogFragment newInstance(String expenseTypeName, Long expensesCustomFieldId) {

        Bundle args = new Bundle();

        if (!TextUtils.isEmpty(expenseTypeName)) {
            args.putString("expenseTypeName", expenseTypeName);
        }
        if (expensesCustomFieldId != null) {
            args.putLong("expensesCustomFieldId", expensesCustomFieldId);
        }
        CreateExpenseTypeDialogFragment fragment = new CreateExpenseTypeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a PaymentEditActivity, or this cast throws ClassCastException. That
        // activity is stored as the OnExpenseTypeCreated callback for the duplicate check and the
        // result.
        this.callback = (PaymentEditActivity) context;
        initViewModel(context);
    }

    private void initViewModel(Context context) {
        Application application = ((Activity) context).getApplication();
        BundledViewModelFactory factory = new BundledViewModelFactory(application, getArguments());
        // Scoping the provider to this fragment returns the same ViewModel across recreation. The
        // factory passes getArguments() into the ViewModel's (Application, Bundle) constructor.
        viewModel = new ViewModelProvider(this, factory).get(CreateExpenseTypeDialogViewModel.class);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_create_expense_type, container, false);
        // A lifecycle owner is needed so the binding follows LiveData changes and two-way edits
        // reach expenseTypeName.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
        setListeners();
    }

    @Override
    protected void setDialogWindowProperties(Window window) {
        super.setDialogWindowProperties(window);
        window.setSoftInputMode(softInputMode);
    }

    private void observeViewModel() {
        // Any edit of the name clears the error set by create(), so a warning lasts only until the
        // user types again.
        viewModel.expenseTypeName.observe(getViewLifecycleOwner(),
                onChange -> binding.inputExpenseType.setError(null));
    }

    private void setListeners() {
        binding.create.setOnClickListener(view -> create());
        binding.cancel.setOnClickListener(view -> {
            viewModel.cancelClickedEvent();
            dismiss();
        });
    }

    private void create() {
        // The analytics event is pushed on every tap, before validation, so rejected attempts are
        // counted too.
        viewModel.createClickedEvent();
        if (TextUtils.isEmpty(viewModel.expenseTypeName.getValue())) {
            binding.inputExpenseType.setError(getString(R.string.expenses_create_type_warning));
            binding.inputExpenseType.requestFocus();
        } else if (!callback.onCanCreateSuchExpenseType(viewModel.expenseTypeName.getValue())) {
            binding.inputExpenseType.setError(getString(R.string.expenses_create_type_warning_already_exists));
            binding.inputExpenseType.requestFocus();
        } else {
            // The dialog dismisses only from the success callback, so it stays open while the
            // request is pending.
            viewModel.createExpenseType(response -> {
                callback.onExpenseTypeCreated(response.body());
                dismiss();
            });
        }
    }

    /**
     * Implemented by the host activity: the first method vets a name before the request, and the
     * second receives the created item.
     */
    public interface OnExpenseTypeCreated {
        boolean onCanCreateSuchExpenseType(String expenseTypeName);
        void onExpenseTypeCreated(CustomFieldItem customFieldItem);
    }
}
