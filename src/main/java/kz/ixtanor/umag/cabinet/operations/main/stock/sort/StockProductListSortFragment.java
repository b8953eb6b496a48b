/*
 * Bottom-sheet dialog for choosing the product type of the stock list. Each of four buttons
 * dismisses the dialog and passes its ProductType to the parent fragment's callback. The callback
 * is picked up in onAttach, listeners are set once the binding is inflated, and onShow gives the
 * sheet container a rounded background.
 */
package kz.ixtanor.umag.cabinet.operations.main.stock.sort;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kz.pelnera.android.umag.base.view.fragment.BottomGravityDialogFragment;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogStockProductSortBinding;
import kz.ixtanor.umag.cabinet.operations.main.stock.StockProductListFragment;

public class StockProductListSortFragment extends BottomGravityDialogFragment {

    private DialogStockProductSortBinding binding;
    private StockProductListSortCallback callback;

    public static StockProductListSortFragment newInstance() {
        return new StockProductListSortFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getParentFragment() instanceof StockProductListFragment) {
            // The callback is taken only when the parent is a StockProductListFragment, and the
            // cast expects that class to implement StockProductListSortCallback; for any other
            // host the callback stays null.
            callback = (StockProductListSortCallback) getParentFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_stock_product_sort, container, false);
        // With the fragment as lifecycle owner, LiveData used in the layout's bindings is observed
        // while the dialog is alive.
        binding.setLifecycleOwner(this);

        // The listeners need the inflated binding, so this runs only after inflation.
        setListeners();
        
        return binding.getRoot();
    }

    private void setListeners() {
        binding.sortByAll.setOnClickListener(view -> typeSelected(ProductType.ALL));
        binding.sortByFactory.setOnClickListener(view -> typeSelected(ProductType.FACTORY));
        binding.sortByWeight.setOnClickListener(view -> typeSelected(ProductType.WEIGHT));
        binding.sortByInner.setOnClickListener(view -> typeSelected(ProductType.INNER));
    }

    @Override
    protected void onShow(DialogInterface dialogInterface) {
        super.onShow(dialogInterface);

        // design_bottom_sheet is the Material container inside BottomSheetDialog, and the null
        // check skips the styling when it is not found.
        FrameLayout bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(R.drawable.background_rounded_sheet);
        }
    }

    private void typeSelected(ProductType type) {
        // The dialog is dismissed before the callback is notified, so it closes whichever type is
        // picked, before the parent reacts.
        dismiss();
        callback.onSortSelected(type);
    }

    public interface StockProductListSortCallback {
        void onSortSelected(ProductType sortType);
    }
}
