/*
 * Holds per-store feature flags and limits read from JSON. Each JSON key matches the field name,
 * either through SerializedName or by default. The class is Serializable, so the whole set,
 * including the rounding enum and the BigDecimal limit, can go through Java serialization. Only
 * some fields have getters, and two flags also have setters.
 */
package kz.pelnera.android.umag.pojos.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class StoreConfigs implements Serializable{
    //для магазинов у которых показывать верхний блок
    @Expose
    @SerializedName("isVisibleUProductBtn")
    private boolean isVisibleUProductBtn;

    @Expose
    @SerializedName("isPriceChangeable")
    private boolean isPriceChangeable;

    @Expose
    @SerializedName("isProductEditable")
    private boolean isProductEditable;

    @Expose
    @SerializedName("isAutoGenerateOrder")
    private boolean isAutoGenerateOrder;

    @Expose
    @SerializedName("isSellingPriceChangeable")
    private boolean isSellingPriceChangeable;

    @Expose
    @SerializedName("isRoundedProduct")
    private boolean isRoundedProduct;


    @Expose @SerializedName("isBindProductToSupplier")
    private boolean isBindProductToSupplier;

    @Expose @SerializedName("cashInOut")
    private boolean cashInOut;

    @Expose @SerializedName("hasOrders")
    private boolean hasOrders;


    /**
     * This field has no SerializedName, so like the other fields without one it is read from the
     * key equal to its name, here limitToKZTStores.
     */
    @Expose private boolean limitToKZTStores;

    /**
     * Stays null when the key is absent; as a BigDecimal it keeps exact decimal amounts.
     */
    @Expose private BigDecimal cashWithdrawalAmountLimit;

    /**
     * The JSON value must be one of the strings "1" to "6" declared on PriceRoundType; an absent
     * key leaves this null.
     */
    @Expose @SerializedName("sellingPriceRoundType")
    private PriceRoundType sellingPriceRoundType;

    @Expose @SerializedName("isHideStockInRevision")
    private boolean isHideStockInRevision;

    /** Показывать ли кнопку "ОПТОВАЯ ЦЕНА" */
    @Expose @SerializedName("hasWholesaleProducts")
    private boolean hasWholesaleProducts;

    /** Показывать диалог запроса скидки */
    @Expose @SerializedName("isDiscountAvailable")
    private boolean isDiscountAvailable;

    /** Показывать диалог запроса обеденого перерыва */
    @Expose @SerializedName("isMinimizable")
    private boolean isMinimizable;

    /** Показывать чекбокс на форме генерации документа, суммировать ли одинаковые товары. */
    @Expose private boolean isSumSameProducts;

    /** Включен ли режим расчета цены реализации из цены прихода для данной точки */
    @Expose @SerializedName("isManageViaInvoicePrice")
    private boolean isManageViaInvoicePrice;

    @Expose private boolean isAutosaveWholesalePriceEnabled;

    /**
     * Boxed, so a missing cashbackRate stays null rather than 0.
     */
    @Expose private Float cashbackRate;

    @Expose @SerializedName("isDebtAvailable")
    private boolean isDebtAvailable;


    @Expose private boolean isGlobalProductSearchOnPosEnabled;

    /**
     * Primitive, so a missing maxDayDiff reads as 0, just as the primitive boolean flags above
     * read as false.
     */
    @Expose private int maxDayDiff;


    public BigDecimal getCashWithdrawalAmountLimit() {
        return cashWithdrawalAmountLimit;
    }

    public boolean isLimitToKZTStores() {
        return limitToKZTStores;
    }

    public PriceRoundType getSellingPriceRoundType() {
        return sellingPriceRoundType;
    }

    public boolean isSellingPriceChangeable() {
        return isSellingPriceChangeable;
    }

    /**
     * Changes the value in this instance only; this class does not write it back anywhere.
     */
    public void setIsSellingPriceChangeable(boolean isSellingPriceChangeable) {
        this.isSellingPriceChangeable = isSellingPriceChangeable;
    }

    public boolean isRoundedProduct() {
        return isRoundedProduct;
    }

    public void setIsRoundedProduct(boolean isRoundedProduct) {
        this.isRoundedProduct = isRoundedProduct;
    }

    public boolean isHideStockInRevision() {
        return isHideStockInRevision;
    }

    public boolean isBindProductToSupplier() {
        return isBindProductToSupplier;
    }

    public boolean isSumSameProducts() {
        return isSumSameProducts;
    }

    public boolean isAutosaveWholesalePriceEnabled() {
        return isAutosaveWholesalePriceEnabled;
    }

    public Float getCashbackRate() {
        return cashbackRate;
    }

    public int getMaxDayDiff() {
        return maxDayDiff;
    }

    public boolean isGlobalProductSearchOnPosEnabled() {
        return isGlobalProductSearchOnPosEnabled;
    }
}
