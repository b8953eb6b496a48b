/*
 * Shows a frameless dialog with a stock total-info object and a flag that decides whether arrival
 * cost may be shown. Both travel in the fragment arguments built by newInstance and are read back
 * in initData while the view is inflated. Pressing OK notifies an optional callback and then
 * dismisses. The callback comes from the host context in onAttach when it implements the
 * interface, or from setTotalInfoCallBack; a later assignment replaces an earlier one.
 */
package kz.ixtanor.umag.cabinet.operations.main.stock.total;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogStockProductInfoBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.stock.StockTotalInfo;

public class StockProductTotalInfoDialog extends BaseDialogNoFrameFragment {

    /**
     * Stays null when neither onAttach nor the setter supplies one; the OK handler checks for
     * that.
     */
    private TotalInfoCallBack callBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TotalInfoCallBack) {
            callBack = (TotalInfoCallBack)context;
        }
    }

    public void setTotalInfoCallBack(TotalInfoCallBack callBack) {
        this.callBack = callBack;
    }

    public static StockProductTotalInfoDialog newInstance(StockTotalInfo totalInfo, boolean canObserveArrivalCost) {
        StockProductTotalInfoDialog dialog = new StockProductTotalInfoDialog();
        Bundle bundle = new Bundle();
        // These keys must match the ones read in initData, or the binding receives null and false.
        bundle.putSerializable("stockInfo", totalInfo);
        bundle.putBoolean("arrivalCost", canObserveArrivalCost);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogStockProductInfoBinding dialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_stock_product_info,
                container, false);
        initData(dialogBinding);

        // The callback runs before dismiss, so the host hears about the close while the dialog is
        // still attached.
        dialogBinding.okButton.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.onCloseTotalInfo();
            }
            dismiss();
        });

        return dialogBinding.getRoot();
    }

    private void initData(DialogStockProductInfoBinding dialogBinding) {
        if (getArguments() == null) {
            dismiss();
        }
        StockTotalInfo totalInfo = (StockTotalInfo)getArguments().getSerializable("stockInfo");
        boolean canObserveArrivalCost = getArguments().getBoolean("arrivalCost");
        dialogBinding.setTotalInfo(totalInfo);
        dialogBinding.setCanObserveArrivalCost(canObserveArrivalCost);
    }

    public interface TotalInfoCallBack {
        void onCloseTotalInfo();
    }
}
