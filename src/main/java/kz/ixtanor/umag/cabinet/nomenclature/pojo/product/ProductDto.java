package kz.ixtanor.umag.cabinet.nomenclature.pojo.product;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category;

/**
 * A product with its store price and categories, as the by-barcode look-up returns it. Quantity is
 * the amount an operation takes (one by default); stock quantity is what the store holds.
 */
public class ProductDto implements Serializable {

    @Expose
    private ProductV2 product;

    @Expose
    private ProductStorePrice productStorePrice;

    @Expose
    private List<Category> categories;

    @Expose
    private BigDecimal quantity = BigDecimal.ONE;

    @Expose
    private BigDecimal stockQuantity;

    public ProductDto(ProductV2 product) {
        this.product = product;
    }

    public ProductV2 getProduct() {
        return product;
    }

    public ProductStorePrice getProductStorePrice() {
        return productStorePrice;
    }

    public void setProductStorePrice(ProductStorePrice productStorePrice) {
        this.productStorePrice = productStorePrice;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(BigDecimal stockQuantity) {
        this.stockQuantity = stockQuantity;
    }
}
