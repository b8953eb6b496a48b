/*
 * Declares the stock product row's typed views and two bindable variables: a StockProduct and a
 * flag for showing the arrival cost. The setters are abstract, so the subclass marks flags and
 * rebinds. Each static inflate and bind method inflates or binds the item_stock_product layout
 * through ViewDataBinding. The variants without a component argument pass DataBindingUtil's
 * default component.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.pojo.stock.StockProduct;

/**
 * The view fields are final and assigned once in the constructor from views the subclass has
 * already located.
 */
public abstract class ItemStockProductBinding extends ViewDataBinding {
    @NonNull
    public final TextView arrivalCost;
    @NonNull
    public final Barrier barrier10;
    @NonNull
    public final TextView measureUnit;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView productQuantity;
    @NonNull
    public final TextView sProductCode;
    /**
     * Read by getProduct and replaced only through the abstract setProduct. It is null until a
     * product is set.
     */
    @Bindable
    protected StockProduct mProduct;
    /**
     * Defaults to false until setCanObserveArrivalCostStock is called.
     */
    @Bindable
    protected boolean mCanObserveArrivalCostStock;

    /**
     * _localFieldCount is how many observable fields the subclass may register. The views must
     * come in the same order as the parameters.
     */
    protected ItemStockProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView arrivalCost, Barrier barrier10, TextView measureUnit, TextView productName,
        TextView productQuantity, TextView sProductCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrivalCost = arrivalCost;
        this.barrier10 = barrier10;
        this.measureUnit = measureUnit;
        this.productName = productName;
        this.productQuantity = productQuantity;
        this.sProductCode = sProductCode;
    }

    public abstract void setProduct(@Nullable StockProduct product);

    @Nullable
    public StockProduct getProduct() {
        return mProduct;
    }

    public boolean getCanObserveArrivalCostStock() {
        return mCanObserveArrivalCostStock;
    }

    public abstract void setCanObserveArrivalCostStock(boolean canObserveArrivalCostStock);

    @NonNull
    public static ItemStockProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStockProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only because the layout id is fixed to item_stock_product. attachToRoot
        // has the usual LayoutInflater meaning.
        return (ItemStockProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stock_product, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemStockProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStockProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so the inflated root is never attached.
        return (ItemStockProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stock_product, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemStockProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStockProductBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of an item_stock_product layout already inflated, or the cast
        // fails.
        return (ItemStockProductBinding)bind(_bindingComponent, view, R.layout.item_stock_product);
    }
}
