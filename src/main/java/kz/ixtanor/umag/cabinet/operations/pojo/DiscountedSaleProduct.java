/*
 * Converts between SaleProduct and a discount-carrying copy of it in both directions. Going
 * forward, the Builder copies a SaleProduct's fields and computes the discount from the price
 * before and the current price through SaleUseCase. Both list conversions first copy the stock
 * quantity from the stock array entry whose barcode matches, then map each element. Going back,
 * getSaleProduct copies everything except the discount and the stock quantity.
 */
package kz.ixtanor.umag.cabinet.operations.pojo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.utils.list.ListUtil;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.stock.ProductHistoryResponse;
import kz.ixtanor.umag.cabinet.operations.usecase.SaleUseCase;

public class DiscountedSaleProduct implements Serializable, Cloneable {
  private Long id;
  private Long saleId;
  private BigDecimal price;
  private BigDecimal priceBefore;
  private Measure productMeasure;
  private String productName;
  private Long barcode;
  /**
   * Quantity starts at one for instances made with the no-args constructor, while discount and
   * stock quantity start as null.
   */
  private BigDecimal quantity = BigDecimal.ONE;
  private Long storeId;
  private BigDecimal discount;
  private BigDecimal stockQuantity;

  public DiscountedSaleProduct() {
  }

  /**
   * Copies every builder field, so the builder's defaults (quantity one, discount and stock zero)
   * carry over unless overridden.
   */
  public DiscountedSaleProduct(Builder builder) {
    this.id = builder.id;
    this.saleId = builder.saleId;
    this.price = builder.price;
    this.priceBefore = builder.priceBefore;
    this.productMeasure = builder.productMeasure;
    this.productName = builder.productName;
    this.barcode = builder.barcode;
    this.quantity = builder.quantity;
    this.storeId = builder.storeId;
    this.discount = builder.discount;
    this.stockQuantity = builder.stockQuantity;
  }

  /**
   * Each input SaleProduct is changed in place: its stock quantity is set before the Builder
   * copies it. The mapped result is wrapped in a new ArrayList.
   */
  public static List<DiscountedSaleProduct> getDiscountedProductsFromSaleProduct(
      List<SaleProduct> saleProducts, ProductHistoryResponse.Stock[] stockList) {
    return new ArrayList<>(ListUtil.mapTo(saleProducts, saleProduct -> {
      setupStockQuantityForSaleProduct(stockList, saleProduct);
      return getProduct(saleProduct);
    }));
  }

  private static void setupStockQuantityForSaleProduct(ProductHistoryResponse.Stock[] stockList, SaleProduct saleProduct) {
    // Linear scan in which the first stock with the same barcode wins; with no match the existing
    // stock quantity is left as is. A null barcode throws NullPointerException when longValue()
    // unboxes it.
    for (ProductHistoryResponse.Stock stock : stockList) {
      if (stock.getBarcode() == saleProduct.getBarcode().longValue()) {
        saleProduct.setStockQuantity(stock.getQuantity());
        break;
      }
    }
  }

  public static List<SaleProduct> getSaleProductsFromDiscountedProducts(List<DiscountedSaleProduct> saleProducts,
                                                                        ProductHistoryResponse.Stock[] stockList) {
    // The stock quantity is written onto each input DiscountedSaleProduct, and getSaleProduct then
    // builds the SaleProduct from it.
    return new ArrayList<>(ListUtil.mapTo(saleProducts, discountedSaleProduct -> {
      setupStockQuantity(stockList, discountedSaleProduct);
      return getSaleProduct(discountedSaleProduct);
    }));
  }

  private static void setupStockQuantity(ProductHistoryResponse.Stock[] stockList, DiscountedSaleProduct discountedSaleProduct) {
    for (ProductHistoryResponse.Stock stock : stockList) {
      // Same first-match rule as for sale products, reading the barcode field directly.
      if (stock.getBarcode() == discountedSaleProduct.barcode.longValue()) {
        discountedSaleProduct.stockQuantity = stock.getQuantity();
        break;
      }
    }
  }

  public static DiscountedSaleProduct getProduct(SaleProduct product) {
    // Goes through the SaleProduct constructor of the Builder, so the discount is computed rather
    // than copied.
    return new DiscountedSaleProduct.Builder(product).build();
  }

  /**
   * Nine fields are copied; discount and stock quantity are not set on the SaleProduct.
   */
  public static SaleProduct getSaleProduct(DiscountedSaleProduct discountedSaleProduct) {
    SaleProduct saleProduct = new SaleProduct();
    saleProduct.setId(discountedSaleProduct.id);
    saleProduct.setSaleId(discountedSaleProduct.saleId);
    saleProduct.setPrice(discountedSaleProduct.price);
    saleProduct.setPriceBefore(discountedSaleProduct.priceBefore);
    saleProduct.setMeasure(discountedSaleProduct.productMeasure);
    saleProduct.setProductName(discountedSaleProduct.productName);
    saleProduct.setBarcode(discountedSaleProduct.barcode);
    saleProduct.setQuantity(discountedSaleProduct.quantity);
    saleProduct.setStoreId(discountedSaleProduct.storeId);
    return saleProduct;
  }

  @Override
  public DiscountedSaleProduct clone() throws CloneNotSupportedException {
    // Shallow copy: the clone shares the same field objects. Apart from the Measure, these are
    // immutable Long, BigDecimal and String values.
    return (DiscountedSaleProduct) super.clone();
  }

  public Long getId() {
    return id;
  }

  public Long getSaleId() {
    return saleId;
  }

  public BigDecimal getPrice() {
    return price;
  }

  public BigDecimal getPriceBefore() {
    return priceBefore;
  }

  public Measure getMeasure() {
    return productMeasure;
  }

  public String getProductName() {
    return productName;
  }

  public Long getBarcode() {
    return barcode;
  }

  public BigDecimal getQuantity() {
    return quantity;
  }

  public Long getStoreId() {
    return storeId;
  }

  public BigDecimal getStockQuantity() {
    return stockQuantity;
  }

  public BigDecimal getDiscount() {
    return discount;
  }

  public void setDiscount(BigDecimal discount) {
    this.discount = discount;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setSaleId(Long saleId) {
    this.saleId = saleId;
  }

  public void setPrice(BigDecimal price) {
    this.price = price;
  }

  public void setPriceBefore(BigDecimal priceBefore) {
    this.priceBefore = priceBefore;
  }

  public void setMeasure(Measure productMeasure) {
    this.productMeasure = productMeasure;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public void setBarcode(Long barcode) {
    this.barcode = barcode;
  }

  public void setQuantity(BigDecimal quantity) {
    this.quantity = quantity;
  }

  public void setStoreId(Long storeId) {
    this.storeId = storeId;
  }

  public void setStockQuantity(BigDecimal stockQuantity) {
    this.stockQuantity = stockQuantity;
  }

  /**
   * Used either empty, with these defaults, or seeded from a SaleProduct. Setters return the
   * builder so they can be chained before build().
   */
  public static class Builder {
    /**
     * Each builder creates its own SaleUseCase, which is used only to compute the discount.
     */
    private final SaleUseCase saleUseCase = new SaleUseCase();
    private Long id;
    private Long saleId;
    private BigDecimal price;
    private BigDecimal priceBefore;
    private Measure productMeasure;
    private String productName;
    private Long barcode;
    private BigDecimal quantity = BigDecimal.ONE;
    private Long storeId;
    private BigDecimal discount = BigDecimal.ZERO;
    private BigDecimal stockQuantity = BigDecimal.ZERO;

    public Builder() {
    }

    public Builder(SaleProduct saleProduct) {
      this.id = saleProduct.getId();
      this.saleId = saleProduct.getSaleId();
      this.price = saleProduct.getPrice();
      this.priceBefore = saleProduct.getPriceBefore();
      this.productMeasure = saleProduct.getMeasure();
      this.productName = saleProduct.getProductName();
      this.barcode = saleProduct.getBarcode();
      this.quantity = saleProduct.getQuantity();
      this.storeId = saleProduct.getStoreId();
      // The discount is derived, not read: it is computed from the product's price before and its
      // current price, and setDiscount can still override it.
      this.discount = getDiscount(saleProduct.getPriceBefore(), saleProduct.getPrice());
      this.stockQuantity = saleProduct.getStockQuantity();
    }

    private BigDecimal getDiscount(BigDecimal priceBefore, BigDecimal price) {
      return saleUseCase.discount(priceBefore, price);
    }

    public DiscountedSaleProduct build() {
      return new DiscountedSaleProduct(this);
    }

    public Builder setId(Long id) {
      this.id = id;
      return this;
    }

    public Builder setSaleId(Long saleId) {
      this.saleId = saleId;
      return this;
    }

    public Builder setPrice(BigDecimal price) {
      this.price = price;
      return this;
    }

    public Builder setPriceBefore(BigDecimal priceBefore) {
      this.priceBefore = priceBefore;
      return this;
    }

    public Builder setMeasure(Measure productMeasure) {
      this.productMeasure = productMeasure;
      return this;
    }

    public Builder setProductName(String productName) {
      this.productName = productName;
      return this;
    }

    public Builder setBarcode(Long barcode) {
      this.barcode = barcode;
      return this;
    }

    public Builder setQuantity(BigDecimal quantity) {
      this.quantity = quantity;
      return this;
    }

    public Builder setStoreId(Long storeId) {
      this.storeId = storeId;
      return this;
    }

    public Builder setDiscount(BigDecimal discount) {
      this.discount = discount;
      return this;
    }

    public Builder setStockQuantity(BigDecimal stockQuantity) {
      this.stockQuantity = stockQuantity;
      return this;
    }
  }
}
