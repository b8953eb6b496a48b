/*
 * Dialog shown when no product matches a barcode, offering to cancel or create a new product. The
 * barcode arrives through newInstance arguments and is shown in the warning text. Tapping create
 * hands it to the host activity's onCreateNewProduct, and both buttons dismiss the dialog.
 */
package kz.pelnera.android.umag.base.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment;
import kz.pelnera.android.umag.databinding.DialogProductNotFoundBinding;

public class ProductNotFoundDialog extends BaseDialogNoFrameFragment {

    private OnCreateNewProductCallback callback;
    private String barcode;
    private DialogProductNotFoundBinding binding;

    public interface OnCreateNewProductCallback {
        void onCreateNewProduct(String barcode);
    }

    public ProductNotFoundDialog() {
    }

    public static ProductNotFoundDialog newInstance(String barcode) {
        ProductNotFoundDialog fragment = new ProductNotFoundDialog();
        Bundle args = new Bundle();
        args.putString("barcode", barcode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnCreateNewProductCallback; otherwise this cast throws
        // a ClassCastException on attach.
        callback = (OnCreateNewProductCallback) context;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is assigned before initView and setListeners, which both read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_product_not_found, container, false);
        initView();
        setListeners();
        return binding.getRoot();
    }

    private void initView() {
        Bundle bundle = getArguments();
        // Without arguments the layout's default text stays and barcode stays null, so create
        // passes null to the callback.
        if (bundle == null) return;
        this.barcode = bundle.getString("barcode");
        this.binding.warningMessage.setText(getString(R.string.barcode_product_not_found,barcode));
    }

    private void setListeners() {
        binding.cancel.setOnClickListener(v -> {
            dismiss();
        });

        binding.create.setOnClickListener(v -> {
            // The callback runs before dismiss, while the dialog is still attached.
            callback.onCreateNewProduct(barcode);
            dismiss();
        });
    }
}
