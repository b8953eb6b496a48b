/*
 * Displays the SupplyTotalPricesDTO passed in the fragment arguments as a Serializable under
 * "totalPrices". Keeping it in the arguments lets a recreated dialog show it again. The layout
 * binds the DTO directly, and OK dismisses the dialog.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.total;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogSupplyActivityInfoBinding;

/**
 * Shows the totals of an old-style supply (dialog_supply_activity_info); OK closes it.
 */
public class SupplyTotalPricesDialog extends BaseDialogNoFrameFragment {

    public static SupplyTotalPricesDialog newInstance(SupplyTotalPricesDTO totalPrices) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("totalPrices", totalPrices);
        SupplyTotalPricesDialog dialog = new SupplyTotalPricesDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogSupplyActivityInfoBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.dialog_supply_activity_info, container, false);
        // requireArguments throws if the dialog was created without newInstance. A missing
        // "totalPrices" key binds a null model.
        binding.setModel((SupplyTotalPricesDTO) requireArguments().getSerializable("totalPrices"));
        binding.okButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
