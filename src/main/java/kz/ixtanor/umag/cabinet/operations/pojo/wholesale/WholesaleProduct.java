/*
 * Turns a ProductDetail into one wholesale line item that also serves as a Countable. The
 * constructor copies category, barcode, store and subcategory from the detail, and seeds the price
 * and the previous price from its wholesale price. It also fixes quantity at one and total margin
 * at zero. getMeasure reads through the inherited productDetail and falls back to PIECE when that
 * or its product is absent.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.wholesale;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.time.DateFormats;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.interfaces.Countable;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.pdw.ProductDetailWrapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;

public class WholesaleProduct extends ProductDetailWrapper implements Serializable, Countable {

    @Expose
    private BigDecimal price = BigDecimal.ZERO;
    @Expose
    private Object supplierId;
    @Expose
    private Long categoryId;
    @Expose
    private Long saleId;
    @Expose
    private Long id;
    @Expose
    private Long storeId;
    @Expose
    private Long barcode;
    @Expose
    private BigDecimal priceBefore;
    @Expose
    private BigDecimal totalMargin;
    @Expose
    private BigDecimal quantity;
    @Expose
    private Object subCategoryId;
    @Expose
    private BigDecimal margin;
    @Expose
    private String time;

    /**
     * Requires productDetail and its product to be non-null: both are dereferenced below without a
     * check, unlike in getMeasure.
     */
    public WholesaleProduct(ProductDetail productDetail) {
        super(productDetail);
        this.setCategoryId(productDetail.getProduct().getCategoryId());
        this.setBarcode(productDetail.getBarcode());
        // margin is whatever BigDecimalUtil.subtract returns for the selling price and the arrival
        // cost. It is set once here, and later price changes do not recompute it.
        this.setMargin(BigDecimalUtil.subtract(productDetail.getSellingPrice(), productDetail.getArrivalCost()));
        // Price and priceBefore start equal, each being the wholesale price, or zero when that is
        // null. For example, a null wholesale price gives 0 and 0, and a wholesale price of 120
        // gives 120 and 120.
        this.setPrice(productDetail.getWholesalePrice() == null ? BigDecimal.ZERO : productDetail.getWholesalePrice());
        this.setPriceBefore(productDetail.getWholesalePrice() == null ? BigDecimal.ZERO : productDetail.getWholesalePrice());
        this.setQuantity(BigDecimal.ONE);
        this.setStoreId(productDetail.getStoreId());
        this.setSubCategoryId(productDetail.getProduct().getSubCategoryId());
        // time is the moment this line object was created, rendered as text with this pattern.
        this.setTime(DateFormats.withFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date()));
        this.setTotalMargin(BigDecimal.ZERO);
    }

    @Override
    public Long getBarcode() {
        return barcode;
    }

    public void setBarcode(Long barcode) {
        this.barcode = barcode;
    }

    public void setMargin(BigDecimal margin) {
        this.margin = margin;
    }

    @Override
    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public Object getSupplierId() {
        return supplierId;
    }

    public Long getSaleId() {
        return saleId;
    }

    public void setSubCategoryId(Object subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setTotalMargin(BigDecimal totalMargin) {
        this.totalMargin = totalMargin;
    }

    @Override
    public Measure getMeasure() {
        // Both links are checked, so a null productDetail or a null product yields PIECE instead
        // of throwing.
        if (productDetail != null && productDetail.getProduct() != null) {
            return productDetail.getProduct().getMeasure();
        } else {
            return Measure.PIECE;
        }
    }

    public void setPriceBefore(BigDecimal priceBefore) {
        this.priceBefore = priceBefore;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }
}
