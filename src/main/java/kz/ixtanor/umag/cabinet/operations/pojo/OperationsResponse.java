/*
 * Gson-mapped response for an operations list. It pairs the operations with supporting data and
 * with debt and bonus totals. Sale and refund products come in ListByIdMap containers, while
 * product store prices and products come in EntityByIdMap containers, so details can be looked up
 * by id instead of being nested in each Operation. The debt and bonus figures are sums plus refund
 * counts delivered by the server; nothing here computes them.
 */
package kz.ixtanor.umag.cabinet.operations.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import kz.pelnera.android.umag.pojos.dto.EntityByIdMap;
import kz.pelnera.android.umag.pojos.dto.ListByIdMap;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductStorePrice;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductV2;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct;

public class OperationsResponse implements Serializable {

  @Expose
  private List<Operation> operations;

  /**
   * Sale products and refund products share the SaleProduct type and differ only in the field that
   * holds them.
   */
  @Expose
  private ListByIdMap<SaleProduct> saleProducts;
  @Expose
  private ListByIdMap<SaleProduct> refundProducts;
  /**
   * Prices and product entities are kept in separate maps, so a caller needs both to show a
   * product's name together with its store price.
   */
  @Expose
  private EntityByIdMap<ProductStorePrice> productStorePrices;
  @Expose
  private EntityByIdMap<ProductV2> products;

  /**
   * Debt figures: sales sum, refunds sum and count, and POS payments sum. Only refunds have a
   * count.
   */
  @Expose
  private BigDecimal debtSalesSum;
  @Expose
  private BigDecimal debtRefundsSum;
  /**
   * Counts are boxed Long, so an absent count reads as null rather than zero.
   */
  @Expose
  private Long debtRefundsCount;
  @Expose
  private BigDecimal debtPosPaymentsSum;

  /**
   * Bonus figures mirror the debt ones but have no POS payments sum; again only refunds carry a
   * count.
   */
  @Expose
  private BigDecimal bonusSalesSum;

  @Expose
  private BigDecimal bonusRefundsSum;
  @Expose
  private Long bonusRefundsCount;

  public List<Operation> getOperations() {
    return operations;
  }

  public void setOperations(List<Operation> operations) {
    this.operations = operations;
  }

  public ListByIdMap<SaleProduct> getSaleProducts() {
    return saleProducts;
  }

  public void setSaleProducts(ListByIdMap<SaleProduct> saleProducts) {
    this.saleProducts = saleProducts;
  }

  public ListByIdMap<SaleProduct> getRefundProducts() {
    return refundProducts;
  }

  public void setRefundProducts(ListByIdMap<SaleProduct> refundProducts) {
    this.refundProducts = refundProducts;
  }

  public EntityByIdMap<ProductStorePrice> getProductStorePrices() {
    return productStorePrices;
  }

  public void setProductStorePrices(EntityByIdMap<ProductStorePrice> productStorePrices) {
    this.productStorePrices = productStorePrices;
  }

  public EntityByIdMap<ProductV2> getProducts() {
    return products;
  }

  public void setProducts(EntityByIdMap<ProductV2> products) {
    this.products = products;
  }

  public BigDecimal getDebtSalesSum() {
    return debtSalesSum;
  }

  public void setDebtSalesSum(BigDecimal debtSalesSum) {
    this.debtSalesSum = debtSalesSum;
  }

  public BigDecimal getDebtRefundsSum() {
    return debtRefundsSum;
  }

  public void setDebtRefundsSum(BigDecimal debtRefundsSum) {
    this.debtRefundsSum = debtRefundsSum;
  }

  public Long getDebtRefundsCount() {
    return debtRefundsCount;
  }

  public void setDebtRefundsCount(Long debtRefundsCount) {
    this.debtRefundsCount = debtRefundsCount;
  }

  public BigDecimal getDebtPosPaymentsSum() {
    return debtPosPaymentsSum;
  }

  public void setDebtPosPaymentsSum(BigDecimal debtPosPaymentsSum) {
    this.debtPosPaymentsSum = debtPosPaymentsSum;
  }

  public BigDecimal getBonusSalesSum() {
    return bonusSalesSum;
  }

  public void setBonusSalesSum(BigDecimal bonusSalesSum) {
    this.bonusSalesSum = bonusSalesSum;
  }

  public BigDecimal getBonusRefundsSum() {
    return bonusRefundsSum;
  }

  public void setBonusRefundsSum(BigDecimal bonusRefundsSum) {
    this.bonusRefundsSum = bonusRefundsSum;
  }

  public Long getBonusRefundsCount() {
    return bonusRefundsCount;
  }

  public void setBonusRefundsCount(Long bonusRefundsCount) {
    this.bonusRefundsCount = bonusRefundsCount;
  }

}
