/*
 * Gson-mapped product line of a customer, holding price and quantity directly and reading its
 * measure and name from the nested product detail. Both derived getters fall back to fixed values
 * when the detail is missing.
 */
package kz.ixtanor.umag.cabinet.operations.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.interfaces.CountableTotal;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;

public class CustomerProductWrapper implements CountableTotal, Serializable {

  @Expose
  private Long id;
  @Expose
  private BigDecimal price;
  @Expose
  private BigDecimal quantity;
  @Expose
  private ProductDetail productDetail;

  public Long getId() {
    return id;
  }

  @Override
  public BigDecimal getPrice() {
    return price;
  }

  @Override
  public Measure getMeasure() {
    if (productDetail != null) {
      return productDetail.getMeasure();
    }
    // Without a product detail the measure is Measure.ALL rather than null.
    return Measure.ALL;
  }

  @Override
  public BigDecimal getQuantity() {
    return quantity;
  }


  public String getName() {
    if (productDetail != null && productDetail.getProduct() != null) {
      return productDetail.getProduct().getName();
    }
    // Returns an empty string, not null, when either the detail or its product is absent.
    return "";
  }
}
